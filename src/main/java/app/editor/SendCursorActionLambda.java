/*
 * Sends a new X0.p_2 built from options.e on the session's cursor channel each time it is called,
 * and always returns true.
 */
package app.editor;

public final class SendCursorActionLambda extends L9.n_2 implements K9.a_2 {
    public final EditorSession session;
    public final X0.q_2 options;

    public SendCursorActionLambda(EditorSession editorSession, X0.q_2 options) {
        super(0);
        this.session = editorSession;
        this.options = options;
    }

    @Override
    public final Object b() {
        this.session.cursorChannel.send(new X0.p_2(this.options.e));
        return Boolean.TRUE;
    }
}
