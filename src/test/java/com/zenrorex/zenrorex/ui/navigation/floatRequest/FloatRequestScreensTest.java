package com.zenrorex.zenrorex.ui.navigation.floatRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import api.ApiClient;

import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import livedata.LiveDataConverter;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The agent's float request screens (FloatRequestNavHost and its graph) against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
public class FloatRequestScreensTest {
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

    /** The host opens the form (no active request); an empty amount, then one that is no number, shows the form's message; a request goes through; its status opens it, pending. */
    @Test
    public void agentRequestsFloatAndSeesItActive() throws Exception {
        FloatRequestNavHost host = Robolectric.buildActivity(FloatRequestNavHost.class).setup().get();
        FloatRequestFragment form = await(() -> current(host) instanceof FloatRequestFragment ? (FloatRequestFragment) current(host) : null);
        assertEquals("Submit", form.submitButton.getText().toString());
        assertEquals(null, androidx.navigation.fragment.NavHostFragment.findNavController(form).getPreviousBackStackEntry());   // Back leaves the form
        form.submitButton.performClick();
        assertEquals(form.getString(2132018630), String.valueOf(form.amountLayout.getError()));
        form.amountInput.setText(".");   // not a number: the field says so
        form.submitButton.performClick();
        assertEquals(form.getString(2132017337), String.valueOf(form.amountLayout.getError()));

        form.amountInput.setText("750");
        form.submitButton.performClick();
        FieldAgentStatusFragment status = await(() -> current(host) instanceof FieldAgentStatusFragment ? (FieldAgentStatusFragment) current(host) : null);
        assertEquals(status.getString(2132018987), status.status);
        assertEquals("View request", status.titleView.getText().toString());
        status.descriptionView.performClick();   // Return home: the transactions in the status's container
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof com.zenrorex.zenrorex.ui.transaction.TransactionsFragment);
        status.titleView.performClick();
        ActiveFloatRequestFragment active = await(() -> current(host) instanceof ActiveFloatRequestFragment ? (ActiveFloatRequestFragment) current(host) : null);
        await(() -> active.dateText.getText().length() > 0 ? Boolean.TRUE : null);
        assertEquals("750.0 float", active.dateText.getText().toString());
        assertEquals("Pending", active.amountText.getText().toString());   // A pending request's badge, not the approved one's call button
        assertEquals(false, active.cancelButton.isShown());
        assertEquals(null, navHost(host).getNavController().getPreviousBackStackEntry());   // the active request took the status's place
    }

    /** A request the field agent approved shows on the active screen with that field agent, whom the agent calls. */
    @Test
    public void activeApprovedRequestCallsItsFieldAgent() throws Exception {
        WalletRestApi wallet = TestBackend.retrofit(server).create(WalletRestApi.class);
        FloatCashEntity posted = TestBackend.await(LiveDataConverter.toLiveData(wallet.postFloatCashRequest(
                new FloatCashEntity().setRequestType("CASH").setAmount(1200.0)))).data;
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        assertTrue(TestBackend.await(LiveDataConverter.toLiveData(wallet.reviewRemittance(posted.getUuid(),
                new FloatCashEntity.FloatCashRequest().setStatus("approved")))).success);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);

        FloatRequestNavHost host = Robolectric.buildActivity(FloatRequestNavHost.class).setup().get();
        ActiveFloatRequestFragment active = (ActiveFloatRequestFragment) current(host);
        await(() -> "Approved".equals(active.summaryStatus.getText().toString()) ? Boolean.TRUE : null);
        assertEquals("1,200", active.summaryAmount.getText().toString());
        assertEquals(String.format(active.getString(2132017765), "Musa Jallow"), active.summaryTitle.getText().toString());
        active.cancelButton.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:+2207000001", String.valueOf(dial.getData()));
    }

    /** The agent withdraws the active request (CANCELLED on the stand-in); the history lists it, and its detail opens. */
    @Test
    public void agentCancelsTheActiveRequestAndFindsItInTheHistory() throws Exception {
        WalletRestApi wallet = TestBackend.retrofit(server).create(WalletRestApi.class);
        TestBackend.await(LiveDataConverter.toLiveData(wallet.postFloatCashRequest(new FloatCashEntity().setRequestType("FLOAT").setAmount(300.0))));
        FloatRequestNavHost host = Robolectric.buildActivity(FloatRequestNavHost.class).setup().get();
        ActiveFloatRequestFragment active = (ActiveFloatRequestFragment) current(host);
        await(() -> active.dateText.getText().length() > 0 ? Boolean.TRUE : null);
        active.secondaryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> current(host) instanceof FloatRequestFragment ? Boolean.TRUE : null);
        assertEquals(null, navHost(host).getNavController().getPreviousBackStackEntry());   // the form took the active screen's place
        assertEquals(null, TestBackend.await(LiveDataConverter.toLiveData(wallet.getActiveFloatCashRequest())).data);

        TestBackend.await(LiveDataConverter.toLiveData(wallet.postFloatCashRequest(new FloatCashEntity().setRequestType("FLOAT").setAmount(450.0))));
        navHost(host).getNavController().navigate(R.id.activeFloatRequestFragment);
        ActiveFloatRequestFragment next = await(() -> current(host) instanceof ActiveFloatRequestFragment ? (ActiveFloatRequestFragment) current(host) : null);
        next.detailsLink.performClick();
        FloatRequestHistoryFragment history = await(() -> current(host) instanceof FloatRequestHistoryFragment ? (FloatRequestHistoryFragment) current(host) : null);
        RecyclerView list = await(() -> {
            Fragment tab = history.getChildFragmentManager().getFragments().isEmpty() ? null : history.getChildFragmentManager().getFragments().get(0);
            RecyclerView rv = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rec_v);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View cancelledRow = list.getChildAt(1); // newest first; two requests made in the same second may come either way
        if (!textOf(cancelledRow).contains("300") && textOf(list.getChildAt(0)).contains("300")) cancelledRow = list.getChildAt(0);
        cancelledRow.performClick();
        LogDetailFragment detail = await(() -> current(host) instanceof LogDetailFragment ? (LogDetailFragment) current(host) : null);
        String rows = "";
        for (int i = 0; i < detail.detailContainer.getChildCount(); i++) {
            rows += ((TextView) detail.detailContainer.getChildAt(i).findViewById(R.id.value_value)).getText() + ";";
        }
        assertTrue(rows, rows.endsWith(" 300;FLOAT;Cancelled;"));
        assertEquals("Cancel request", detail.actionButton.getText().toString());   // the agent's own request is cancelled, not rejected
        detail.actionButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel request", ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Cancel request", confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Keep request", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(0, ((android.view.ViewGroup) detail.getView()).indexOfChild(detail.headerComponent));   // the header above the rows and the button
    }

    private static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) text.append(textOf(((android.view.ViewGroup) view).getChildAt(i))).append(';');
        }
        return text.toString();
    }

    private static NavHostFragment navHost(FloatRequestNavHost host) {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.loadingProgressLayout);
    }

    private static Fragment current(FloatRequestNavHost host) {
        shadowOf(Looper.getMainLooper()).idle();
        return navHost(host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        return testing.AppSignIn.await(condition, 20_000L);
    }
}
