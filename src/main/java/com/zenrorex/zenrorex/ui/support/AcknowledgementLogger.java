/*
 * Function object, shared through INSTANCE, that logs the content of the Resource it receives and
 * returns Unit.
 */
package com.zenrorex.zenrorex.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import resource.Resource;

public final class AcknowledgementLogger extends Lambda implements Function1 {
    public static final AcknowledgementLogger INSTANCE = new AcknowledgementLogger(1);

    @Override
    public final Object invoke(Object p0) {
        // A non-Resource argument throws ClassCastException, and null content is logged as "null".
        Resource resource = (Resource) p0;
        String data = String.valueOf(resource.content);
        Logger.info(">>> Request acknowledgement: %s", data);

        return Unit.INSTANCE;
    }

    public AcknowledgementLogger(int i) {
        super(i);
    }
}
