package com.zenrorex.zenrorex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;

import app.di.AppInjectorImpl;
import app.mobilemoney.BalanceDependencies;
import app.mobilemoney.BalanceResultConsumer;
import app.rest.TestBackend;
import app.ui.callbacks.ActionListFragment;
import app.ui.report.ReportFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileActivity;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

import ui.fieldagent.form.Action;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;

import java.util.function.Supplier;

import livedata.LiveDataConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** E-area jobs: the agent's home (MainActivity) and what it opens, signed in as the seed agent. */
@RunWith(testing.AppTestRunner.class)
public class AgentHomeTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    /** The dashboard shows the agent's name and phone, and the balance POST /api/transactions/balance gives after a transaction. */
    @Test
    public void dashboardShowsTheAgentAndTheBalance() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("every tab has its word", com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED, home.bottomNavigation.getLabelVisibilityMode());
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment).findFirst().orElse(null));
        await(() -> "Kairaba Shop".contentEquals(dashboard.nameView.getText()) ? true : null);
        await(() -> "+2203000001".contentEquals(dashboard.phoneView.getText()) ? true : null);
        refreshBalance(home);
        await(() -> dashboard.balanceView.getText().toString().endsWith(" 100,000") ? true : null);
    }

    /** The More sheet opens the website (a string resource) in a Custom Tab, the device information screen, and dials support. */
    @Test
    public void moreSheetOpensTheWebsiteInACustomTabAndTheDeviceInformation() throws Exception {
        RecyclerView items = moreSheetItems();
        tap(items.getChildAt(4));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app.getString(2132017704), page.getDataString());
        assertTrue(page.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION));
        items = moreSheetItems();
        tap(items.getChildAt(5));
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), info.getComponent().getClassName());
        DeviceInfoActivity device = Robolectric.buildActivity(DeviceInfoActivity.class, info).setup().get();
        assertTrue(!device.isFinishing());
        assertEquals("com.zenrorex.zenrorex 1.0.0 (1)", device.collectInfo().get("App"));
        tap(moreSheetItems().getChildAt(6));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + app.getString(R.string.support_phone_number), call.getDataString());
    }

    /** The report page (it crashed on opening) shows this month's range and the commission the balance request gave. */
    @Test
    public void reportShowsTheMonthAndTheCommission() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        refreshBalance(home);
        home.bottomNavigation.setSelectedItemId(2131362043);
        ReportFragment report = await(() -> (ReportFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportFragment && f.getView() != null).findFirst().orElse(null));
        assertEquals(AppUtils.formatMonthRange(0), report.titleText.getText().toString());
        await(() -> "USD 0".contentEquals(report.commissionCard.amountView.getText()) ? true : null);
        // the chart keeps its own height: the period, the balance and the commission payments button show below it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Commission payments", report.commissionButtonText.getText().toString());
        for (View shown : new View[]{report.titleText, report.dateText, report.commissionButtonText}) assertTrue(shown.getHeight() > 0);
    }

    /** The agent profile screen shows the signed-in agent's name and verification state. */
    @Test
    public void profileShowsTheAgent() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> "Kairaba Shop".contentEquals(profile.nameText.getText()) ? true : null);
        assertEquals(app.getString(R.string.status_success), profile.statusText.getText().toString());
    }

    /** The pay-bill tile opens the bills page, whose YAKA (electricity) button opens the telco picker for YAKA. */
    @Test
    public void payBillOpensTheTelcoPickerForTheBill() throws Exception {
        PayBillActivity bills = Robolectric.buildActivity(PayBillActivity.class, tile(R.id.cash_in_action)).setup().get();
        assertEquals("Kairaba Shop", bills.agentNameText.getText().toString());
        assertEquals("YAKA electricity", bills.yakaButton.getText().toString());
        assertEquals("Water", bills.waterButton.getText().toString());
        bills.yakaButton.performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(TelcoListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(Action.YAKA, picker.getSerializableExtra("act"));
    }

    /** The float services hub checks the agent's loans each time it shows (a running one opens the loan history) and opens float transfer (telco picker) and float exchange. */
    @Test
    public void floatServicesHubChecksLoansAndOpensTransferAndExchange() throws Exception {
        org.robolectric.android.controller.ActivityController<FloatServicesActivity> shown = Robolectric.buildActivity(FloatServicesActivity.class, tile(R.id.card_Action)).setup();
        FloatServicesActivity hub = shown.get();
        assertEquals("Kairaba Shop", hub.agentNameText.getText().toString());
        assertEquals("Float transfer", hub.actionButton1.getText().toString());
        assertEquals("Float exchange", hub.actionButton3.getText().toString());
        await(() -> "No running loans".contentEquals(hub.actionButton2.getText()) ? true : null);
        java.util.Map<String, Object> loan = new java.util.HashMap<>(java.util.Map.of("currency", "GMD", "requestedAmount", 5000, "requestedTerm", "3"));
        TestBackend.grantLoan(TestBackend.api(server), loan);
        shown.pause().resume();
        await(() -> "Running loans".contentEquals(hub.actionButton2.getText()) ? true : null);
        hub.actionButton2.performClick();
        assertEquals(LoanHistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        hub.actionButton1.performClick();
        Intent transfer = shadowOf(app).getNextStartedActivity();
        assertEquals(TelcoListActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(Action.FLOAT_TRANSFER, transfer.getSerializableExtra("act"));
        hub.actionButton3.performClick();
        assertEquals(FloatExchangeWizardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The agent support options open the wallet PIN change and a support chat. */
    @Test
    public void supportOptionsOpenThePinChangeAndTheSupportChat() throws Exception {
        tile(R.id.cash_in_action); // the signed-in agent's user, saved
        AgentSupportActivity support = Robolectric.buildActivity(AgentSupportActivity.class).setup().get();
        assertEquals("Change PIN", ((android.widget.TextView) support.findViewById(2131362069)).getText().toString());
        support.findViewById(2131362069).performClick();
        assertEquals(ChangePinActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        support.findViewById(2131362071).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://wa.me/"));
    }

    /** The dashboard (its user saved as the PIN login saves it, from the signed-in Firebase user) with the tile tapped: the screen it opens. */
    private Intent tile(int id) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment && f.getView() != null).findFirst().orElse(null));
        com.google.firebase.auth.FirebaseUser signedIn = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        dashboard.logoutEvents.saveUser(new User(signedIn.getUid(), signedIn.getEmail(), signedIn.getDisplayName(), new String[]{signedIn.getPhoneNumber()}));
        dashboard.getView().findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }


    /** What TransactionProgressActivity does after a wallet transaction: asks for the balance with the agent's PIN and keeps it. */
    private static void refreshBalance(MainActivity home) {
        BalanceDependencies deps = ((AppInjectorImpl) home.generatedComponent()).createTransactionService();
        LiveDataConverter.toLiveData(deps.repository.api.getBalance(new AfrimoneyBalanceEntity("1234")))
                .observeForever(new BalanceResultConsumer(deps, 0, "+2203000001"));
    }

    /** Taps a row: a finger on its icon or title clicks the row itself. */
    static boolean tap(View v) {
        return v.performClick();
    }

    /** The home's More item tapped: the sheet's menu list, laid out. */
    static RecyclerView moreSheetItems() throws Exception {
        return moreSheetItems(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static RecyclerView moreSheetItems(MainActivity home) throws Exception {
        home.bottomNavigation.setSelectedItemId(2131362037);
        return sheetItems(home);
    }

    /** The open More sheet's menu list (on either home), laid out. */
    public static RecyclerView sheetItems(androidx.fragment.app.FragmentActivity home) throws Exception {
        MoreBottomSheetFragment sheet = await(() -> (MoreBottomSheetFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreBottomSheetFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView items = sheet.getView().findViewById(R.id.rv_about_menu);
        // the signed-in me drops the entries that are not the user's (each test user lacks a role): lay the list out after that,
        // or its update lays it out again in the sheet's own height, with the lower entries off screen
        int whole = new app.zenrorex.menu.MoreMenuAdapter(home, null).getItemCount();
        await(() -> items.getAdapter().getItemCount() < whole ? true : null);
        layOut(items);
        return items;
    }

    /** Lays the menu list out tall enough for every entry. */
    public static void layOut(RecyclerView items) {
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 4000);
    }

    static <T> T await(Supplier<T> value) throws Exception {
        return testing.AppSignIn.await(value, 15_000L);
    }

    static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }
}
