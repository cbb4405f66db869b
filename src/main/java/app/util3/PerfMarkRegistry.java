/*
 * Picks the tracer once, at class load. It looks up an implementation class by name and builds it
 * through a constructor that takes a Preconditions, passing PerfMarkTracer.tracerFactory. If that
 * fails it falls back to a plain PerfMarkTracer, so impl is never null afterwards.
 */
package app.util3;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMarkRegistry {
    public static PerfMarkTracer impl;

    static {
        Throwable error = null;
        Class clsImpl = null;
        Level level = Level.WARNING;
        PerfMarkTracer impl2 = null;
        try {
            clsImpl = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
        } catch (ClassNotFoundException e) {
            // A missing class is the expected case and is logged at FINE; any other failure keeps
            // the WARNING level.
            level = Level.FINE;
            error = e;
        } catch (Throwable t) {
            error = t;
        }
        try {
            if (clsImpl != null) {
                // asSubclass throws if the found class is not a PerfMarkTracer. That, and any
                // constructor failure, lands in the catch below and triggers the fallback.
                impl2 = (PerfMarkTracer) clsImpl.asSubclass(PerfMarkTracer.class).getConstructor(new Class[]{Preconditions.class}).newInstance(new Object[]{PerfMarkTracer.tracerFactory});
            }
        } catch (Throwable t2) {
            error = t2;
        }
        if (impl2 != null) {
            impl = impl2;
        } else {
            impl = new PerfMarkTracer();
        }
        if (error != null) {
            Logger logger = Logger.getLogger(PerfMarkRegistry.class.getName());
            logger.log(level, "Error during PerfMark.<clinit>", error);
        }
    }

    // The trace hooks below only require the implementation to be present.
    public static void traceStart() {
        impl.getClass();
    }

    public static void traceStop() {
        impl.getClass();
    }

    public static void traceEvent() {
        impl.getClass();
    }

    public static void traceLink() {
        impl.getClass();
    }

    public static void traceTag() {
        impl.getClass();
    }
}
