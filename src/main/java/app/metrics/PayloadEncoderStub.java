/*
 * Item consumer that EncoderRegistry pairs with ScannerEvent through the shared INSTANCE; consume
 * casts its input to ScannerEvent, and class setup builds a three-level FieldAnnotation chain.
 */
package app.metrics;

import encoding.ItemConsumer;
import fields.EntryFactory;
import identity.parser.CallbackUtils;
import properties.Resolver;

public final class PayloadEncoderStub implements ItemConsumer {
    public static final PayloadEncoderStub INSTANCE = new PayloadEncoderStub();

    @Override
    public final void consume(Object input, Object output) {
        ScannerEvent event = (ScannerEvent) input;
        throw null;
    }

    static {
        // The chain has tag 1 innermost, wrapped by root 2 and then by root 3.
        CallbackUtils.makeUnmodifiable(EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(3,
                EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(2,
                EntryFactory.create(FieldAnnotation.class,
                new FieldTag(1)))))));
    }
}
