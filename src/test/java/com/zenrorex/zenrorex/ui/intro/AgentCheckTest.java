package com.zenrorex.zenrorex.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.di.ThreadPools;
import app.onboarding.AgentContractFragment;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** The agent check after the entry screen (PIN screen, PIN unlock, contract, interest form). */
@RunWith(testing.AppTestRunner.class)
public class AgentCheckTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    /** A verified agent with a PIN gets the PIN screen; one without a PIN is sent to create one. */
    @Test
    public void aVerifiedAgentGetsThePinScreenOrCreatesAPinFirst() throws Exception {
        AgentVerificationActivity check = agentCheck("+2203000001");
        assertNotNull(await(() -> check.getSupportFragmentManager().findFragmentByTag(AgentVerificationPinFragment.class.getName())));
        assertNull(shadowOf(app).getNextStartedActivity());
        signOut(check);

        AgentVerificationActivity noPin = agentCheck("+2203000003");
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(NewPinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a0000000-0000-4000-8000-000000000003", next.getStringExtra("agentUUid"));
        assertTrue(noPin.isFinishing());
    }

    /** The agent's PIN on the PIN pad is checked by the backend; a right one opens the agent home. */
    @Test
    public void theRightPinOpensTheAgentHomeAndAWrongOneSaysSo() throws Exception {
        AgentVerificationActivity check = agentCheck("+2203000001");
        PinInputComponent pad = await(() -> check.findViewById(R.id.pin_input));
        java.util.ArrayList<android.view.View> forgot = new java.util.ArrayList<>();
        pad.findViewsWithText(forgot, "Forgot PIN?", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue("the screen gives the link no action: it doesn't show", forgot.isEmpty());
        type(pad, "9999");
        assertEquals("Pin is incorrect. Kindly try again", await(() -> ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        type(pad, "1234");
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
    }

    /** An unverified agent past step 11 sees the contract's status; a pending one goes on to the profile wizard, a completed one home. */
    @Test
    public void theContractStatusLeadsToTheProfileWizardOrHome() throws Exception {
        AgentVerificationActivity pending = agentCheck("+2203000004");
        AgentContractFragment contract = await(() -> (AgentContractFragment) pending.getSupportFragmentManager().findFragmentByTag(AgentContractFragment.class.getName()));
        await(() -> contract.titleText.getText().length() > 0 ? Boolean.TRUE : null);
        assertEquals("Pending", contract.titleText.getText().toString());
        android.view.ViewGroup status = (android.view.ViewGroup) contract.actionButton.getParent();
        assertTrue("the button follows the status it acts on", status.indexOfChild(contract.actionButton) > status.indexOfChild(contract.messageText));
        contract.actionButton.performClick();
        Intent wizardIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileWizardActivity.class.getName(), wizardIntent.getComponent().getClassName());
        ProfileWizardActivity wizard = Robolectric.buildActivity(ProfileWizardActivity.class, wizardIntent).setup().get();
        assertEquals("the wizard opens on the agent's saved step, the contract", Integer.valueOf(11), await(() -> {
            ProfileWizardViewModel.WizardState state = (ProfileWizardViewModel.WizardState) wizard.viewModel.getState().getValue();
            return state != null && state.step > 0 ? state.step : null;
        }));
        signOut(pending);

        AgentVerificationActivity completed = agentCheck("+2203000006");
        AgentContractFragment done = await(() -> (AgentContractFragment) completed.getSupportFragmentManager().findFragmentByTag(AgentContractFragment.class.getName()));
        await(() -> done.titleText.getText().length() > 0 ? Boolean.TRUE : null);
        assertEquals("Completed", done.titleText.getText().toString());
        done.actionButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A prospect (unverified, early step) gets the interest web form; leaving it for the submit address shows the confirmation. */
    @Test
    public void aProspectFillsTheInterestFormAndGetsTheConfirmation() throws Exception {
        agentCheck("+2203000005");
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(GeneralInterestFormActivity.class.getName(), next.getComponent().getClassName());
        GeneralInterestFormActivity form = Robolectric.buildActivity(GeneralInterestFormActivity.class, next).setup().get();
        String formUrl = app.getString(R.string.general_interest_form_url);
        assertEquals(formUrl, shadowOf(form.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(form.webView).getWebViewClient();
        client.onPageFinished(form.webView, formUrl);
        assertEquals("the loaded form shows", android.view.View.VISIBLE, form.formView.getVisibility());
        client.onPageStarted(form.webView, formUrl + "?page=2", null);
        assertNull(shadowOf(app).getNextStartedActivity());
        client.onPageStarted(form.webView, "https://submit.jotform.com/submit/1", null);
        Intent thanks = shadowOf(app).getNextStartedActivity();
        assertEquals(PostGeneralInterestFormActivity.class.getName(), thanks.getComponent().getClassName());
        assertEquals("Continue", ((android.widget.TextView) Robolectric.buildActivity(PostGeneralInterestFormActivity.class, thanks).setup().get()
                .findViewById(R.id.btn_continue)).getText().toString());
    }

    /** Signed in (backend and Firebase), the entry screen loads "me" and opens the agent check, which is started here. */
    private AgentVerificationActivity agentCheck(String phone) throws Exception {
        TestBackend.signIn(TestBackend.api(server), phone, "1234");
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(AgentVerificationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AgentVerificationActivity.class, next).setup().get();
    }

    /** Signs out as the More sheet does (AuthStateChangeViewModel.clearUserData) and waits until the local data is gone. */
    private static void signOut(AgentVerificationActivity activity) throws Exception {
        new ViewModelProvider(activity).get(AuthStateChangeViewModel.class).clearUserData();
        ThreadPools.instance.workerExecutor.submit(() -> { }).get();
    }

    /** Deletes what the pad holds, then taps the digits. */
    private static void type(PinInputComponent pad, String pin) {
        while (!pad.pin.isEmpty()) pad.deleteButton.performClick();
        for (char digit : pin.toCharArray()) {
            ((Button) pad.keyPad.findViewWithTag(String.valueOf(digit))).performClick();
        }
    }
}
