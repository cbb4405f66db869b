package app.metrics;

import encoding.ItemConsumer;
import fields.EntryFactory;
import identity.parser.CallbackUtils;
import properties.Resolver;

public final class WrapperPayloadEncoderStub implements ItemConsumer {
    public static final WrapperPayloadEncoderStub INSTANCE = new WrapperPayloadEncoderStub();

    @Override
    public final void consume(Object input, Object output) {
        FragmentInjector message = (FragmentInjector) input;
        throw null;
    }

    static {
        CallbackUtils.makeUnmodifiable(EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(3,
                EntryFactory.create(FieldAnnotation.class,
                Resolver.createRoot(2,
                EntryFactory.create(FieldAnnotation.class,
                new FieldTag(1)))))));
    }
}
