/*
 * Item consumer that EncoderRegistry pairs with ScannerOptions through the shared INSTANCE;
 * consume casts its input to ScannerOptions. Class setup builds a six-level FieldAnnotation chain.
 */
package app.metrics;

import encoding.ItemConsumer;
import fields.EntryFactory;
import identity.parser.CallbackUtils;
import properties.Resolver;

public final class ComplexPayloadEncoderStub implements ItemConsumer {
    public static final ComplexPayloadEncoderStub INSTANCE = new ComplexPayloadEncoderStub();

    @Override
    public final void consume(Object input, Object output) {
        ScannerOptions options = (ScannerOptions) input;
        throw null;
    }

    static {
        // Tag 1 is innermost, wrapped by roots 2 through 6 in turn. This runs after INSTANCE is
        // assigned, because static initializers run in textual order.
        CallbackUtils.makeUnmodifiable(EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(6,
                EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(5,
                EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(4,
                EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(3,
                EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(2,
                EntryFactory.create(FieldAnnotation.class,
                new FieldTag(1)))))))))))));
    }
}
