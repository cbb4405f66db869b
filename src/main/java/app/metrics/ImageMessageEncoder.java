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

public final class ImageMessageEncoder implements ItemConsumer {
  public static final ImageMessageEncoder INSTANCE = new ImageMessageEncoder();

  // Builds the nested tag property maps, innermost tag first.
  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(2, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(3, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(4, messageMap));
    // Tag 5 wraps the chain built for tags 4 down to 1. Only this final map is passed to
    // makeUnmodifiable; the inner maps are not.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(5, messageMap));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    ImageMessage message = (ImageMessage) item;
    throw null;
  }
}
