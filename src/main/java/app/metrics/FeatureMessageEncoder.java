/*
 * Keeps one shared encoder instance. Its class initializer builds an eight-level tag property map
 * for ReportMessage and freezes only the outermost map.
 */
package app.metrics;

import descriptors.TagChain;
import encoders.ItemConsumer;
import java.util.HashMap;
import maps.TypeMapHelper;
import identity.parser.CallbackUtils;

public final class FeatureMessageEncoder implements ItemConsumer {
  public static final FeatureMessageEncoder INSTANCE = new FeatureMessageEncoder();

  // Builds the nested tag property maps, innermost tag first.
  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    // Each line passes the previous map to TagChain.link with the next tag number and feeds the
    // result back into toMap, so the nesting deepens by one level per line.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(2, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(3, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(4, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(5, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(6, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(7, messageMap));
    // After this step the map wraps tag 8 around tags 7 down to 1, and this is the map passed to
    // makeUnmodifiable.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(8, messageMap));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    FeatureMessage message = (FeatureMessage) item;
    throw null;
  }
}
