package com.zenrorex.zenrorex.ui;

import java.util.function.Supplier;

/** AgentHomeTest's waiting helpers for the tests of other packages. */
public final class AgentHomeTestAccess {
    public static <T> T await(Supplier<T> value) throws Exception { return AgentHomeTest.await(value); }
    public static void settle(long ms) throws Exception { AgentHomeTest.settle(ms); }
}
