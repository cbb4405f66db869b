package app.ui.handlers;

/**
 * Declares a marker interface that has no members to implement.
 */
public interface StateMarker {
}
