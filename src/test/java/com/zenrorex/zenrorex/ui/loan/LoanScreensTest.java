package com.zenrorex.zenrorex.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import api.ApiClient;

import app.rest.TestBackend;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.loan.LoanDetailsFragment;
import app.ui.loan.CurrentLoansFragment;
import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import java.lang.reflect.Field;
import java.util.HashMap;
import livedata.LiveDataConverter;
import app.loan.LoanReviewFragment;
import app.ui.LoanApplicationFragment;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The agent's loan screens against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
public class LoanScreensTest {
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

    /** Amount, duration and SIM; a missing amount shows the form's message, an amount above the limit is refused; the request is submitted and goes to the feedback screen. */
    @Test
    public void agentAppliesForALoan() throws Exception {
        Intent intent = new Intent(app, LoanApplicationActivity.class).putExtra("force_new_application", true);
        LoanApplicationActivity activity = Robolectric.buildActivity(LoanApplicationActivity.class, intent).setup().get();
        LoanApplicationFragment form = await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof LoanApplicationFragment
                ? (LoanApplicationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_body) : null);
        await(() -> form.durationMap.containsKey("3 months") && form.simAdapter != null && form.simField.getAdapter().getCount() > 0 ? Boolean.TRUE : null);
        form.simField.setText(String.valueOf(form.simField.getAdapter().getItem(0)), false);
        form.simField.getOnItemClickListener().onItemClick(null, null, 0, 0L);
        form.durationField.setText("3 months", false);
        assertEquals("Continue", ((android.widget.TextView) form.getView().findViewById(2131363704)).getText().toString());
        form.getView().findViewById(2131363704).performClick();
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());

        form.amountInput.setText("90000");   // above the agent's limit: refused, the form stays
        form.getView().findViewById(2131363704).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not eligible") ? Boolean.TRUE : null);
        form.amountInput.setText("20000");
        form.getView().findViewById(2131363704).performClick();
        LoanDetailsFragment details = await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof LoanDetailsFragment
                ? (LoanDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_body) : null);
        assertEquals("UGX 20000", details.amountText.getText().toString());
        assertEquals("Submit request", details.submitButton.getText().toString());
        details.submitButton.performClick();
        LoanReviewFragment review = await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof LoanReviewFragment
                ? (LoanReviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_body) : null);
        assertEquals("pending", review.statusText.getText().toString());
        assertEquals("Give feedback", review.feedbackButton.getText().toString());
        review.feedbackButton.performClick();
        Intent feedback = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LoanRequestFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        LoanRequestFeedbackActivity turnDown = Robolectric.buildActivity(LoanRequestFeedbackActivity.class, feedback).setup().get();
        assertEquals("Send feedback", ((android.widget.TextView) turnDown.findViewById(R.id.submitBtn)).getText().toString());
        turnDown.feedbackInput.setText("The term is too short for me");
        turnDown.findViewById(R.id.submitBtn).performClick();
        await(() -> turnDown.isFinishing() ? Boolean.TRUE : null);
        // the declined request opens on its summary (as the hub's loans button opens it), which offers to apply again
        LoanApplicationActivity again = Robolectric.buildActivity(LoanApplicationActivity.class).setup().get();
        app.loan.wizard.LoanSummaryFragment declined = await(() -> again.getSupportFragmentManager().findFragmentById(R.id.container_body)
                instanceof app.loan.wizard.LoanSummaryFragment ? (app.loan.wizard.LoanSummaryFragment) again.getSupportFragmentManager().findFragmentById(R.id.container_body) : null);
        assertEquals("5% per month", declined.interestText.getText().toString());
        assertTrue(declined.actionButton.isShown());
        declined.actionButton.performClick();
        assertTrue(shadowOf(again).getNextStartedActivity().getBooleanExtra("force_new_application", false));
    }

    /** No loan yet shows the empty state; a pull to refresh after a loan is granted (signed offer) shows it with its amounts and monthly payments. */
    @Test
    public void agentSeesCurrentLoanAfterPullToRefresh() throws Exception {
        LoanHistoryActivity activity = Robolectric.buildActivity(LoanHistoryActivity.class, LoanHistoryActivity.createIntent(app)).setup().get();
        CurrentLoansFragment current = await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof CurrentLoansFragment && f.getView() != null) return (CurrentLoansFragment) f;
            return null;
        });
        await(() -> current.emptyStateLayout.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        HashMap<String, Object> loan = new HashMap<>();
        loan.put("currency", "GMD");
        loan.put("requestedAmount", 15000);
        loan.put("requestedTerm", "6");
        TestBackend.grantLoan(api, loan);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(current.swipeRefresh)).onRefresh();
        await(() -> current.summaryLayout.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals("GMD 15,000", current.amountText.getText().toString());
        assertEquals("GMD 19,500", current.balanceText.getText().toString());
        assertEquals("6", current.remainingText.getText().toString());   // the offer's monthly payments, none paid yet
        android.view.ViewParent up = current.amountText.getParent();    // the pull-to-refresh container holds the loan
        while (up != null && up != current.swipeRefresh) up = up.getParent();
        assertTrue(up != null);
        assertEquals("Reload", current.retryButton.getText().toString());
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        return testing.AppSignIn.await(condition, 20_000L);
    }
}
