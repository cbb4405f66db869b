/*
 * Runs a multi-step telco form session. onCreate restores the title, network id, action and
 * session from saved state, or otherwise reads them from the launch intent and tracks a navigation
 * event. It then observes the SIM for that network id through TelcoFormObserver. Steps are
 * launched for result with request code 8. When a result arrives, onActivityResult does one of
 * three things: it shows an error and resets the session, launches the next step with the messages
 * the last step returned, or, when no step remains, forwards the final outcome to
 * TransactionStatusActivity and finishes. onSaveInstanceState writes the fields back so that a
 * recreated activity continues the same session.
 */
package com.zenrorex.zenrorex.ui.ussd;

import app.auth.LogoutEvents;
import app.event.EventProperties;
import logging.Logger;
import app.mobilemoney.TransactionBackend;
import telco.Telco;
import sim.TelcoRepository;
import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;
import app.ui.callbacks.TelcoFormActivityBase;
import app.ui.callbacks.TelcoFormObserver;

import ui.fieldagent.form.Action;
import ui.fieldagent.form.Form;
import ui.fieldagent.form.FormState;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrorex.zenrorex.ui.MainActivity;

import org.json.JSONObject;

/**
 * Generates an Activity for MNC providers. This display the form
 * required to carry out transactions with the telco.
 *
 */
public class TelcoFormActivity extends TelcoFormActivityBase {
    public static final int INITIAL_STATE = 0;
    public Telco telco;
    public LogoutEvents ussdService;
    public TransactionBackend ussdClient;

    public Form requestBuilder;

    public AnalyticsTracker eventTracker;

    public FormState session;

    public TelcoRepository telcoRepository;

    public String title, titleWithTelco;
    public String networkId;
    public Action act;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 8, the code used for form steps, is handled here; results for other
        // codes only reach the base class.
        if (requestCode == 8) {
            // handle an error returned by the called activity
            String error = data != null ? data.getStringExtra("error") : "";
            // A non-empty error takes precedence over resultCode: the session is reset and the
            // error is shown whatever the result code was.
            if (error != null && !error.isEmpty()) {
                if (this.session != null) {
                    this.session.reset();
                }
                Toast.makeText(this, "Error: " + error, Toast.LENGTH_LONG).show();

                return;

            } else if (resultCode == RESULT_OK) {
                // Without a session there is nothing to continue, so the else branch opens
                // MainActivity instead.
                if (this.session != null) {
                    if (this.session.hasNextStep()) {
                        // if we have a session reference, continue executing this session
                        telco.getId();
                        // telco must already be set here. The id is captured before the try block
                        // so the catch block can attach it to the tracked event.
                        String telcoId = telco.getId();

                        try {
                            String[] m;
                            if (data != null) {
                                m = data.getStringArrayExtra("session_messages");  // get the session messages
                            } else {
                                m = null;
                            }

                            // The finished step's messages, which are null when no data came back,
                            // are stored on the session before the next intent is built from it.
                            session.setSessionMessages(m);

                            // Starts the next step with the same request code, so its result comes
                            // back into this method. The loop repeats until hasNextStep returns
                            // false.
                            startActivityForResult(this.ussdClient.setNetwork(telcoId).buildIntent(this.session), 8);

                        } catch (RuntimeException e) {
                            // Any RuntimeException while building or starting the step is logged,
                            // tracked as a START event with the telco id, flushed, and reported to
                            // the user as a connectivity problem.
                            Logger.error(e);
                            e.printStackTrace();
                            EventProperties payload = EventProperties.create();
                            payload.put("telco_id", telcoId);
                            this.eventTracker.track(new TrackingEvent(act, "START"), (JSONObject) payload.json);
                            this.eventTracker.flush();
                            Toast.makeText(this, "You need an internet connection to continue?", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        try {
                            // When the step returned no intent, defaults are used: a string
                            // resource as the message, "failed" as status, "pin-error" as
                            // category, and "-" for uuid and amount.
                            String responseMessage = data != null ? data.getStringExtra("response_message") : getResources().getString(2132019121);
                            String status = data != null ? data.getStringExtra("status") : "failed";
                            String statusCategory = data != null ? data.getStringExtra("category") : "pin-error";
                            String uuid = data != null ? data.getStringExtra("uuid") : "-";
                            String amount = data != null ? data.getStringExtra("amount") : "-";
                            // The status screen receives camelCase keys, plus the title, action
                            // and the telco's id and name. finish then closes this form.
                            Intent intent = new Intent(TelcoFormActivity.this, TransactionStatusActivity.class);
                            intent.putExtra("uuid", uuid);
                            intent.putExtra("status", status);
                            intent.putExtra("statusCategory", statusCategory);
                            intent.putExtra("responseMessage", responseMessage);
                            intent.putExtra("title", title);
                            intent.putExtra("titleWithTelcoName", titleWithTelco);
                            intent.putExtra("amount", amount);
                            intent.putExtra("act", act);
                            intent.putExtra("network", telco.getId());
                            intent.putExtra("networkName", telco.getName());
                            startActivity(intent);
                            finish();

                        } catch (Exception e) {
                            // Any exception while preparing the status screen is only logged, so
                            // the user stays on this form.
                            Logger.error(e);
                        }
                    }

                } else {
                    // MainActivity is opened without finishing this activity.
                    Intent m = new Intent(TelcoFormActivity.this, MainActivity.class);
                    startActivity(m);

                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558469);

        // Saved state takes precedence over the intent, and only a fresh launch tracks the
        // NAVIGATE event. titleWithTelco is read only from saved state, never from the intent.
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("title");
            this.titleWithTelco = savedInstanceState.getString("titleWithTelcoName");
            this.networkId = savedInstanceState.getString("networkId");
            this.act = (Action) savedInstanceState.getSerializable("act");
            this.session = (FormState) savedInstanceState.getParcelable("action");

        } else if (getIntent().getExtras() != null) {
            this.title = getIntent().getExtras().getString("title");
            this.networkId = getIntent().getExtras().getString("network");
            // The act extra is fetched untyped and cast, so it must hold an Action.
            this.act = (Action) getIntent().getExtras().get("act");

            EventProperties payload = EventProperties.create();
            payload.put("network", this.networkId);
            this.eventTracker.track(new TrackingEvent(this.act, "NAVIGATE"), (JSONObject) payload.json);
            this.eventTracker.flush();
        }


        TextView stm = findViewById(2131364079);
        Button fetch = findViewById(2131364078);

        // The fetch button starts disabled and is handed to TelcoFormObserver together with the
        // message view and the saved state.
        fetch.setText(getString(2132017672));
        fetch.setEnabled(false);


        // The SIM lookup is keyed by networkId, which stays null if neither saved state nor the
        // extras supplied one.
        telcoRepository.findSimById(this.networkId).observe(this, new TelcoFormObserver(this, stm, savedInstanceState, fetch));

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate. The session goes under "action", the same key
        // onCreate restores it from.
        outState.putString("title", this.title);
        outState.putString("titleWithTelcoName", this.titleWithTelco);
        outState.putString("networkId", this.networkId);
        outState.putSerializable("act", this.act);
        outState.putParcelable("builder", this.requestBuilder);
        outState.putParcelable("action", this.session);
        super.onSaveInstanceState(outState);
    }

}
