/*
 * Singleton ItemConsumer for MessageThree values; loading the class builds a nested chain of tags
 * 1 to 3, each bound to FieldTag, and passes it to makeUnmodifiable.
 */
package app.codec2;

import descriptors.DescriptorBuilder;
import encoding.ItemConsumer;
import identity.parser.CallbackUtils;
import migration.MigrationSqlHelper;

public final class MessageCodecThree implements ItemConsumer {
    public static final MessageCodecThree INSTANCE = new MessageCodecThree();

    static {
        Class<FieldTag> cls = FieldTag.class;
        CallbackUtils.makeUnmodifiable(MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(3, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(2, MigrationSqlHelper.bind(cls, new TagValue(1)))))));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        // The cast rejects any argument that is not a MessageThree.
        MessageThree message = (MessageThree) obj;
        throw null;
    }
}
