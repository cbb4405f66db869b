/*
 * Answers only for the one key its KeyedNode holds, compared by reference. It returns the node's
 * value only when that key is G0.f_2.a.
 */
package app.ui.node;

import C0.H_2;

public final class KeyedValueNode extends H_2 {
    public KeyedNode<?> node;

    @Override
    public final boolean u(Node<?> key) {
        return key == this.node.getKey();
    }

    @Override
    public final Object v() {
        if (G0.f_2.a == this.node.getKey()) {
            return this.node.getValue();
        }
        // Any other key reports "Check failed." and then throws.
        A9.b_2.m("Check failed.");
        throw null;
    }

    public KeyedValueNode(int i) {
        super(i);
    }
}
