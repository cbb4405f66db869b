package com.zenrorex.zenrorex.ui.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.rest.TestBackend;
import app.ui.callbacks.ActionListFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import steps.FirstStepFragment;
import steps.SecondStepFragment;
import steps.ThirdStepFragment;
import stubs.backend.BackendServer;
import stubs.backend.Seed;
import ui.fieldagent.form.Action;

/** The float exchange wizard from the float services hub, signed in as the seed agent. */
@RunWith(testing.AppTestRunner.class)
public class FloatExchangeWizardTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), Seed.AGENT_PHONE, Seed.PIN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The PIN login's saved user; the form refuses an amount under the minimum; a confirmed exchange is summed up and sent through the sending network;
     *  its reply moves the wizard on, a refusal is shown. */
    @Test
    public void agentExchangesAirtelFloatForMtn() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment && f.getView() != null).findFirst().orElse(null));
        dashboard.logoutEvents.saveUser(new User("u0000000-0000-4000-8000-000000000001", "kairaba@example.org", "Kairaba Shop", new String[]{Seed.AGENT_PHONE}));
        dashboard.getView().findViewById(R.id.card_Action).performClick();
        FloatServicesActivity hub = Robolectric.buildActivity(FloatServicesActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        hub.actionButton3.performClick();
        FloatExchangeWizardActivity wizard = Robolectric.buildActivity(FloatExchangeWizardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the wizard is titled and its cancel button says Cancel
        assertEquals(app.getString(R.string.float_exchange), ((TextView) wizard.findViewById(R.id.screen_title)).getText().toString());
        assertEquals(app.getString(R.string.cancel), ((TextView) wizard.findViewById(R.id.btnCancel)).getText().toString());

        FirstStepFragment form = (FirstStepFragment) step(wizard, FirstStepFragment.class);
        form.providerGroup.check(R.id.provider_airtel_radio);
        form.airtelAgentInput.setText("456789");
        form.amountInput.setText("20000");
        form.nextButton.performClick();
        assertEquals(app.getString(R.string.error_minimum_exchange), String.valueOf(form.amountInput.getError()));

        form.amountInput.setText("60000");
        form.nextButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SecondStepFragment summary = (SecondStepFragment) step(wizard, SecondStepFragment.class);
        assertEquals("UG_AIRTEL", wizard.getExchangeRequest().getSendingTelco());
        summary.confirmButton.performClick();
        Intent transfer = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(AfrimoneyTransactionOverviewActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(Action.FLOAT_EXCHANGE, transfer.getSerializableExtra("act"));
        assertEquals("456789", transfer.getStringExtra("receiverAgentId"));

        // the sending network's replies, as the transfer screen returns them: a refusal keeps the agent on the summary
        String refusal = "Transaction failed: insufficient balance.";
        shadowOf(wizard).receiveResult(transfer, Activity.RESULT_OK, new Intent().putExtra("session_messages", new String[]{refusal}));
        assertEquals(app.getString(R.string.exchange_failed_message, refusal), ShadowToast.getTextOfLatestToast());
        step(wizard, SecondStepFragment.class);
        summary.confirmButton.performClick();
        transfer = shadowOf(wizard).getNextStartedActivityForResult().intent;
        Intent reply = new Intent().putExtra("session_messages", new String[]{"You have sent UGX 60,000 to 456789. Thank you."});
        shadowOf(wizard).receiveResult(transfer, Activity.RESULT_OK, reply);
        step(wizard, ThirdStepFragment.class);
    }

    private static Fragment step(FloatExchangeWizardActivity wizard, Class<? extends Fragment> type) throws Exception {
        return await(() -> {
            Fragment f = wizard.getSupportFragmentManager().findFragmentById(R.id.wizardStepContentContainer);
            return type.isInstance(f) && f.getView() != null ? f : null;
        });
    }
}
