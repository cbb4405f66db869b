/*
 * Writes the three fields of an InferenceMessage through a ValueWriter. Each field goes under a
 * FieldDescriptor built once, at class initialization, from a ReportMessage tag map.
 */
package app.metrics;

import encoders.FieldDescriptor;
import encoders.ItemConsumer;
import encoders.ValueWriter;
import java.io.IOException;
import java.util.HashMap;
import maps.TypeMapHelper;
import text.StringUtils;

public final class InferenceMessageEncoder implements ItemConsumer {
  /**
   * INSTANCE is created before the static block assigns the descriptors, and the constructor reads
   * none of them.
   */
  public static final InferenceMessageEncoder INSTANCE = new InferenceMessageEncoder();

  @Override
  public final void consume(Object item, Object context) throws IOException {
    // The context must be a ValueWriter. A wrong item or context type throws ClassCastException
    // before anything is written.
    InferenceMessage message = (InferenceMessage)item;
    ValueWriter writer = (ValueWriter)context;
    // Fields are written in tag order 1, 2, 3, matching the descriptors built below.
    writer.encode(inferenceCommonLogEventDescriptor, message.inferenceCommonLogEvent);
    writer.encode(imageInfoDescriptor, message.imageInfo);
    writer.encode(recognizerOptionsDescriptor, message.recognizerOptions);
  }

  static {
    HashMap map = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(1));
    // The map variable is reused for every tag. Each map is encoded into its descriptor right
    // away, before the next toMap call replaces it.
    inferenceCommonLogEventDescriptor = new FieldDescriptor("inferenceCommonLogEvent", StringUtils.encodeMap(map));
    map = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(2));
    imageInfoDescriptor = new FieldDescriptor("imageInfo", StringUtils.encodeMap(map));
    map = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(3));
    recognizerOptionsDescriptor = new FieldDescriptor("recognizerOptions", StringUtils.encodeMap(map));
  }

  public static final FieldDescriptor inferenceCommonLogEventDescriptor;
  public static final FieldDescriptor imageInfoDescriptor;
  public static final FieldDescriptor recognizerOptionsDescriptor;
}
