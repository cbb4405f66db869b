/*
 * Keeps one shared encoder instance. Its class initializer builds a three-level tag property map
 * for ReportMessage and freezes the outermost map.
 */
package app.metrics;

import descriptors.TagChain;
import encoders.ItemConsumer;
import java.util.HashMap;
import maps.TypeMapHelper;
import identity.parser.CallbackUtils;

public final class OptionsMessageEncoder implements ItemConsumer {
  public static final OptionsMessageEncoder INSTANCE = new OptionsMessageEncoder();

  // Builds the nested tag property maps, innermost tag first.
  static {
    HashMap messageMap = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(2, messageMap));
    // Tag 3 wraps the chain built for tags 2 and 1. Only this final map is passed to
    // makeUnmodifiable.
    messageMap = TypeMapHelper.toMap(ReportMessage.class, TagChain.link(3, messageMap));
    CallbackUtils.makeUnmodifiable(messageMap);
  }

  @Override
  public final void consume(Object item, Object context) {
    OptionsMessage message = (OptionsMessage) item;
    throw null;
  }
}
