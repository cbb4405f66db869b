/*
 * When d runs, it takes the current L.n_2 from the holder, hands it wrapped in L.m_2 to the
 * disposer if one is set, then clears the holder to null. If the holder is already empty, d does
 * nothing.
 */
package app.editor;

public final class ClearOnDisposeEffect implements Y.M_2 {
    public final L.k_2 onDispose;
    public final Y.m0_2 stateHolder;

    public ClearOnDisposeEffect(Y.m0_2 mutableState, L.k_2 disposer) {
        this.stateHolder = mutableState;
        this.onDispose = disposer;
    }

    @Override
    public final void d() {
        Y.m0_2 mutableState = this.stateHolder;
        L.n_2 selection = (L.n_2) mutableState.getValue();
        if (selection != null) {
            L.m_2 snapshotHandle = new L.m_2(selection);
            L.k_2 disposer = this.onDispose;
            if (disposer != null) {
                disposer.b(snapshotHandle);
            }
            mutableState.setValue(null);
        }
    }
}
