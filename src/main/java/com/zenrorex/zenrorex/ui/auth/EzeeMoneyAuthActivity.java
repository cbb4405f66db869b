package com.zenrorex.zenrorex.ui.auth;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.listeners.HiltEzeeMoneyAuthActivity;

import com.zenrorex.zenrorex.R;

import h2.C_2;
import h2.J_2;
import h2.j_2;

import logging.Logger;

public final class EzeeMoneyAuthActivity extends HiltEzeeMoneyAuthActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("ZenrorexSequence: EzeeMoneyAuthActivity.onCreate()");
        View rootView = getLayoutInflater().inflate(2131558440, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((CoordinatorLayout) rootView);
        j_2 delegate = J_2.b(this, R.id.ezeeMoneyNavHostFragment);
        delegate.u(((C_2) delegate.B.getValue()).b(R.navigation.ezeemoney_auth_nav_graph), savedInstanceState);
    }
}
