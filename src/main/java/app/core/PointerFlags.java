/*
 * Two mutable boolean flags, isMoved and isPressed, both false until set.
 */
package app.core;

@x9.a_2
public final class PointerFlags {
    public boolean isMoved;
    public boolean isPressed;
}
