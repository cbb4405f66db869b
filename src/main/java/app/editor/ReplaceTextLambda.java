/*
 * Replaces the current selection of an editor with the given text, returning true when the edit
 * was sent and false when it was skipped. It prefers the session's edit sink and reducer. Without
 * a sink, it builds the new string itself from the originalValue captured at construction.
 */
package app.editor;

public final class ReplaceTextLambda extends L9.n_2 implements K9.l_2 {
    public final P0.z_2 editorState;
    public final EditorSession state;
    public final boolean wasFocused;
    public final X0.H_2 originalValue;
    public final boolean isAllowed;

    public ReplaceTextLambda(boolean z, boolean z2, EditorSession editorSession, P0.z_2 editorStateRef, X0.H_2 editOperation) {
        super(1);
        this.wasFocused = z;
        this.isAllowed = z2;
        this.state = editorSession;
        this.editorState = editorStateRef;
        this.originalValue = editOperation;
    }

    @Override
    public final Object j(Object obj) {
        x9.s_2 unit;
        R0.b_2 annotatedText = (R0.b_2) obj;
        // Nothing is sent when wasFocused is true or isAllowed is false; both flags are fixed at
        // construction.
        if (this.wasFocused || !this.isAllowed) {
            return Boolean.FALSE;
        }
        EditorSession editorSession = this.state;
        X0.P_2 editSink = editorSession.editSink;
        EditChannel editChannel = editorSession.editChannel;
        if (editSink != null) {
            // Follows the same reducer path as GestureLambda's kind 0, but starts with X0.n_2
            // instead of X0.h.
            X0.H_2 editOperationReduce = editorSession.reducer.a(y9.l_2.q(new X0.k_2[]{new X0.n_2(), new X0.a_2(annotatedText, 1)}));
            editSink.a(null, editOperationReduce);
            editChannel.send(editOperationReduce);
            unit = x9.s_2.a;
        } else {
            unit = null;
        }
        // Without an input session, splice the text into the current selection directly
        if (unit == null) {
            X0.H_2 editOperation = this.originalValue;
            String str = editOperation.a.o;
            long j = editOperation.b;
            // The selection start is in the high 32 bits of b and the end is in the low 32 bits; a
            // reversed range throws before any text is built.
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            L9.m_2.f("<this>", str);
            L9.m_2.f("replacement", annotatedText);
            if (i2 < i) {
                throw new IndexOutOfBoundsException("End index (" + i2 + ") is less than start index (" + i + ").");
            }
            StringBuilder sb = new StringBuilder();
            // Example: text "hello" with range 1 to 3 and replacement "XY" gives "h" + "XY" + "lo"
            // = "hXYlo", and the new collapsed range sits at 1 + 2 = 3, just after the inserted
            // text.
            sb.append((CharSequence) str, 0, i);
            sb.append(annotatedText);
            sb.append((CharSequence) str, i2, str.length());
            String string = sb.toString();
            int length = annotatedText.o.length() + i;
            long jPackRange = J0.P_2.e(length, length);
            editChannel.send(new X0.H_2(4, jPackRange, string));
        }
        return Boolean.TRUE;
    }
}
