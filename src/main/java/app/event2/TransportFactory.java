/*
 * Builds an EventTransport from a name, an Encoding and a Transformer.
 */
package app.event2;

import com.google.android.datatransport.Transport;

public interface TransportFactory {
   Transport createTransport(String name, Encoding encoding, Transformer transformer);
}
