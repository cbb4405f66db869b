/*
 * Pairs a KeyTag with its value, for lookup by tag identity.
 */
package app.ui.node;

public interface KeyedNode<T> extends k0.h.b_2 {
    KeyTag<T> getKey();

    T getValue();
}
