/*
 * Hands each message first to m_2.g with the label "message", then to h.j.
 */
package app.logging3;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.platform.Platform;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogSink implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Platform.get().log(message, Platform.INFO, null);
    }
}
