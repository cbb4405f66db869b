package com.zenrorex.zenrorex.ui.fieldagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import api.ApiClient;

import app.events.SyncEvent;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent's app through its own screens, signed in as the seed field agent. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class FieldAgentJobsTest {
    private static BackendServer server;
    private Application app;
    private ApiClient api;
    private FieldAgentHomeActivity home;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        HOME[0] = null;
        app = RuntimeEnvironment.getApplication();
        api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    private FieldAgentHomeActivity openHome(Intent extra) throws Exception {
        return home = openHome(app, extra);
    }

    /** The entry screen loads "me" and opens the field agent's home, as after the PIN. */
    static FieldAgentHomeActivity openHome(Application app, Intent extra) throws Exception {
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(FieldAgentHomeActivity.class.getName(), next.getComponent().getClassName());
        if (extra != null) next.setAction(extra.getAction()).setData(extra.getData());
        HOME[0] = Robolectric.buildActivity(FieldAgentHomeActivity.class, next).setup().get();
        settle(500);
        return HOME[0];
    }

    /** Deep link to the agents tab, bottom nav back home, the sync banner on the bus, the workers it schedules. */
    @Test
    public void homeShellOpensTheAgentsTabByDeepLinkShowsTheSyncBannerAndSchedulesItsWorkers() throws Exception {
        openHome(new Intent(Intent.ACTION_VIEW, Uri.parse("zenrorex://home?destination=fa_agents")));
        assertEquals(R.id.field_agent_manage_fragment, home.navController.getCurrentDestination().getId());
        tap("Home");
        assertEquals(R.id.field_agent_transactions_fragment, home.navController.getCurrentDestination().getId());

        home.eventBus.post(new SyncEvent(3, 2));
        settle(100);
        assertEquals(View.VISIBLE, home.syncContainer.getVisibility());
        assertEquals(home.getString(R.string.msg_transaction_sync_in_progress), home.statusText.getText().toString());
        home.eventBus.post(new SyncEvent(3, 0));
        assertEquals(home.getString(R.string.msg_transaction_sync_complete), home.statusText.getText().toString());
        home.eventBus.post(new SyncEvent(3, 1));   // new pending work within the two seconds: the banner stays, syncing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, home.syncContainer.getVisibility());
        assertEquals(home.getString(R.string.msg_transaction_sync_in_progress), home.statusText.getText().toString());

        WorkManager work = WorkManager.getInstance(home);
        assertEquals(1, work.getWorkInfosForUniqueWork("com.zenrorex.zenrorex.TransactionSyncWorker").get().size());
        assertEquals(1, work.getWorkInfosForUniqueWork("CHECK_IN_WORKER").get().size());
    }

    /** The balance banner from the stand-in's summary, its on-behalf switch, and the tiles that open the cash screens. */
    @Test
    public void transactionsTabShowsTheBalancesAndItsTilesOpenTheirScreens() throws Exception {
        openHome(null);
        FieldAgentTransactionsFragment tab = (FieldAgentTransactionsFragment) current();
        await(() -> find(tab.agentBanner, home.getString(R.string.label_float_owed)));
        String cash = TestBackend.await(livedata.LiveDataConverter.toLiveData(api.getFloatCashSummary(new java.util.HashMap<>()))).data.getCashBalance();
        assertNotNull(find(tab.agentBanner, tab.transactionsViewModel.balanceFormatter.getBalance(cash)));
        View owed = find(tab.agentBanner, home.getString(R.string.label_float_owed));   // its amount, then the next label
        assertEquals(home.getString(R.string.label_float_balance), ((TextView) ((View) owed.getParent()).findViewById(R.id.afrimoney_agent_detail_subtitle)).getText().toString());

        tab.agentBanner.switchView.performClick();
        settle(100);
        assertNotNull(find(tab.agentBanner, home.getString(R.string.label_cash_in_on_behalf)));

        tap("Issue cash");
        assertEquals(R.id.fieldAgentIssueCashFragment, home.navController.getCurrentDestination().getId());
        home.onBackPressed();
        tap("Request float");
        assertEquals(R.id.fieldAgentRequestFloatFragment, home.navController.getCurrentDestination().getId());
    }

    /** The agent found by number, amount, reason and reference, both signatures; saved offline, synced, on the status screen (its "View transaction"). */
    @Test
    public void issueCashToAnAgentIsSyncedAndShownInTheTransactions() throws Exception {
        openHome(null);
        // the setting that asks for both signatures (the app keeps settings as key-values; no backend call fills them)
        home.keyValueViewModel.keyValueStore.saveAll(java.util.Collections.singletonList(
                new com.zenrorex.zenrorex.data.db.entity.KeyValueEntity("REQUIRE_SIGNATURE", "true")));
        settle(300);
        tap("Issue cash");
        FieldAgentIssueCashFragment issue = (FieldAgentIssueCashFragment) current();
        issue.phoneInput.requestFocus();
        issue.phoneInput.setText("971999999");
        issue.amountInput.requestFocus();
        await(() -> home.getString(R.string.error_agent_not_found).equals(issue.phoneLayout.getError()) ? 1 : null);
        issue.phoneInput.requestFocus();
        issue.phoneInput.setText("971000001");
        issue.amountInput.requestFocus();
        await(() -> issue.agent);
        issue.amountInput.setText("150");
        issue.reasonInput.setText("Float top-up");
        issue.referenceInput.setText("REF-1");
        sign(issue.toAccountSignature);
        sign(issue.fromAccountSignature);
        await(() -> issue.floatCash.getFromAccountSignatureUrl());
        await(() -> issue.floatCash.getToAccountSignatureUrl());
        double cashOut = Double.parseDouble(summary().getCashOutOnMyBehalf());
        issue.submitButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        assertNotNull(await(() -> findContaining(home.getWindow().getDecorView(), "150")));
        assertNotNull(find(home.getWindow().getDecorView(), "Cash issued"));
        tap(home.getString(R.string.view_cash_out_transaction));   // The status screen's "View transaction"
        assertEquals(R.id.fieldAgentAllTransactionsFragment, home.navController.getCurrentDestination().getId());
        FieldAgentAllTransactionsFragment all = (FieldAgentAllTransactionsFragment) current();
        await(() -> all.transactionsAdapter);
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) all.getView().findViewById(R.id.viewPagerTransactionFragments)).getCurrentItem());   // on the Cash out tab

        assertEquals(androidx.work.ListenableWorker.Result.success(), runSync());
        assertEquals(cashOut + 150, Double.parseDouble(summary().getCashOutOnMyBehalf()), 0.001);
    }

    /** Cash collected from an agent found by number (an unknown one is not found), both signatures uploaded, synced. */
    @Test
    public void collectCashFromAnAgentIsSyncedAndShownOnTheStatusScreen() throws Exception {
        openHome(null);
        home.keyValueViewModel.keyValueStore.saveAll(java.util.Collections.singletonList(
                new com.zenrorex.zenrorex.data.db.entity.KeyValueEntity("REQUIRE_SIGNATURE", "true")));
        settle(300);
        tap("Collect cash");
        FieldAgentCollectCashFragment collect = (FieldAgentCollectCashFragment) current();
        collect.phoneEditText.requestFocus();
        collect.phoneEditText.setText("971999999");
        collect.amountEditText.requestFocus();
        await(() -> collect.phoneInputLayout.getError());
        collect.phoneEditText.requestFocus();
        collect.phoneEditText.setText("971000001");
        collect.amountEditText.requestFocus();
        await(() -> collect.agent);
        assertEquals("Lusaka Kiosk", collect.dateEditText.getText().toString());   // "Received from": the agent found
        collect.amountEditText.setText("80");
        collect.remarksEditText.setText("Collected");
        sign(collect.fromSignature);
        sign(collect.toSignature);
        await(() -> collect.floatCash.getFromAccountSignatureUrl());
        await(() -> collect.floatCash.getToAccountSignatureUrl());
        double cashIn = Double.parseDouble(summary().getCashInOnMyBehalf());
        collect.submitButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        assertNotNull(await(() -> findContaining(home.getWindow().getDecorView(), "Lusaka Kiosk")));
        assertEquals(androidx.work.ListenableWorker.Result.success(), runSync());
        assertEquals(cashIn + 80, Double.parseDouble(summary().getCashInOnMyBehalf()), 0.001);
        tap(home.getString(R.string.view_collect_cash_transaction));   // "View transaction" opens the Cash in tab
        FieldAgentAllTransactionsFragment all = (FieldAgentAllTransactionsFragment) current();
        await(() -> all.transactionsAdapter);
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) all.getView().findViewById(R.id.viewPagerTransactionFragments)).getCurrentItem());
    }

    /** The field agent's float request for an agent found by number (a malformed number shows the row's error). */
    @Test
    public void requestFloatIsSentAndShownOnTheStatusScreen() throws Exception {
        com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity earlier = new com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity();
        earlier.setAmount(250.0).setCurrency("ZMW").setToAccountId("a0000000-0000-4000-8000-000000000007");
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> api.postFloatCashRequest(earlier).execute()).get();
        openHome(null);
        tap("Request float");
        FieldAgentRequestFloatFragment request = (FieldAgentRequestFloatFragment) current();
        View form = request.getView();
        TextView name = form.findViewById(R.id.edt_name), amount = form.findViewById(R.id.edt_amount);
        name.requestFocus();
        name.setText("12");
        amount.requestFocus();
        form.findViewById(R.id.btn_submit_request).performClick();
        settle(300);
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.til_name)).getError());
        ((android.widget.RadioButton) form.findViewById(R.id.float_request_radio)).setChecked(true);
        name.requestFocus();
        name.setText("971000001");
        amount.requestFocus();
        settle(1000);
        // the form counts the agent's requests of the day (the one made above)
        assertNotNull(await(() -> findContaining(form, "Today: 1 request(s)")));
        amount.setText("300");
        settle(300);
        form.findViewById(R.id.btn_submit_request).performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        // the summary is built from the requests the stand-in answered with
        assertNotNull(await(() -> findContaining(home.getWindow().getDecorView(), "300 Lusaka Kiosk +260971000001")));
        tap(home.getString(R.string.make_request));   // A new request on the field agent's own form
        assertEquals(R.id.fieldAgentRequestFloatFragment, home.navController.getCurrentDestination().getId());
        home.onBackPressed();
        settle(300);
        tap(home.getString(R.string.unsuccessful_request));   // the float requests with their states
        await(() -> home.navController.getCurrentDestination().getId() == R.id.review_request_approval_fragment ? 1 : null);
    }

    /** Today's customer activations are listed (the rows were never shown: the adapter's list was the one appended to); the date fields open the date picker. */
    @Test
    public void activationsOfTodayAreListed() throws Exception {
        com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity a = new com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity();
        a.setPhoneNumber("+244923000001");
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        io.submit(() -> api.submitActivation(a).execute()).get();
        io.shutdown();
        openHome(null);
        home.navController.navigate(R.id.action_navigation_transactions_to_fa_navigation_activations);
        settle(300);
        FieldAgentCustomerActivationsFragment list = (FieldAgentCustomerActivationsFragment) current();
        assertNotNull(await(() -> findContaining(list.recyclerView, "923000001")));
        // the date range: each date field opens the date picker
        for (View field : new View[]{list.startDateEditText, list.endDateEditText}) {
            field.performClick();
            android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(picker instanceof android.app.DatePickerDialog && picker.isShowing());
            picker.dismiss();
        }
        assertTrue(list.searchText.onCheckIsTextEditor());   // the search is typed
        assertTrue("one activation, less than a page: no next page", !list.hasMore);
        list.searchText.setText("nobody");   // a new search still loads its first page
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        await(() -> list.recyclerView.getAdapter().getItemCount() == 0 ? 1 : null);

        // the range's days are the phone's, sent in UTC: two hours ahead, 1 January starts at 22:00 UTC the day before
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        org.joda.time.DateTimeZone jodaZone = org.joda.time.DateTimeZone.getDefault();
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+02:00"));
            org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forOffsetHours(2));
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.setTimeInMillis(12 * 3600_000L);
            list.viewModel.setDateRange(day, day);
            assertEquals("between:1969-12-31T22:00:00Z,1970-01-01T21:59:59Z", list.viewModel.filters.get("createdAt"));
        } finally {
            java.util.TimeZone.setDefault(zone);
            org.joda.time.DateTimeZone.setDefault(jodaZone);
        }
    }

    /** The Reports tab lists the stand-in's dashboard; a row opens its detail, which loads the report's page. */
    @Test
    public void reportsTabListsTheDashboardAndOpensADetail() throws Exception {
        openHome(null);
        tap("Reports");
        assertEquals(R.id.field_agent_report_fragment, home.navController.getCurrentDestination().getId());
        tap("Pending float requests");
        assertEquals(R.id.fieldAgentReportDetailFragment, home.navController.getCurrentDestination().getId());
        assertNotNull(await(() -> find(home.getWindow().getDecorView(), "Pending float requests")));
        android.webkit.WebView page = current().getView().findViewById(R.id.webView);   // the report's page, fetched by its key
        assertTrue(await(() -> shadowOf(page).getLastLoadedUrl()).endsWith("/pending-requests"));
    }

    /** All transactions by type tab, searched, then one transaction's details. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text measured as drawn: the tab labels' lines
    public void allTransactionsByTypeAndSearchOpenTheDetails() throws Exception {
        com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity trn = new com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity();
        trn.setTransactionType("CASH_OUT").setAmount(275.0).setCurrency("GMD").setToAccountId("a0000000-0000-4000-8000-000000000007");
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        io.submit(() -> api.postFloatCashTransaction(trn).execute()).get();
        io.shutdown();

        openHome(null);
        tap("All transactions");
        FieldAgentAllTransactionsFragment all = (FieldAgentAllTransactionsFragment) current();
        androidx.viewpager2.widget.ViewPager2 pager = all.getView().findViewById(R.id.viewPagerTransactionFragments);
        await(() -> all.transactionsAdapter);
        pager.setCurrentItem(2, false);
        assertEquals("Cash out", ((TextView) ((com.google.android.material.tabs.TabLayout) all.getView().findViewById(R.id.transactions_tabs))
                .getTabAt(2).getCustomView().findViewById(R.id.tab_label)).getText().toString());
        View row = await(() -> findContaining(all.getView(), "GMD 275"));
        com.google.android.material.tabs.TabLayout typeTabs = all.getView().findViewById(R.id.transactions_tabs);
        for (int i = 0; i < typeTabs.getTabCount(); i++) assertEquals(1, ((TextView) typeTabs.getTabAt(i).getCustomView().findViewById(R.id.tab_label)).getLineCount());   // no word broken
        FieldAgentTransactionsFragment2 cashOut = (FieldAgentTransactionsFragment2) ((app.report.ReportTab) all.transactionsAdapter.fragments.get(2)).fragment;
        assertEquals("Today", ((TextView) cashOut.todayFilterView).getText().toString());   // the date filters have their words
        cashOut.searchEditText.setText("Kairaba");
        cashOut.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> findContaining(all.getView(), "GMD 275") == null ? 1 : null);
        cashOut.searchEditText.setText("Lusaka");
        cashOut.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        row = await(() -> findContaining(all.getView(), "GMD 275"));
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(FieldAgentTransactionDetailsActivity.class.getName(), details.getComponent().getClassName());
        FieldAgentTransactionDetailsActivity detail = Robolectric.buildActivity(FieldAgentTransactionDetailsActivity.class, details).setup().get();
        await(() -> detail.customerText.getText().toString().contains("GMD 275") ? 1 : null);
    }

    /** The agents tab, my agents (searched by name), then one agent's page with its SIM's call icon. */
    @Test
    public void myAgentsListAndAgentDetail() throws Exception {
        openHome(null);
        tap("Agents");
        View prospects = await(() -> find(((com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment) current()).bannerComponent, home.getString(R.string.txt_my_prospects)));
        assertTrue(((TextView) ((View) prospects.getParent()).findViewById(R.id.afrimoney_agent_detail_value)).getText().toString().matches("\\d+"));   // the count on the value line
        tap("My agents");
        FieldAgentMyAgentsFragment mine = (FieldAgentMyAgentsFragment) current();
        await(() -> findContaining(mine.getView(), "Kairaba Shop"));
        assertNotNull(await(() -> findContaining(mine.getView(), "Lusaka Kiosk")));
        mine.searchInput.setText("Lusaka");   // a name search lists only the agents of that name
        mine.searchButton.performClick();
        await(() -> findContaining(mine.getView(), "Kairaba Shop") == null ? true : null);
        View row = findContaining(mine.getView(), "Lusaka Kiosk");
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        settle(300);
        assertEquals(R.id.fieldAgentProfileFragment, home.navController.getCurrentDestination().getId());
        await(() -> findContaining(current().getView(), "Lusaka Kiosk"));
        await(() -> findContaining(current().getView(), "+260971000001"));   // the SIM's row shows its call icon
        java.util.ArrayList<View> call = new java.util.ArrayList<>();
        current().getView().findViewsWithText(call, "Call agent", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(call.size() == 1 && ((android.widget.ImageView) call.get(0)).getDrawable() != null);
    }

    /** An agent's float request reaches the field agent's notifications (the home's More sheet opens them), which the screen lists and marks as read. */
    @Test
    public void notificationsAreListedAndMarkedAsRead() throws Exception {
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity request = new com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity();
        request.setAmount(120.0).setCurrency("GMD");
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        io.submit(() -> api.postFloatCashRequest(request).execute()).get();
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);

        openHome(null);
        tap("More");
        shadowOf(app).clearNextStartedActivities();
        com.zenrorex.zenrorex.ui.AgentHomeTest.sheetItems(home).getChildAt(0).performClick();   // a finger on the row's title
        FieldAgentNotificationsActivity screen = Robolectric.buildActivity(FieldAgentNotificationsActivity.class,
                await(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        await(() -> findContaining(screen.getWindow().getDecorView(), "requests 120.00"));
        java.util.HashMap<String, Object> unread = new java.util.HashMap<>();
        unread.put("isRead", "false");
        await(() -> {
            try {
                return io.submit(() -> api.fetchNotifications(unread).execute().body().getTotal()).get() == 0 ? 1 : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        io.shutdown();
    }

    /** A customer looked up by phone (an unknown number finds nobody), then activated: status screen, stand-in row. */
    @Test
    public void customerFoundByPhoneIsActivated() throws Exception {
        openHome(null);
        home.navController.navigate(R.id.fieldAgentCustomerActivationFragment);
        settle(300);
        com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment activation =
                (com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment) current();
        assertTrue(activation.phoneInput.onCheckIsTextEditor());   // the number is typed
        activation.phoneInput.setText("923999999");
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!activation.activateButton.isShown());   // nobody found: nothing to activate
        activation.phoneInput.setText("923000001");
        await(() -> "Joana Silva".equals(activation.selectedCustomer) ? 1 : null);
        assertEquals(View.VISIBLE, activation.resultGroup.getVisibility());
        activation.activateButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        assertNotNull(await(() -> findContaining(home.getWindow().getDecorView(), "Joana Silva (+244923000001) is activated.")));
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        String activations = new com.google.gson.Gson().toJson(io.submit(() -> api.fetchActivations(Seed.FIELD_AGENT_UUID,
                new java.util.HashMap<>()).execute().body()).get());
        io.shutdown();
        assertTrue(activations, activations.contains("+244923000001"));
    }

    // ---- helpers

    private com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity summary() {
        return TestBackend.await(livedata.LiveDataConverter.toLiveData(api.getFloatCashSummary(new java.util.HashMap<>()))).data;
    }

    /** Runs the transaction sync the screens schedule, through the app's own worker factory, as WorkManager would. */
    static androidx.work.ListenableWorker.Result runSync() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        androidx.work.ListenableWorker worker = androidx.work.testing.TestListenableWorkerBuilder
                .from(app, com.zenrorex.zenrorex.schedulers.TransactionSyncWorker.class)
                .setWorkerFactory(((com.zenrorex.zenrorex.BaseApplication) app).configuration.workerFactory).build();
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return io.submit(() -> worker.startWork().get()).get();
        } finally {
            io.shutdown();
        }
    }

    static View findContaining(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findContaining(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws a stroke on the signature pad and taps its save button. */
    static void sign(com.zenrorex.zenrorex.ui.component.SignatureComponent pad) throws Exception {
        View v = pad.getSignaturePad();
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 90, 50, 0));
        settle(100);
        pad.confirmFab.performClick();
        settle(300);
    }

    static Fragment current() {
        return HOME[0].getSupportFragmentManager().findFragmentById(R.id.field_agent_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void tap(String text) throws Exception {
        View v = await(() -> find(HOME[0].getWindow().getDecorView(), text));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(300);
    }

    static final FieldAgentHomeActivity[] HOME = new FieldAgentHomeActivity[1];

    static String dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder(v instanceof TextView ? "\n" + v.getClass().getSimpleName() + ": " + ((TextView) v).getText() : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out" + (HOME[0] == null ? "" : dump(HOME[0].getWindow().getDecorView())));
    }
}
