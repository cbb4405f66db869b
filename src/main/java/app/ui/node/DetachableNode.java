/*
 * dispatchSubtree collects an element only when its B implements this.
 */
package app.ui.node;

public interface DetachableNode extends k0.h.b_2 {
    void detach();
}
