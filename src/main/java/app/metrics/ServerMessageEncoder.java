/*
 * Keeps one shared encoder instance. Its class initializer builds a single tag 1 property map for
 * ReportMessage, with no TagChain nesting, and makes it unmodifiable.
 */
package app.metrics;

import encoders.ItemConsumer;
import java.util.HashMap;
import maps.TypeMapHelper;
import identity.parser.CallbackUtils;

public final class ServerMessageEncoder implements ItemConsumer {
  public static final ServerMessageEncoder INSTANCE = new ServerMessageEncoder();

  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    ServerMessage message = (ServerMessage) item;
    throw null;
  }
}
