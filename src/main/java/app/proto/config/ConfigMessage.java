/*
 * Protobuf-lite message holding a string name and an o0_2 version, with one shared default
 * instance created when the class loads. The runtime drives it through q, which answers each
 * MethodToInvoke request with a new instance, a builder, field metadata, the default or a lazily
 * built parser. The static setters write a given message's fields directly, and getVersion reports
 * o0_2.C() while no version is set.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.o0_2;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static block; every Builder starts from it, and case 5 of q hands it
     * out.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Volatile, so a parser published by the locked branch in q is seen fully built by other
     * threads.
     */
    private static volatile Parser<ConfigMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private String name_ = "";
    private o0_2 version_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<ConfigMessage, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(ConfigMessage.getDefaultInstanceShared());
        }
    }

    // Case numbers are the ordinals of MethodToInvoke.
    @Override
    public final Object q(MethodToInvoke op) {
        switch (op.ordinal()) {
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder();
            case 2:
                Object[] objects = {"name_", "version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two threads that both saw null
                    // from each creating a parser.
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // The memoized is-initialized answer is always 1 (initialized), because no field
                // here is required.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, instance);
    }

    public static void setName(ConfigMessage message, String str) {
        // getClass() serves only as a null check, so a null message or name fails with
        // NullPointerException before any write.
        message.getClass();
        str.getClass();
        message.name_ = str;
    }

    public static void setVersion(ConfigMessage message, o0_2 version) {
        message.getClass();
        // A null version is stored as given, and getVersion then reports o0_2.C() instead.
        message.version_ = version;
    }

    public static Builder newBuilder() {
        // The cast holds because case 4 of q constructs a Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name_;
    }

    public final o0_2 getVersion() {
        o0_2 version = version_;
        return version == null ? o0_2.C() : version;
    }
}
