/*
 * Shares a Preconditions of kind 0, which is passed to the loaded tracer, and a w_2 built with 10.
 */
package app.util3;

import I0.w_2;

public final class PerfMarkTracer {
    public static final Preconditions tracerFactory = new Preconditions(0);
    public static final w_2 noOpTracer = new w_2(10);
}
