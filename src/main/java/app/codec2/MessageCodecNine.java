/*
 * Singleton ItemConsumer for MessageNine values; loading the class builds a nested chain of tags 1
 * through 10, each bound to FieldTag, and passes the outermost result to makeUnmodifiable.
 */
package app.codec2;

import descriptors.DescriptorBuilder;
import encoding.ItemConsumer;
import identity.parser.CallbackUtils;
import migration.MigrationSqlHelper;

public final class MessageCodecNine implements ItemConsumer {
    public static final MessageCodecNine INSTANCE = new MessageCodecNine();

    static {
        Class<FieldTag> cls = FieldTag.class;
        // Tags nest in descending order: withTag(10, ...) is outermost and TagValue(1) innermost,
        // ten levels in all.
        CallbackUtils.makeUnmodifiable(MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(10, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(9, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(8, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(7, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(6, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(5, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(4, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(3, MigrationSqlHelper.bind(cls, DescriptorBuilder.withTag(2, MigrationSqlHelper.bind(cls, new TagValue(1)))))))))))))))))))));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        // The cast rejects any argument that is not a MessageNine.
        MessageNine message = (MessageNine) obj;
        throw null;
    }
}
