package com.zenrorex.zenrorex.ui.fieldagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenrorex.zenrorex.ui.fieldagent.FieldAgentJobsTest.*;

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

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** More of the field agent's jobs through its own screens, signed in as the seed field agent. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class FieldAgentMoreJobsTest {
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
        return home = FieldAgentJobsTest.openHome(app, extra);
    }

    /** Cash deposited to one of the field agent's accounts (an amount is required), synced, on the status screen. */
    @Test
    public void depositCashToAnAccount() throws Exception {
        openHome(null);
        assertEquals(androidx.work.ListenableWorker.Result.success(), fetch(app.data.sync.FloatAccountRepository.class));
        tap("Deposit cash");
        FieldPriraVioCashFragment deposit = (FieldPriraVioCashFragment) current();
        await(() -> deposit.accountDropdown.getAdapter());
        await(() -> deposit.fieldAgent);
        deposit.submitButton.performClick();
        assertEquals(home.getString(R.string.positive_number_form_value_required), deposit.amountLayout.getError());
        deposit.amountInput.setText("400");
        deposit.referenceInput.setText("DEP-1");
        deposit.accountDropdown.getOnItemClickListener().onItemClick(listOf(deposit.accountDropdown), null, 0, 0);
        String account = deposit.floatCash.getToAccountId();
        tap(home.getString(R.string.deposit_submit));   // the button says what it does
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        assertNotNull(findContaining(home.getWindow().getDecorView(), "400 -> " + deposit.selectedAccount));
        assertEquals(androidx.work.ListenableWorker.Result.success(), runSync());
        String stored = backend("api/float-cash/transaction?transactionType=DEPOSIT");
        assertTrue(stored, stored.contains("\"toAccountId\":\"" + account + "\"") && stored.contains("DEP-1"));
    }

    /** The week's visit form from the stand-in (the Purpose field hinted by its help text); unanswered required questions are listed; answered, with the agent and the location, it is logged. */
    @Test
    public void logAFieldVisitWithTheAgentAndLocation() throws Exception {
        testing.AppSignIn.signIn(server, Seed.FIELD_AGENT_PHONE);   // the visit is logged under the signed-in user the login screen keeps
        openHome(null);
        tap("Agents");
        tap("Log field visit");
        FieldAgentLogFieldVisitFragment visit = (FieldAgentLogFieldVisitFragment) current();
        java.util.Map<String, View> questions = new java.util.HashMap<>();
        for (Object q : await(() -> visit.fieldVisitViewModel.pendingItems)) {
            questions.put(((com.zenrorex.zenrorex.ui.fieldagent.entity.CustomVisitConfig) q).getId(), ((com.zenrorex.zenrorex.ui.fieldagent.entity.CustomVisitConfig) q).getView());
        }
        String form = visit.fieldVisitViewModel.visit.getFormName();
        // the Purpose field's hint is its question's help text
        assertEquals("Choose the purpose of the visit", String.valueOf(((com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext) questions.get("visitPurpose")).binding.inputLayout.getHint()));
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(-15.4167);
        fix.setLongitude(28.2833);
        ((app.util.LocationLiveData) visit.locationProvider).listener.onLocationResult(
                com.google.android.gms.location.LocationResult.create(java.util.Collections.singletonList(fix)));
        visit.submitButton.performClick();
        assertTrue(visit.descriptionText.getText().toString(), visit.descriptionText.getText().toString().contains("Which agent was visited?"));

        android.widget.AutoCompleteTextView agent = (android.widget.AutoCompleteTextView)
                ((com.google.android.material.textfield.TextInputLayout) questions.get("agent")).getEditText();
        agent.setText("Lusaka");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // the search waits for typing to pause
        await(() -> agent.getAdapter() != null && agent.getAdapter().getCount() > 0 ? 1 : null);
        agent.getOnItemClickListener().onItemClick(listOf(agent), null, 0, 0);
        ((com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext) questions.get("visitPurpose")).setSelectedItem("Routine check");
        ((com.google.android.material.textfield.TextInputLayout) questions.get("floatOnHand")).getEditText().setText("5000");
        visit.submitButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        String next = io.submit(() -> api.getCurrentWeekFieldVisits().execute().body().getFormName()).get();
        io.shutdown();
        assertTrue(form + " then " + next, next.endsWith("#" + (Integer.parseInt(form.replaceAll(".*#", "")) + 1)));
        assertEquals(-15.4167, visit.lastLocation.getLatitude(), 0.0001);
        tap(home.getString(R.string.view_field_visits));   // the status screen's buttons
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentLogFieldVisitFragment ? 1 : null);
        home.navController.navigate(R.id.fieldAgentStatusFragment, FieldAgentStatusFragment.newInstance(
                com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct.FA_FIELD_VISIT, "Logged", "Field visit", "Logged").getArguments());
        tap(home.getString(R.string.back_to_dashboard));
        await(() -> home.navController.getCurrentDestination().getId() == R.id.field_agent_transactions_fragment ? 1 : null);
    }

    /** Cash advanced from an account to a field agent picked in the app's list, two rows confirmed at once, synced. */
    @Test
    public void advanceCashToFieldAgents() throws Exception {
        openHome(null);
        fetch(app.data.sync.FloatAccountRepository.class);
        fetch(app.data.sync.FieldAgentRepository.class);
        tap("Advance cash");   // a tile for the CASH_DISTRIBUTOR role
        FieldAgentAdvanceCashFragment advance = (FieldAgentAdvanceCashFragment) current();
        await(() -> advance.accountInput.getAdapter() != null && advance.accountInput.getAdapter().getCount() > 0 ? 1 : null);
        await(() -> advance.agentInput.getAdapter() != null && advance.agentInput.getAdapter().getCount() > 0 ? 1 : null);
        advance.accountInput.getOnItemClickListener().onItemClick(listOf(advance.accountInput), null, 0, 0);
        advance.agentInput.getOnItemClickListener().onItemClick(listOf(advance.agentInput), null, 0, 0);
        assertTrue(advance.amountView.onCheckIsTextEditor());   // the amount is typed
        advance.amountView.setText("12a");
        assertEquals(View.GONE, advance.submitButton.getVisibility());
        advance.amountView.setText("250");
        tap(home.getString(R.string.button_add));
        assertEquals(1, advance.transactionsAdapter.items.size());
        advance.agentInput.getOnItemClickListener().onItemClick(listOf(advance.agentInput), null, 0, 0);
        advance.amountView.setText("100");
        tap(home.getString(R.string.button_confirm));
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        assertNotNull(findContaining(home.getWindow().getDecorView(), "250 to Musa Jallow"));
        assertNotNull(findContaining(home.getWindow().getDecorView(), "100 to Musa Jallow"));
        assertEquals(androidx.work.ListenableWorker.Result.success(), runSync());
        String stored = backend("api/float-cash/transaction?transactionType=WITHDRAWAL");
        assertTrue(stored, stored.contains("\"amount\":250") && stored.contains("\"amount\":100"));
    }

    /** The update-KYA tile lists only the agents whose KYA needs an update; the new-agent tile opens the profile wizard for a new agent. */
    @Test
    public void kyaTilesListAgentsNeedingAnUpdateAndOpenTheWizard() throws Exception {
        openHome(null);
        tap("Agents");
        com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment agents = (com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment) current();
        agents.onTileClick(new com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity(com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity.Tag.FA_UPDATE_AGENT_KYA, "KYA", 0, 0, 0));
        settle(300);
        FieldAgentMyAgentsFragment mine = (FieldAgentMyAgentsFragment) current();
        assertTrue(mine.requiringKya && mine.kyaSwitch.isChecked());
        await(() -> findContaining(mine.getView(), "Chongwe KYA Shop"));   // listed as the screen opens
        assertEquals(null, findContaining(mine.getView(), "Lusaka Kiosk"));
        mine.searchInput.setText("97100");   // and on a search (here by phone)
        mine.searchButton.performClick();
        await(() -> findContaining(mine.getView(), "Chongwe KYA Shop"));
        assertEquals(null, findContaining(mine.getView(), "Lusaka Kiosk"));

        home.onBackPressed();
        settle(300);
        ((com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment) current()).onTileClick(
                new com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity(com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity.Tag.FA_NEW_AGENT_KYA, "New agent", 0, 0, 0));
        Intent wizardIntent = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity.class.getName(), wizardIntent.getComponent().getClassName());
        assertTrue(wizardIntent.getBooleanExtra("field_app", false));
        com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity wizard = Robolectric.buildActivity(
                com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity.class, wizardIntent).setup().get();
        await(() -> ((com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel) wizard.viewModel).agentEntity);
        await(() -> wizard.findViewById(R.id.rg_agent_type));   // the wizard's first page: the agent type
    }

    /** With notifications off, the transactions tab shows the banner whose button opens the app's notification settings. */
    @Test
    public void notificationBannerOpensTheAppsNotificationSettings() throws Exception {
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        openHome(null);
        FieldAgentTransactionsFragment tab = (FieldAgentTransactionsFragment) current();
        assertEquals(View.VISIBLE, tab.banner.getVisibility());
        assertNotNull(find(tab.banner, home.getString(2132018510)));
        tap(home.getString(2132017831));
        Intent settings = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));

        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        tab.onResume();
        assertEquals(View.GONE, tab.banner.getVisibility());
    }

    /** The remittance tile lists an agent's request, a row opens its review, rejected as not found: status screen, the stand-in holds it rejected. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the picked receipt is decoded for its thumbnail
    public void remittanceListOpensTheReviewWhichRejectsIt() throws Exception {
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        app.rest.WalletRestApi rest = TestBackend.retrofit(server).create(app.rest.WalletRestApi.class);
        String uuid = TestBackend.await(livedata.LiveDataConverter.toLiveData(rest.postFloatCashRequest(
                new com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity().setRequestType("REMITTANCE").setAmount(700.0)))).data.getUuid();
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        openHome(null);
        ((FieldAgentTransactionsFragment) current()).onTileClick(new com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity(
                com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity.Tag.FA_REVIEW_REMITTANCE_REQUESTS, "Remittances", 0, 0, 0));
        settle(300);
        FieldAgentRemittancesFragment list = (FieldAgentRemittancesFragment) current();
        int row = await(() -> {
            for (int i = 0; i < list.binding.recyclerView.getChildCount(); i++) if (uuid.equals(list.adapter.items.get(i).getUuid())) return i;
            return null;
        });
        list.binding.recyclerView.getChildAt(row).performClick();
        settle(300);
        FieldAgentReviewRemittanceFragment review = (FieldAgentReviewRemittanceFragment) current();
        await(() -> review.floatCash);
        review.binding.submitButton.performClick();   // no status picked
        assertEquals(review.getString(R.string.failure_to_select_file_status), review.binding.remittanceStatusDropDown.getError());
        pick(review.binding.remittanceStatusDropDown, review.getString(R.string.transaction_not_found));
        await(() -> review.binding.platformDropdown.getAdapter() != null && review.binding.platformDropdown.getAdapter().getCount() > 0 ? 1 : null);
        pick(review.binding.platformDropdown, (String) review.binding.platformDropdown.getAdapter().getItem(0));
        review.binding.submitButton.performClick();   // no confirmation image: not sent
        settle(500);
        assertEquals(R.id.fieldAgentReviewRemittanceFragment, home.navController.getCurrentDestination().getId());
        assertEquals(review.getString(R.string.failed_to_select_remittance_confirmation_image), review.binding.cameraComponent.helperTextView.getText().toString());
        assertEquals("pending", TestBackend.await(livedata.LiveDataConverter.toLiveData(rest.getFloatCashRequest(uuid))).data.status);
        java.io.File receipt = java.io.File.createTempFile("receipt", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", receipt);
        review.binding.cameraComponent.fabDelete.performClick();   // the gallery button
        settle(100);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        settle(300);
        review.binding.cameraComponent.fabConfirm.performClick();
        await(() -> review.attachments.isEmpty() ? null : 1);
        review.binding.submitButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        assertEquals("rejected", TestBackend.await(livedata.LiveDataConverter.toLiveData(rest.getFloatCashRequest(uuid))).data.status);
    }

    /** Agent discovery in the variant the stand-in's flags give the seed field agent (v2): a required field left empty is marked; filled, with an ID photo, it is sent. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the picked photo is decoded for its thumbnail
    public void agentDiscoveryIsSentInTheFlaggedVariant() throws Exception {
        openHome(null);
        fetch(app.data.sync.FloatAccountRepository.class);   // each offline fetch also refreshes the experimental flags
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        await(() -> {
            try {
                return io.submit(() -> home.experimentalFlagsViewModel.flagsRepository.userDao.getFlag("agent_discovery")).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        tap("Agents");
        tap("Agent discovery");
        EzeeMoneyAgentDiscoveryFragment discovery = (EzeeMoneyAgentDiscoveryFragment) current();
        await(() -> discovery.activeImpl == discovery.v2Impl ? 1 : null);
        app.binding.ProfileWizardBinding form = discovery.binding;
        form.nextButton.performClick();
        assertEquals(home.getString(2132017853), String.valueOf(form.streetLayout.getError()));
        assertEquals("Enter a valid number", String.valueOf(form.referenceLayout.getError()));   // under "Phone number"
        await(() -> form.regionDropdown.getAdapter().getCount() > 1 ? 1 : null);   // an agent picked fills the fields v2 sends
        form.regionDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(((app.fieldagent.search.AgentListAdapter) form.regionDropdown.getAdapter()).getItem(1).agent.getAgentName(), form.streetInput.getText().toString());

        form.streetInput.setText("Kafue Road Shop");
        form.maleButton.setChecked(true);
        form.commentInput.setText("ZM-ID-200301");
        form.fullNameInput.setText("Plot 12, Kafue Road");
        form.zipInput.setText("Lusaka");
        form.referenceInput.setText("0971000399");
        java.io.File photo = java.io.File.createTempFile("national-id", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        form.cameraComponent.fabDelete.performClick();   // the gallery button
        settle(100);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(300);
        form.cameraComponent.fabConfirm.performClick();
        await(() -> discovery.fieldAgentTransactionsViewModel.pendingUploads.isEmpty() ? null : 1);
        assertEquals("Saved", form.cameraComponent.helperTextView.getText().toString());
        form.nextButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        String sent = io.submit(() -> new com.google.gson.Gson().toJson(api.getAgentDiscoveries(new java.util.HashMap<>()).execute().body())).get();
        io.shutdown();
        assertTrue(sent, sent.contains("Kafue Road Shop") && sent.contains("+260971000399"));
    }

    /** With no flags stored yet the discovery screen runs its v1 form; an empty name is marked; filled, it is sent. */
    @Test
    public void agentDiscoveryV1WithoutStoredFlags() throws Exception {
        openHome(null);
        tap("Agents");
        tap("Agent discovery");
        EzeeMoneyAgentDiscoveryFragment discovery = (EzeeMoneyAgentDiscoveryFragment) current();
        await(() -> discovery.activeImpl != null && discovery.activeImpl == discovery.v1Impl ? 1 : null);
        app.binding.ProfileWizardBinding form = discovery.binding;
        form.nextButton.performClick();
        assertEquals(home.getString(2132017853), String.valueOf(form.reminderLayout.getError()));

        form.phoneInput.setText("Mansa Konko Store");
        form.secondOption.performClick();   // not an EzeeMoney agent yet: no SC code asked
        form.lastNameInput.setText("Next to the market");
        form.thirdOption.performClick();   // agency banking: yes
        form.websiteInput.setText("701234567");
        form.nextButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        String sent = backend("api/agent-discovery");
        assertTrue(sent, sent.contains("Mansa Konko Store") && sent.contains("Next to the market") && sent.contains("+256701234567"));
    }

    // ---- helpers

    /** Picks an entry of a dropdown as a tap on its list would. */
    private static void pick(android.widget.AutoCompleteTextView dropDown, String label) throws Exception {
        int position = 0;
        while (!label.equals(dropDown.getAdapter().getItem(position))) position++;
        dropDown.setText(label, false);
        dropDown.getOnItemClickListener().onItemClick(null, null, position, position);
        settle(100);
    }

    private com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity summary() {
        return TestBackend.await(livedata.LiveDataConverter.toLiveData(api.getFloatCashSummary(new java.util.HashMap<>()))).data;
    }

    /** The stand-in's answer to a GET, as the signed-in field agent. */
    private String backend(String path) throws Exception {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) TestBackend.retrofit(server).callFactory();
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return io.submit(() -> client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + path).build()).execute().body().string()).get();
        } finally {
            io.shutdown();
        }
    }

    /** A list view over a dropdown's adapter, as the dropdown's own list hands it to its item listener. */
    private android.widget.ListView listOf(android.widget.AutoCompleteTextView dropDown) {
        android.widget.ListView list = new android.widget.ListView(home);
        list.setAdapter(dropDown.getAdapter());
        return list;
    }

    /** Runs one hook of the home's offline fetch (OfflineScheduler.schedule) through the app's worker factory, as WorkManager would. */
    private androidx.work.ListenableWorker.Result fetch(Class<?> hook) throws Exception {
        androidx.work.ListenableWorker worker = androidx.work.testing.TestListenableWorkerBuilder
                .from(app, com.zenrorex.zenrorex.data.offline.OfflineWorker.class)
                .setInputData(new androidx.work.Data.Builder().putString("class_name", hook.getName()).build())
                .setWorkerFactory(((com.zenrorex.zenrorex.BaseApplication) app).configuration.workerFactory).build();
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return io.submit(() -> worker.startWork().get()).get();
        } finally {
            io.shutdown();
        }
    }
}
