/*
 * Keeps one shared encoder instance. Its class initializer builds a two-level tag property map for
 * ReportMessage and makes the outer map unmodifiable.
 */
package app.metrics;

import descriptors.TagChain;
import encoders.ItemConsumer;
import java.util.HashMap;
import maps.TypeMapHelper;
import identity.parser.CallbackUtils;

public final class ClientMessageEncoder implements ItemConsumer {
  public static final ClientMessageEncoder INSTANCE = new ClientMessageEncoder();

  // Builds the nested tag property maps, innermost tag first.
  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    // The tag 1 map is passed to TagChain.link with tag 2. Only this outer map reaches
    // makeUnmodifiable.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(2, messageMap));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    ClientMessage message = (ClientMessage) item;
    throw null;
  }
}
