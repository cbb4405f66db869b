/*
 * Singleton ItemConsumer for MessageTwo values; loading the class binds tags 1 and 2 to FieldTag,
 * tag 2 wrapping tag 1, and passes the chain to makeUnmodifiable.
 */
package app.codec2;

import descriptors.DescriptorBuilder;
import encoding.ItemConsumer;
import identity.parser.CallbackUtils;
import migration.MigrationSqlHelper;

public final class MessageCodecTwo implements ItemConsumer {
    public static final MessageCodecTwo INSTANCE = new MessageCodecTwo();

    static {
        Class<FieldTag> cls = FieldTag.class;
        CallbackUtils.makeUnmodifiable(MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(2, MigrationSqlHelper.bind(cls, new TagValue(1)))));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        // The cast rejects any argument that is not a MessageTwo.
        MessageTwo message = (MessageTwo) obj;
        throw null;
    }
}
