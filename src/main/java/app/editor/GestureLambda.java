/*
 * Two single-argument callbacks chosen by kind: kind 0 pushes text into an EditorSession, and any
 * other kind turns a packed pair of floats into a d1.j_2 stored in stateHolder.
 */
package app.editor;

public final class GestureLambda extends L9.n_2 implements K9.l_2 {
    public final int kind;
    public final Object target;
    /**
     * Only the default case uses this, casting it to Y.m0_2; kind 0 ignores it.
     */
    public final Object stateHolder;

    public GestureLambda(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.stateHolder = obj2;
    }

    @Override
    public final Object j(Object obj) {
        Object obj2 = this.target;
        // kind selects which of the merged callbacks runs
        switch (this.kind) {
            case 0:
                R0.b_2 annotatedText = (R0.b_2) obj;
                EditorSession editorSession = (EditorSession) obj2;
                X0.P_2 editSink = editorSession.editSink;
                EditChannel editChannel = editorSession.editChannel;
                if (editSink != null) {
                    // With an edit sink, the text is reduced through the session reducer into one
                    // operation made from X0.h followed by X0.a_2. The same result goes to both
                    // the sink and the channel, so both see one value.
                    X0.H_2 editOperationReduce = editorSession.reducer.a(y9.l_2.q(new X0.k_2[]{new X0.h(), new X0.a_2(annotatedText, 1)}));
                    editSink.a(null, editOperationReduce);
                    editChannel.send(editOperationReduce);
                } else {
                    // Without a sink, the whole text is sent with start and end both at its
                    // length; for example, "abc" gives 3 and 3.
                    String text = annotatedText.o;
                    int length = text.length();
                    editChannel.send(new X0.H_2(4, J0.P_2.e(length, length), text));
                }
                // Kind 0 always returns true, whichever path ran.
                return Boolean.TRUE;
            default:
                long j = ((d1.g_2) obj).a;
                // The high 32 bits and the low 32 bits of the long are each read back as float
                // bits, converted with density.p0, then packed again with L.g_2.c.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                d1.b_2 density = (d1.b_2) obj2;
                long packedSize = L.g_2.c(density.p0(fIntBitsToFloat), density.p0(Float.intBitsToFloat((int) (4294967295L & j))));
                ((Y.m0_2) this.stateHolder).setValue(new d1.j_2(packedSize));
                return x9.s_2.a;
        }
    }
}
