/*
 * Has no fields, so each tag is distinct and matched by reference.
 */
package app.ui.node;

public final class KeyTag<T> extends Node<T> {
    public KeyTag() {
        super(0);
    }
}
