/*
 * Shared node that matches no key, so subtree walks never stop at it; v always throws.
 */
package app.ui.node;

import C0.H_2;

public final class EmptyNode extends H_2 {
    public static final EmptyNode EMPTY = new EmptyNode(4);

    @Override
    public final boolean u(Node<?> key) {
        return false;
    }

    @Override
    public final Object v() {
        throw new IllegalStateException("");
    }

    public EmptyNode(int i) {
        super(i);
    }
}
