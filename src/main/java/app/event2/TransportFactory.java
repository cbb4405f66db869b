/*
 * Builds an EventTransport from a name, an Encoding and a Transformer.
 */
package app.event2;

import app.transport.EventTransport;

public interface TransportFactory {
   EventTransport createTransport(String name, Encoding encoding, Transformer transformer);
}
