/*
 * When d runs, it takes the current L.n_2 from the holder, hands it wrapped in L.m_2 to the
 * disposer if one is set, then clears the holder to null. If the holder is already empty, d does
 * nothing.
 */
package app.editor;

public final class ClearOnDisposeEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final androidx.compose.foundation.interaction.MutableInteractionSource onDispose;
    public final androidx.compose.runtime.MutableState stateHolder;

    public ClearOnDisposeEffect(androidx.compose.runtime.MutableState mutableState, androidx.compose.foundation.interaction.MutableInteractionSource disposer) {
        this.stateHolder = mutableState;
        this.onDispose = disposer;
    }

    @Override
    public final void dispose() {
        androidx.compose.runtime.MutableState mutableState = this.stateHolder;
        androidx.compose.foundation.interaction.PressInteraction.Press selection = (androidx.compose.foundation.interaction.PressInteraction.Press) mutableState.getValue();
        if (selection != null) {
            androidx.compose.foundation.interaction.PressInteraction.Cancel snapshotHandle = new androidx.compose.foundation.interaction.PressInteraction.Cancel(selection);
            androidx.compose.foundation.interaction.MutableInteractionSource disposer = this.onDispose;
            if (disposer != null) {
                disposer.tryEmit(snapshotHandle);
            }
            mutableState.setValue(null);
        }
    }
}
