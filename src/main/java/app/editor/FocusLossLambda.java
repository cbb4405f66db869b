/*
 * Reacts to a request to leave the editor and always returns true. An inactive session calls
 * focusManager.a with p0.y_2.p, while an active one calls cancellable.a() unless keepOpen is set;
 * an active session with keepOpen does nothing.
 */
package app.editor;

import J0.D1_2;

public final class FocusLossLambda extends L9.n_2 implements K9.a_2 {
    public final EditorSession session;
    public final p0.z_2 focusManager;
    public final boolean keepOpen;

    public FocusLossLambda(EditorSession editorSession, p0.z_2 focusManager, boolean z) {
        super(0);
        this.session = editorSession;
        this.focusManager = focusManager;
        this.keepOpen = z;
    }

    @Override
    public final Object b() {
        EditorSession editorSession = this.session;
        if (!editorSession.isActive()) {
            this.focusManager.a(p0.y_2.p);
        } else if (!this.keepOpen) {
            D1_2 cancellable = editorSession.cancellable;
            if (cancellable != null) {
                cancellable.a();
            }
        }
        return Boolean.TRUE;
    }
}
