/*
 * Declares an empty marker interface with no members.
 */
package app.priravio;

public interface FloatCashMarker {
}
