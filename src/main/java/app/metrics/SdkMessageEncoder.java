/*
 * Writes an SdkMessage through a ValueWriter, using three FieldDescriptors built at class
 * initialization from ReportMessage tag maps for tags 3, 4 and 5.
 */
package app.metrics;

import encoders.FieldDescriptor;
import encoders.ItemConsumer;
import encoders.ValueWriter;
import java.io.IOException;
import java.util.HashMap;
import maps.TypeMapHelper;
import text.StringUtils;

public final class SdkMessageEncoder implements ItemConsumer {
  public static final SdkMessageEncoder INSTANCE = new SdkMessageEncoder();

  @Override
  public final void consume(Object item, Object context) throws IOException {
    SdkMessage message = (SdkMessage)item;
    ValueWriter writer = (ValueWriter)context;
    // Only languageOption comes from the message. isUsingLegacyApi and sdkVersion are passed null
    // whatever the message holds.
    writer.encode(languageOptionDescriptor, message.languageOption);
    writer.encode(legacyApiDescriptor, (Object)null);
    writer.encode(sdkVersionDescriptor, (Object)null);
  }

  static {
    // Each descriptor pairs a field name with its encoded tag map. languageOption gets tag 3, and
    // the next two fields get tags 4 and 5.
    HashMap map = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(3));
    languageOptionDescriptor = new FieldDescriptor("languageOption", StringUtils.encodeMap(map));
    map = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(4));
    legacyApiDescriptor = new FieldDescriptor("isUsingLegacyApi", StringUtils.encodeMap(map));
    map = TypeMapHelper.toMap(ReportMessage.class, new TypeTag(5));
    sdkVersionDescriptor = new FieldDescriptor("sdkVersion", StringUtils.encodeMap(map));
  }

  public static final FieldDescriptor languageOptionDescriptor;
  public static final FieldDescriptor legacyApiDescriptor;
  public static final FieldDescriptor sdkVersionDescriptor;
}
