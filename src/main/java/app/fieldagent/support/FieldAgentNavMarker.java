/*
 * An empty marker interface with nothing to implement.
 */
package app.fieldagent.support;

public interface FieldAgentNavMarker {
}
