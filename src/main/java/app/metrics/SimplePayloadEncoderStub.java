/*
 * Item consumer that EncoderRegistry pairs with EmptyMessageH through INSTANCE; consume casts its
 * input to EmptyMessageH.
 */
package app.metrics;

import encoding.ItemConsumer;
import fields.EntryFactory;
import identity.parser.CallbackUtils;

public final class SimplePayloadEncoderStub implements ItemConsumer {
    public static final SimplePayloadEncoderStub INSTANCE = new SimplePayloadEncoderStub();

    @Override
    public final void consume(Object input, Object output) {
        EmptyMessageH message = (EmptyMessageH) input;
        throw null;
    }

    static {
        // Only a single FieldAnnotation entry with tag 1 is built, with no Resolver roots.
        CallbackUtils.makeUnmodifiable(EntryFactory.create(FieldAnnotation.class,
                new FieldTag(1)));
    }
}
