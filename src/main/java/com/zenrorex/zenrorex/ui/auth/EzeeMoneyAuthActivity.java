/*
 * Sets up the authentication host screen. It inflates a layout whose root must be a
 * CoordinatorLayout, installs it as the content view, then finds the navigation host and gives it
 * the auth graph. The saved state is passed along so the back stack can be restored when the
 * activity is recreated.
 */
package com.zenrorex.zenrorex.ui.auth;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.listeners.HiltEzeeMoneyAuthActivity;

import com.zenrorex.zenrorex.R;

import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import logging.Logger;

public final class EzeeMoneyAuthActivity extends HiltEzeeMoneyAuthActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("ZenrorexSequence: EzeeMoneyAuthActivity.onCreate()");
        // A null parent with attachToRoot false means no parent layout params are applied;
        // setContentView attaches the root below.
        View rootView = getLayoutInflater().inflate(2131558440, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((CoordinatorLayout) rootView);
        // The content view must already be set, because the nav host id is looked up inside it.
        NavController delegate = Navigation.findNavController(this, R.id.ezeeMoneyNavHostFragment);
        delegate.setGraph(((NavInflater) delegate.getNavInflater()).inflate(R.navigation.ezeemoney_auth_nav_graph), savedInstanceState);
    }
}
