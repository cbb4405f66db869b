/*
 * Creates an AgentWithRelationsCallable from a given message body object.
 */
package app.metrics;

public interface MessageSource extends ProtoMarker {
  AgentWithRelationsCallable newMessage(Object body);
}
