/*
 * An empty interface; implementing it adds a type but no methods.
 */
package app.fieldagent.support;

public interface ComponentMarker {
}
