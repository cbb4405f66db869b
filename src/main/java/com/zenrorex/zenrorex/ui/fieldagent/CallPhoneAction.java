package com.zenrorex.zenrorex.ui.fieldagent;

import app.util.AppUtils;

import K9.Function1;

import L9.Intrinsics;
import L9.Lambda;

import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import x9.Unit;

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
        Intrinsics.f("it", (View) it);
        AppUtils.callPhone(this.fragment.getContext(), this.simNumber.getPhoneNumber());
        return Unit.INSTANCE;
    }
}
