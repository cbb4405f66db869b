/*
 * Keeps one shared encoder instance. Its class initializer builds a five-level tag property map
 * for ReportMessage and freezes the outermost map.
 */
package app.metrics;

import descriptors.TagChain;
import encoders.ItemConsumer;
import java.util.HashMap;
import maps.TypeMapHelper;
import identity.parser.CallbackUtils;

public final class DetailMessageEncoder implements ItemConsumer {
  public static final DetailMessageEncoder INSTANCE = new DetailMessageEncoder();

  // Builds the nested tag property maps, innermost tag first.
  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(2, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(3, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(4, messageMap));
    // Each step links the previous map under the next tag number. This last map therefore wraps
    // tag 5 around tags 4 down to 1, and only this map is passed to makeUnmodifiable.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(5, messageMap));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    DetailMessage message = (DetailMessage) item;
    throw null;
  }
}
