/*
 * Singleton ItemConsumer for MessageOne values; loading the class builds a nested chain of tags 1
 * through 8, each bound to FieldTag, and passes it to makeUnmodifiable.
 */
package app.codec2;

import descriptors.DescriptorBuilder;
import encoding.ItemConsumer;
import identity.parser.CallbackUtils;
import migration.MigrationSqlHelper;

public final class MessageCodecOne implements ItemConsumer {
    public static final MessageCodecOne INSTANCE = new MessageCodecOne();

    static {
        Class<FieldTag> cls = FieldTag.class;
        // Each withTag call wraps the chain built so far, so tag 8 ends outermost and TagValue(1)
        // innermost.
        CallbackUtils.makeUnmodifiable(MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(8, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(7, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(6, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(5, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(4, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(3, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(2, MigrationSqlHelper.bind(cls, new TagValue(1)))))))))))))))));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        // The cast rejects any argument that is not a MessageOne.
        MessageOne message = (MessageOne) obj;
        throw null;
    }
}
