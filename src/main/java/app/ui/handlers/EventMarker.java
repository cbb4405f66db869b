/*
 * Declares a marker interface that has no members to implement.
 */
package app.ui.handlers;

public interface EventMarker {
}
