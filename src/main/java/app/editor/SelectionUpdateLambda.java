/*
 * Handles a request to move the selection to a start and an end offset, given with a flag. It
 * checks the range against the current text and, when the range differs from the current
 * selection, updates the toolbar state and sends the new range on the session's edit channel.
 * Returns true only when a new range was sent.
 */
package app.editor;

public final class SelectionUpdateLambda extends L9.n_2 implements K9.q_2 {
    public final X0.H_2 selection;
    public final T.Z_2 editorState;
    public final boolean isSingleLine;
    public final X0.A_2 offsetMapping;
    public final EditorSession state;

    public SelectionUpdateLambda(X0.A_2 offsetMapping, boolean z, X0.H_2 editOperation, T.Z_2 textToolbarState, EditorSession editorSession) {
        super(3);
        this.offsetMapping = offsetMapping;
        this.isSingleLine = z;
        this.selection = editOperation;
        this.editorState = textToolbarState;
        this.state = editorSession;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        X0.A_2 offsetMapping = this.offsetMapping;
        // When the flag is false, both offsets go through offsetMapping.a first; when it is true,
        // they are used as given.
        if (!zBooleanValue) {
            iIntValue = offsetMapping.a(iIntValue);
        }
        if (!zBooleanValue) {
            iIntValue2 = offsetMapping.a(iIntValue2);
        }
        // With isSingleLine false, the request is refused after mapping, whatever the offsets are.
        if (!this.isSingleLine) {
            return Boolean.FALSE;
        }
        X0.H_2 editOperation = this.selection;
        // An unchanged range is refused, so repeating the current selection sends nothing.
        if (iIntValue == ((int) (editOperation.b >> 32)) && iIntValue2 == ((int) (editOperation.b & 4294967295L))) {
            return Boolean.FALSE;
        }
        int iMin = Math.min(iIntValue, iIntValue2);
        T.Z_2 textToolbarState = this.editorState;
        BaseTelcoActivity baseTelcoActivity = BaseTelcoActivity.None;
        // Out-of-range offsets reset the toolbar state with p(false) and BaseTelcoActivity.None
        // and return false. With a 5-character text, (4, 7) is refused because 7 exceeds 5, while
        // (2, 5) is allowed.
        if (iMin < 0) {
            textToolbarState.p(false);
            textToolbarState.n(baseTelcoActivity);
            return Boolean.FALSE;
        }
        int iMax = Math.max(iIntValue, iIntValue2);
        R0.b_2 annotatedText = editOperation.a;
        if (iMax > annotatedText.o.length()) {
            textToolbarState.p(false);
            textToolbarState.n(baseTelcoActivity);
            return Boolean.FALSE;
        }
        // A set flag or a collapsed range also resets the toolbar state; only an unflagged range
        // with different ends calls f(true).
        if (zBooleanValue || iIntValue == iIntValue2) {
            textToolbarState.p(false);
            textToolbarState.n(baseTelcoActivity);
        } else {
            textToolbarState.f(true);
        }
        EditorSession editorSession = this.state;
        // Keeps the current text and passes the new offsets unsorted, so a reversed pair such as
        // (3, 1) is sent as given.
        X0.H_2 editOperation2 = new X0.H_2(annotatedText, J0.P_2.e(iIntValue, iIntValue2), null);
        editorSession.editChannel.send(editOperation2);
        return Boolean.TRUE;
    }
}
