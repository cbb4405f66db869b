/*
 * Declares an empty interface with no methods or constants.
 */
package app.fieldagent.support;

public interface Marker {
}
