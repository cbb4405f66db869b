/*
 * Base of typed nodes; the no-argument constructor always throws.
 */
package app.ui.node;

public abstract class Node<T> {
    public Node() {
        throw null;
    }

    public Node(int i) {}
}
