/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.fieldagent.support;

public interface FieldAgentCallback {
}
