/*
 * Runs a multi-step cash-in USSD session from a small form. onCreate reads the destination, amount
 * and reference inputs into a new FormStateImpl, and the submit listener receives the activity.
 * Each successful result for request 0 feeds the returned session messages back into the form
 * state. While the state reports it is still in progress, the next step is relaunched through
 * ussdManager on network "UG_MTN". When it is no longer in progress, a toast is shown and
 * MainActivity opens. A cancelled result shows the returned error text.
 */
package com.zenrorex.zenrorex.ui.ussd;

import app.ui.callbacks.InjectedActivity;
import app.ui.callbacks.TwoStepTestClickListener;

import app.mobilemoney.TransactionBackend;

import ui.fieldagent.form.Action;
import ui.fieldagent.form.FormStateImpl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.MainActivity;

public class TwoStepTestActivity extends InjectedActivity {
    public TextInputEditText phoneNumberInput;
    public TextInputEditText amountInput;
    public TextInputEditText referenceInput;
    public Button submitButton;
    /**
     * Shared by onCreate and every round of onActivityResult; it accumulates values and tracks
     * whether more steps remain.
     */
    public FormStateImpl session;
    public TransactionBackend ussdManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.two_step_test_activity);

        submitButton = (Button)findViewById(R.id.one_submit);
        phoneNumberInput = (TextInputEditText) findViewById(R.id.one_destination);
        amountInput = (TextInputEditText) findViewById(R.id.one_amount);
        referenceInput = (TextInputEditText) findViewById(R.id.one_reference);

        // The pattern captures lazily from "from " up to the first character before a space and
        // digit, e.g. "from Shop A 500" yields "Shop A".
        session = new FormStateImpl(Action.CASH_IN_PINLESS, Action.CASH_IN,"from (.*?) \\d", "client name");

        // The inputs are read once, right after inflation, so these are the texts present at
        // creation.
        session.values.put("phoneNumber", phoneNumberInput.getText().toString());
        session.values.put("amount", amountInput.getText().toString());
        session.values.put("reference", referenceInput.getText().toString());

        submitButton.setOnClickListener(new TwoStepTestClickListener(this));


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is also the code each next step is launched with, so every round of the
        // session returns here.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (session.isInProgress()) {
                String[] messages = data.getStringArrayExtra("session_messages");

                session.extractFromMessages(messages);
                // Relaunching with the same request code repeats this cycle until the session
                // reports completion.
                startActivityForResult(ussdManager.setNetwork("UG_MTN").createIntent(session), 0);
            } else {
                Toast.makeText(this, "Successfully completed!", Toast.LENGTH_LONG).show();

                startActivity(new Intent(this, MainActivity.class));
            }
        } else if (requestCode == 0 && resultCode == RESULT_CANCELED) {
            // On cancel the result intent may be null; the message then reads "Error: null".
            Toast.makeText(this, "Error: " + (data != null ? data.getStringExtra(
                    "error") : null), Toast.LENGTH_LONG).show();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
