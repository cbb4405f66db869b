package com.zenrorex.zenrorex.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import api.ApiClient;

import app.loan.wizard.LoanPinFragment;
import app.loan.wizard.LoanSignatureFragment;
import app.loan.wizard.LoanSuccessFragment;
import app.loan.wizard.LoanSummaryFragment;
import app.loan.wizard.LoanTermsFragment;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.MainActivity;
import app.ui.callbacks.ActionListFragment;
import com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity;
import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

import java.util.Collections;
import java.util.HashMap;

import livedata.LiveDataConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The agent accepts the lender's offer on a submitted loan request, signed in as the seed agent. */
@RunWith(testing.AppTestRunner.class)
public class LoanOfferTest {
    private BackendServer server;
    private Application app;
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The hub opens the offer; summary, HTML terms, the PIN (a short one is refused), the signature; the success step ends the flow and the loan runs. */
    @Test
    public void agentAcceptsTheOfferOfASubmittedRequest() throws Exception {
        HashMap<String, Object> ask = new HashMap<>();
        ask.put("currency", "GMD");
        ask.put("requestedAmount", 12000);
        ask.put("requestedTerm", "3");
        LoanEntity loan = TestBackend.await(LiveDataConverter.toLiveData(api.requestLoan(ask))).data;
        assertTrue(TestBackend.await(LiveDataConverter.toLiveData(api.updateLoan(loan.getUuid(),
                new HashMap<>(Collections.singletonMap("status", "pending"))))).success);

        // the home's float services hub: an offered request is no running loan, so its loans button opens the offer
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment && f.getView() != null).findFirst().orElse(null));
        dashboard.logoutEvents.saveUser(new User("u0000000-0000-4000-8000-000000000001", "kairaba@example.org",
                "Kairaba Shop", new String[]{Seed.AGENT_PHONE})); // as the PIN login saves it
        dashboard.getView().findViewById(R.id.card_Action).performClick();
        Intent hubIntent = shadowOf(app).getNextStartedActivity();
        FloatServicesActivity hub = Robolectric.buildActivity(FloatServicesActivity.class, hubIntent).setup().get();
        await(() -> hub.hasLoaded ? true : null);
        hub.actionButton2.performClick();
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(LoanApplicationActivity.class.getName(), offer.getComponent().getClassName());
        LoanApplicationActivity activity = Robolectric.buildActivity(LoanApplicationActivity.class, offer).setup().get();
        LoanSummaryFragment summary = step(activity, LoanSummaryFragment.class);
        assertEquals("Approved", summary.statusValueText.getText().toString());
        assertEquals("5% per month", summary.interestText.getText().toString());
        assertEquals("3", summary.paymentCountText.getText().toString());
        androidx.recyclerview.widget.RecyclerView plans = summary.getView().findViewById(R.id.paymentPlanList);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, 1920);
        assertEquals(3, plans.getChildCount());   // a row per payment of the plan
        assertTrue(summary.getView().findViewById(R.id.backButton).isShown());   // the offer's buttons, not a declined request's
        assertTrue(!summary.actionButton.isShown());
        summary.getView().findViewById(R.id.backButton).performClick();

        LoanTermsFragment terms = step(activity, LoanTermsFragment.class);
        assertTrue(activity.getLoanRequest().getContractText().contains("GMD 12000.00 for 3 months"));
        terms.getView().findViewById(R.id.nextButton).performClick();

        LoanPinFragment pin = step(activity, LoanPinFragment.class);
        pin.pinEntry.setText("12");
        pin.getView().findViewById(R.id.submitButton).performClick();
        assertEquals(app.getString(R.string.error_pin_length), ShadowToast.getTextOfLatestToast());
        pin.pinEntry.setText(Seed.PIN); // a whole PIN is checked as it is typed

        LoanSignatureFragment signature = step(activity, LoanSignatureFragment.class);
        assertTrue(signature.confirmButton.getDrawable() != null);   // the clear button shows its mark
        assertEquals(Seed.PIN, activity.getLoanRequest().getPin());
        long t = SystemClock.uptimeMillis();
        signature.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        signature.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signature.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        signature.getView().findViewById(R.id.continueButton).performClick();

        LoanSuccessFragment success = step(activity, LoanSuccessFragment.class);
        success.getView().findViewById(R.id.continueButton).performClick();
        assertTrue(activity.isFinishing());
        // the signature is kept on the stand-in where the app put it
        java.net.HttpURLConnection signed = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + "api/files/u0000000-0000-4000-8000-000000000001/signature.png").openConnection();
        assertEquals(200, signed.getResponseCode());
        // the signed offer is disbursed: the hub now has a running loan and opens the loan history
        FloatServicesActivity again = Robolectric.buildActivity(FloatServicesActivity.class, hubIntent).setup().get();
        await(() -> again.hasLoaded ? true : null);
        again.actionButton2.performClick();
        assertEquals(LoanHistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T step(LoanApplicationActivity activity, Class<T> type) throws Exception {
        return (T) await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
            return type.isInstance(f) && f.getView() != null ? f : null;
        });
    }
}
