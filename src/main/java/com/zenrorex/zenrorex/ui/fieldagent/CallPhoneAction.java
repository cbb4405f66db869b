/*
 * A one-argument function that, when invoked with a clicked View, dials the phone number of the
 * SIM entity captured at construction, using the captured fragment's context.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import kotlin.Unit;

public final class CallPhoneAction extends Lambda implements Function1 {
    public final FieldAgentMyAgentFragment fragment;
    public final SimNumberEntity simNumber;

    public CallPhoneAction(FieldAgentMyAgentFragment fragment, SimNumberEntity simNumberEntity) {
        super(1);
        this.fragment = fragment;
        this.simNumber = simNumberEntity;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null View: the cast or the null check throws otherwise, and
        // the view is not used further.
        Intrinsics.checkNotNullParameter((View) it, "it");
        AppUtils.callPhone(this.fragment.getContext(), this.simNumber.getPhoneNumber());
        return Unit.INSTANCE;
    }
}
