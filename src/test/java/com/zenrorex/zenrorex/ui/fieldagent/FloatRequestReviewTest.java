package com.zenrorex.zenrorex.ui.fieldagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import app.fieldagent.review.CardListener;
import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.coordinator.CoordinatorFieldAgentReviewRequestsZMFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** Reviewing float requests: the coordinator's status tabs, reject, call, (re)assign; the rebalancer's tabs. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class FloatRequestReviewTest {
    private static final String LUSAKA_KIOSK = "a0000000-0000-4000-8000-000000000007";
    private static BackendServer server;
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private Application app;
    private ApiClient api;
    private WalletRestApi wallet;
    private FieldAgentHomeActivity home;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        api = TestBackend.api(server);
        wallet = TestBackend.retrofit(server).create(WalletRestApi.class);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @After
    public void tearDown() {
        io.shutdown();
    }

    /** The coordinator's pending list; nothing picked is refused, a picked request is rejected (stand-in and lists); call; Back. */
    @Test
    public void coordinatorRejectsAPendingRequestAndCallsTheAgent() throws Exception {
        FloatCashEntity request = newRequest(4101);
        CardListener pending = openCoordinatorTab(1, "PENDING");
        View card = await(() -> cardOf(pending, request.uuid));

        pending.collectButton.performClick();
        assertEquals(app.getString(R.string.locked_action_error), ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.clienTopLayout).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:+260971000001", dial.getData().toString());

        card.performClick();
        assertEquals(View.VISIBLE, pending.listContainer.getVisibility());
        card.performClick();   // tapped again: unpicked
        assertEquals(View.GONE, pending.listContainer.getVisibility());
        card.performClick();
        pending.collectButton.performClick();
        await(() -> "rejected".equals(stored(request.uuid).getStatus()) ? 1 : null);
        await(() -> pending.pendingList.getVisibility() != View.VISIBLE
                || pending.pendingPresenter.entities.stream().noneMatch(q -> request.uuid.equals(q.getUuid())) ? 1 : null);
        CardListener other = openTab(3, "REJECTED,CANCELLED");
        await(() -> cardOf(other, request.uuid));
        home.getOnBackPressedDispatcher().onBackPressed();   // Back on the list: the home
        await(() -> home.navController.getCurrentDestination().getId() == R.id.field_agent_transactions_fragment ? 1 : null);
    }

    /** A picked pending request goes to the reassignment screen; no agent picked is refused; Awa gets it, approved. */
    @Test
    public void coordinatorReassignsAPendingRequestToAnotherFieldAgent() throws Exception {
        FloatCashEntity request = newRequest(4202);
        CardListener pending = openCoordinatorTab(1, "PENDING");
        await(() -> cardOf(pending, request.uuid)).performClick();
        pending.primaryButton.performClick();
        await(() -> current() instanceof FloatCashReassignmentFragment ? 1 : null);
        FloatCashReassignmentFragment reassign = (FloatCashReassignmentFragment) current();
        await(() -> reassign.getViewModel().floatCash);
        android.widget.AutoCompleteTextView dropdown = reassign.getBinding().sortDropdown;
        dropdown.setText("Awa");
        reassign.getBinding().retryButton.performClick();
        assertEquals(app.getString(R.string.agent_value_required), String.valueOf(reassign.getBinding().searchLayout.getError()));

        int awa = await(() -> {
            android.widget.ListAdapter members = dropdown.getAdapter();
            for (int i = 0; members != null && i < members.getCount(); i++) {
                if ("Awa Ceesay".equals(((com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity) members.getItem(i)).getName())) return i;
            }
            return null;
        });
        dropdown.getOnItemClickListener().onItemClick(null, null, awa, awa);
        reassign.getBinding().retryButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        FloatCashEntity stored = stored(request.uuid);
        assertEquals("Awa Ceesay", stored.getAssignedFieldAgent().getName());
        assertEquals("approved", stored.getStatus());
    }

    /** The coordinator's four tabs; a request assigned to it is listed under Approved, and Start opens its collect screen, which takes the agent's number; once collected it is listed under Disbursed. */
    @Test
    public void coordinatorTabsListTheRequestsByStatus() throws Exception {
        FloatCashEntity request = newRequest(4303);
        FloatCashEntity assign = new FloatCashEntity();
        assign.assignedFieldAgentUuid = "f0000000-0000-4000-8000-000000000002";
        call(() -> wallet.updateRequest(request.uuid, assign).execute().body());
        CardListener approved = openCoordinatorTab(0, "APPROVED");
        com.google.android.material.tabs.TabLayout tabs = current().getView().findViewById(R.id.tabs);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) labels.append(tabs.getTabAt(i).getText()).append('|');
        assertEquals("Approved|Pending|Disbursed|Other|", labels.toString());
        View card = await(() -> cardOf(approved, request.uuid));
        assertEquals(View.VISIBLE, card.findViewById(R.id.start_button).getVisibility());
        card.findViewById(R.id.start_button).performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentCollectCashFragment ? 1 : null);
        assertEquals(request.uuid, current().getArguments().getString("UUID"));
        FieldAgentCollectCashFragment collect = (FieldAgentCollectCashFragment) current();
        await(() -> collect.phoneEditText.getText().length() > 0 ? 1 : null);
        collect.phoneEditText.getOnFocusChangeListener().onFocusChange(collect.phoneEditText, false);   // the form checks the number it was given
        assertEquals(null, collect.phoneInputLayout.getError());
        await(() -> collect.agent);
        // the cash collected for the request: the request is listed under Disbursed
        FloatCashEntity collected = new FloatCashEntity();
        collected.setTransactionType("CASH_IN").setAmount(4303).setCurrency("ZMW").setFromAccountId(LUSAKA_KIOSK).setFloatCashRequestUuid(request.uuid);
        call(() -> api.postFloatCashTransaction(collected).execute().body());
        CardListener disbursed = openCoordinatorTab(2, "DISBURSED");
        await(() -> cardOf(disbursed, request.uuid));
    }

    /** The rebalancer's tabs; accept needs a picked request; the accepted one is approved for it and listed as active. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text measured as drawn: the tab labels' lines
    public void rebalancerAcceptsAPendingRequestAndCallsTheAgent() throws Exception {
        FloatCashEntity request = newRequest(4404), rejected = newRequest(4505);
        call(() -> wallet.updateRequest(rejected.uuid, new FloatCashEntity().setStatus("REJECTED")).execute().body());
        FloatCashEntity other = newRequest(4606);   // accepted by the other field agent
        call(() -> wallet.updateRequest(other.uuid, new FloatCashEntity().setAssignedFieldAgentUuid("f0000000-0000-4000-8000-000000000002")).execute().body());
        openHome();
        tap(app.getString(R.string.fa_tile_review_requests));
        await(() -> home.navController.getCurrentDestination().getId() == R.id.review_request_approval_fragment ? 1 : null);
        Fragment review = current();
        View reviewList = android.view.LayoutInflater.from(home).inflate(R.layout.fragment_review_float_requests, null);   // the list shown while "me" loads
        assertEquals("Approve|Reject", ((TextView) reviewList.findViewById(R.id.approve_btn)).getText() + "|" + ((TextView) reviewList.findViewById(R.id.reject_btn)).getText());
        com.google.android.material.tabs.TabLayout tabs = review.getView().findViewById(R.id.rebalancer_review_tabs);
        assertEquals("Active", String.valueOf(tabs.getTabAt(0).getText()));
        ((androidx.viewpager2.widget.ViewPager2) review.getView().findViewById(R.id.rebalancer_review_pager)).setCurrentItem(1, false);
        com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment pending = await(() -> {
            for (Fragment f : review.getChildFragmentManager().getFragments()) {
                if (f instanceof com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment && f.isResumed()) {
                    return (com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment) f;
                }
            }
            return null;
        });
        View row = await(() -> rowOf(pending.requestsList, request.uuid));
        assertEquals(false, pending.acceptButton.isEnabled());
        assertEquals("Accept request", pending.acceptButton.getText().toString());
        assertEquals(false, pending.retryButton.isShown());   // the retry is the load error's
        row.findViewById(R.id.fa_stock_requests_list_item_material_button).performClick();
        assertEquals("tel:+260971000001", shadowOf(app).getNextStartedActivity().getData().toString());
        row.performClick();
        await(() -> pending.acceptButton.isEnabled() ? 1 : null).getClass();
        pending.acceptButton.performClick();
        await(() -> "approved".equals(stored(request.uuid).getStatus()) ? 1 : null);
        assertEquals(Seed.FIELD_AGENT_UUID, stored(request.uuid).getAssignedFieldAgentUuid());
        await(() -> ((app.fieldagent.adapter.FloatCashRequestsAdapter) pending.requestsList.getAdapter()).requests.stream()
                .noneMatch(q -> request.uuid.equals(q.uuid)) ? 1 : null);
        ((androidx.viewpager2.widget.ViewPager2) review.getView().findViewById(R.id.rebalancer_review_pager)).setCurrentItem(0, false);
        View accepted = await(() -> {
            for (Fragment f : review.getChildFragmentManager().getFragments()) {
                if (!(f instanceof com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMFragment) || f.getView() == null) continue;
                RecyclerView mine = f.getView().findViewById(R.id.my_approved_requests_list);
                Object items = mine.getAdapter() == null ? null : ((app.fieldagent.adapter.FloatCashAdapter2) mine.getAdapter()).items;
                View title = f.getView().findViewById(R.id.active_requests_title);
                int[] titleAt = new int[2], listAt = new int[2];
                title.getLocationInWindow(titleAt);
                mine.getLocationInWindow(listAt);
                // the accepted row is listed below its title (not piled under the other views)
                int at = -1;
                for (int i = 0; items != null && i < ((java.util.List<?>) items).size(); i++) if (request.uuid.equals(((FloatCashEntity) ((java.util.List<?>) items).get(i)).uuid)) at = i;
                if (at >= 0 && title.getHeight() > 0 && listAt[1] >= titleAt[1] + title.getHeight()) return mine.getChildAt(at);
            }
            return null;
        });
        // the accepted row shows its amount, with the call and transact buttons below it
        TextView amount = accepted.findViewById(R.id.amount_text);
        assertEquals("4,404 float", amount.getText().toString());
        assertEquals("Start", ((TextView) accepted.findViewById(R.id.transact_button)).getText().toString());
        assertEquals(true, accepted.findViewById(R.id.fa_stock_requests_list_item_material_button).getTop() >= amount.getBottom());
        View others = ((View) accepted.getParent().getParent()).findViewById(R.id.other_approved_requests_list);
        View otherRow = await(() -> ((android.view.ViewGroup) others).getChildAt(0));
        assertEquals("4,606 FLOAT|Call agent", ((TextView) otherRow.findViewById(R.id.amount_text)).getText() + "|" + ((TextView) otherRow.findViewById(R.id.fa_stock_requests_list_item_material_button)).getText());
        for (int i = 0; i < tabs.getTabCount(); i++) assertEquals(1, labelOf(tabs.getTabAt(i).view).getLineCount());   // no word broken
        ((androidx.viewpager2.widget.ViewPager2) review.getView().findViewById(R.id.rebalancer_review_pager)).setCurrentItem(3, false);
        await(() -> {
            for (Fragment f : review.getChildFragmentManager().getFragments()) {
                if (!(f instanceof com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsFragment) || !f.isResumed()) continue;
                RecyclerView.Adapter<?> done = ((com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsFragment) f).getBinding().recyclerView.getAdapter();
                if (done != null && ((app.fieldagent.adapter.FloatCashProvider) done).entities.stream().anyMatch(q -> rejected.uuid.equals(q.uuid))) return 1;
            }
            return null;
        });
        home.getOnBackPressedDispatcher().onBackPressed();   // Back on the lists: the home
        await(() -> home.navController.getCurrentDestination().getId() == R.id.field_agent_transactions_fragment ? 1 : null);
    }

    private static TextView labelOf(View v) {
        if (v instanceof TextView) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = labelOf(((ViewGroup) v).getChildAt(i));
            if (found != null && found.getVisibility() == View.VISIBLE) return found;
        }
        return null;
    }

    private static View rowOf(RecyclerView list, String uuid) {
        if (!(list.getAdapter() instanceof app.fieldagent.adapter.FloatCashRequestsAdapter)) return null;
        java.util.List<FloatCashEntity> rows = ((app.fieldagent.adapter.FloatCashRequestsAdapter) list.getAdapter()).requests;
        for (int i = 0; i < rows.size(); i++) {
            if (uuid.equals(rows.get(i).uuid)) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null) list.scrollToPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    // ---- helpers

    /** A pending float request of the Zambian seed agent, made by its field agent on the stand-in. */
    private FloatCashEntity newRequest(double amount) throws Exception {
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        FloatCashEntity request = new FloatCashEntity();
        request.setAmount(amount).setCurrency("ZMW").setToAccountId(LUSAKA_KIOSK);
        call(() -> api.postFloatCashRequest(request).execute().body());
        return request;
    }

    private FloatCashEntity stored(String uuid) {
        return call(() -> wallet.getFloatRequest(uuid, new HashMap<>()).execute().body());
    }

    private <T> T call(Callable<T> callable) {
        try {
            return io.submit(callable).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in as the float coordinator, opens its home and the review requests tile, then the tab at position. */
    private CardListener openCoordinatorTab(int position, String status) throws Exception {
        TestBackend.signIn(api, Seed.COORDINATOR_PHONE, Seed.PIN);
        openHome();
        tap(app.getString(R.string.fa_tile_review_requests));
        await(() -> home.navController.getCurrentDestination().getId() == R.id.float_coordinator_requests_fragment ? 1 : null);
        return openTab(position, status);
    }

    private CardListener openTab(int position, String status) throws Exception {
        CoordinatorFieldAgentReviewRequestsZMFragment tabs = (CoordinatorFieldAgentReviewRequestsZMFragment) current();
        tabs.viewPager.setCurrentItem(position, false);
        return await(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof CardListener && status.equals(((CardListener) f).status) && f.isResumed()) return (CardListener) f;
            }
            return null;
        });
    }

    /** The card of the request in the list, or null. */
    private static View cardOf(CardListener list, String uuid) {
        RecyclerView rv = list.pendingList;
        if (list.pendingPresenter == null || rv.getVisibility() != View.VISIBLE) return null;
        for (int i = 0; i < list.pendingPresenter.entities.size(); i++) {
            if (uuid.equals(list.pendingPresenter.entities.get(i).getUuid())) {
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
                if (holder == null) rv.scrollToPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private void openHome() throws Exception {
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(FieldAgentHomeActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(FieldAgentHomeActivity.class, next).setup().get();
    }

    private Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.field_agent_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void tap(String text) throws Exception {
        View v = await(() -> find(home.getWindow().getDecorView(), text));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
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

    private <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out" + (home == null ? "" : dump(home.getWindow().getDecorView())));
    }

    private static String dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder(v instanceof TextView ? "\n" + v.getClass().getSimpleName() + ": " + ((TextView) v).getText() : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
