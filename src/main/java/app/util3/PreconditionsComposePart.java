// Compose-internal members of Preconditions (an R8 merge of unrelated statics), kept out of the build: they need Compose 1.6.0 internals (I0/N node and geometry classes), which are not on the class path.
package app.util3;

import I0.b0_2;
import I0.j_2;
import I0.k_2;
import N.f_2;
import N.i_2;
import q0.d_2;
import core.s_2;

final class PreconditionsComposePart {
    /**
     * Rounds q0.c_2.d(size) and q0.c_2.e(size) and packs them as packInts does, with the first
     * result in the high 32 bits.
     */
    public static final long roundPackedSize(long size) {
        return (((long) Math.round(q0.c_2.d(size))) << 32) | (((long) Math.round(q0.c_2.e(size))) & 0xffffffffL);
    }

    // Returns COROUTINE_SUSPENDED when the parent suspends, otherwise Unit.
    public static final Object dispatchIfEnabled(j_2 node, d_2 bounds, D9.c_2 continuation) {
        // With the flag node.b0().A off, nothing is dispatched and s_2.a is returned at once.
        if (!node.b0().A) {
            return s_2.a;
        }
        b0_2 coordinates = k_2.e(node);
        N.a_2 parent;
        if (!node.b0().A) {
            parent = null;
        } else {
            N.a_2 localParent = (N.a_2) C5.a_2.g(node, f_2.D);
            parent = localParent == null ? new i_2(node) : localParent;
        }
        if (parent == null) {
            return s_2.a;
        }
        Object result = parent.F0(coordinates, new N.j_2(bounds, 0, coordinates), continuation);
        if (result != C9.a_2.COROUTINE_SUSPENDED) {
            result = s_2.a;
        }
        return result;
    }
}
