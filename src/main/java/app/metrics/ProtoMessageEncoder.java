/*
 * Keeps one shared encoder instance. Its class initializer builds a ten-level tag property map for
 * ReportMessage and freezes only the outermost map.
 */
package app.metrics;

import descriptors.TagChain;
import encoders.ItemConsumer;
import java.util.HashMap;
import maps.TypeMapHelper;
import identity.parser.CallbackUtils;

public final class ProtoMessageEncoder implements ItemConsumer {
  public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

  // Builds the nested tag property maps, innermost tag first.
  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    // Each line passes the previous map to TagChain.link with the next tag number and feeds the
    // result back into toMap, so every line adds one level of nesting around the tag 1 map.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(2, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(3, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(4, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(5, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(6, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(7, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(8, messageMap));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(9, messageMap));
    // After this step the map wraps tag 10 around tags 9 down to 1. Only this final map is passed
    // to makeUnmodifiable; the intermediate maps are not.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(10, messageMap));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    ProtoMessage message = (ProtoMessage) item;
    throw null;
  }
}
