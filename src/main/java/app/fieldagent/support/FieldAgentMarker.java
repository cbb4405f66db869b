/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.fieldagent.support;

public interface FieldAgentMarker {
}
