package app.fcm;

import java.io.IOException;

/**
 * Encodes a ClientEvent by writing its payload under the single field name
 * messagingClientEventExtension. The shared INSTANCE and the field descriptor are built once, in
 * the static initializer, and object must be a ClientEvent or the cast fails.
 */
public final class MessagingEventEncoder implements f6.d_2 {
    public static final MessagingEventEncoder INSTANCE;
    public static final f6.c_2 EVENT_NAME;

    static {
        INSTANCE = new MessagingEventEncoder();
        EVENT_NAME = f6.c_2.b("messagingClientEventExtension");
    }

    @Override
    public final void a(Object object, Object context) throws IOException {
        ClientEvent event = (ClientEvent) object;
        ((f6.e_2) context).e(EVENT_NAME, event.getPayload());
    }
}
