/*
 * Hosts an AgentVerificationPinFragment in a full-screen container built in code, then returns the
 * entered PIN to the caller as an activity result. The fragment receives started_for_result=true
 * and reports back through the Callbacks method onPinSubmitted. That method puts the PIN in a
 * "pin" extra, sets RESULT_OK and finishes.
 */
package com.zenrorex.zenrorex.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.onboarding.LoginHiltBaseActivity;

/**
 * Simple host Activity that presents an AgentVerificationPinFragment.
 */
public class AgentVerificationPinFragmentHostActivity extends LoginHiltBaseActivity implements AgentVerificationPinFragment.AgentVerificationPinCallbacks {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        android.widget.FrameLayout container = new android.widget.FrameLayout(this);
        // The container needs this id before the transaction, because the fragment is attached by
        // container id.
        container.setId(2131362888);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);

        // Shows the PIN fragment in the container
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The add is committed through the transaction object built on the support fragment
        // manager, into the container that was just set as the content view.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int containerId = container.getId();
        Fragment fragment = new AgentVerificationPinFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("started_for_result", true);
        fragment.setArguments(args);
        transaction.replace(containerId, fragment, null);
        transaction.commit();
    }

    @Override
    public final void onPinSubmitted(String pin) {
        Intent result = new Intent();
        result.putExtra("pin", pin);
        // Callers read the PIN from the "pin" extra of the result intent; finish() then hands the
        // result back.
        setResult(RESULT_OK, result);
        finish();
    }
}
