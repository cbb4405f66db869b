package com.zenrorex.zenrorex.ui.ussd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;


import app.rest.TestBackend;
import app.ui.callbacks.ActionListFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.MainActivity;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** F-area jobs: a dashboard tile, the telco/SIM picker, the per-telco form and what runs the transaction. */
/** In a Gambian locale (the seed agent's wallet is in dalasi). */
@Config(qualifiers = "en-rGM")
@RunWith(testing.AppTestRunner.class)
public class TelcoTransactionTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    /** The picker opens the form for the telco that supports the tile's action, and tells when none does. */
    @Test
    public void thePickerOpensTheFormOfTheTelcoThatSupportsTheAction() throws Exception {
        TelcoListActivity floatTransfer = picker(R.id.float_transfer);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(TelcoFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ZM_MOBICOM", form.getStringExtra("network"));
        assertTrue(floatTransfer.isFinishing());

        TelcoListActivity cashIn = picker(R.id.customer_cash_in);
        assertEquals(View.VISIBLE, cashIn.refreshComponent.getVisibility());
        assertEquals(cashIn.telcoRepository.getSummary(cashIn), cashIn.refreshComponent.networkMessageText.getText().toString());
    }

    /** The float transfer form rejects a bad number, then hands the filled form to the overview; Africell's form (a SIM of it in the phone) opens with its number and amount; MTN's cash-out and airtime forms label their fields. */
    @Test
    public void floatTransferFormChecksTheNumberThenOpensTheOverview() throws Exception {
        Intent overview = floatTransferForm("12");
        assertEquals(null, overview);
        overview = floatTransferForm("+260971234567");
        assertEquals(AfrimoneyTransactionOverviewActivity.class.getName(), overview.getComponent().getClassName());

        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf(app.getSystemService(android.telephony.SubscriptionManager.class)).setActiveSubscriptionInfos(org.robolectric.shadows.ShadowSubscriptionManager
                .SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCountryIso("gm").setCarrierName("Africell").buildSubscriptionInfo());
        TelcoListActivity picker = picker(R.id.float_transfer);
        picker.onTelcoClick(await(() -> picker.adapter.items.stream().filter(t -> "GM_AFRICELL".equals(t.getId())).findFirst().orElse(null)));
        TelcoFormActivity africell = Robolectric.buildActivity(TelcoFormActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = await(() -> africell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).findFirst().map(f -> f.getView()).orElse(null));
        assertTrue(root.findViewById(R.id.africell_float_transfer_phone_number) != null && root.findViewById(R.id.africell_airtime_amount) != null);

        // an MTN SIM: its cash-out and airtime forms (the only telco of those tiles, opened at once) name their fields
        shadowOf(app.getSystemService(android.telephony.SubscriptionManager.class)).setActiveSubscriptionInfos(org.robolectric.shadows.ShadowSubscriptionManager
                .SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCountryIso("ug").setCarrierName("MTN").buildSubscriptionInfo());
        View cashOut = telcoForm(R.id.customer_cash_out), airtime = telcoForm(R.id.airtime_purchase);
        assertEquals("Customer phone number / Amount", ((TextInputLayout) cashOut.findViewById(R.id.mtn_cash_out_recipient_layout)).getHint()
                + " / " + ((TextInputLayout) cashOut.findViewById(R.id.mtn_cash_out_amount_layout)).getHint());
        assertEquals("Recipient phone number / Amount", ((TextInputLayout) airtime.findViewById(R.id.mtn_airtime_recipient_layout)).getHint()
                + " / " + ((TextInputLayout) airtime.findViewById(R.id.mtn_airtime_amount_layout)).getHint());
    }

    /** The tile's picker, which opens the form of the only telco that supports the action, and the form's fields. */
    private View telcoForm(int tile) throws Exception {
        picker(tile);
        TelcoFormActivity form = Robolectric.buildActivity(TelcoFormActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return await(() -> form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).findFirst().map(f -> f.getView()).orElse(null));
    }

    /** An Africell SIM of Angola lists its provider, whose bundle form offers the data bundles on sale; a bundle bought is paid from the agent's wallet. */
    @Test
    public void anAngolanAfricellSimOpensTheBundleForm() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf(app.getSystemService(android.telephony.SubscriptionManager.class)).setActiveSubscriptionInfos(org.robolectric.shadows.ShadowSubscriptionManager
                .SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCountryIso("ao").setCarrierName("Africell").buildSubscriptionInfo());
        picker(R.id.view_balance);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals("AO_AFRICELL", form.getStringExtra("network"));
        TelcoFormActivity bundle = Robolectric.buildActivity(TelcoFormActivity.class, form).setup().get();
        AutoCompleteTextView type = await(() -> bundle.findViewById(R.id.africell_bundle_bundle_type));
        await(() -> type.getAdapter() != null && "Daily bundles".equals(String.valueOf(type.getAdapter().getItem(0))) ? true : null);
        // the weekly bundle (priced in kwacha, as the form lists them) bought for the seed customer, paid with the PIN
        pick(type, 1, "Weekly bundles");
        AutoCompleteTextView item = await(() -> bundle.findViewById(R.id.africell_bundle_bundle_listener));
        await(() -> item.getAdapter() != null && item.getAdapter().getCount() > 0 ? true : null);
        pick(item, 0, "2 GB, 7 days");
        ((TextView) bundle.findViewById(R.id.africell_bundle_phone_number)).setText("+244923000001");
        bundle.findViewById(R.id.fetch).performClick();
        StatusActivity status = pinPage(shadowOf(app).getNextStartedActivity(), "1234");
        assertEquals("Payment successful", status.titleView.getText().toString());
    }

    /** The person opens the drop-down list and taps its item at this position. */
    private static void pick(AutoCompleteTextView field, int at, String text) {
        android.widget.ListView list = new android.widget.ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.setText(text, false);
        if (field.getOnItemClickListener() != null) field.getOnItemClickListener().onItemClick(list, field, at, at);
        else field.getAdapter().getView(at, null, list).performClick();   // a list whose rows take the tap themselves
    }

    /** The overview shows the transfer the wallet API previewed (no customer holds the number: no customer row) above its Confirm button; confirming goes on to the wallet PIN page; an airtime overview is titled so. */
    @Test
    public void overviewShowsTheWalletPreviewThenConfirms() throws Exception {
        Intent filled = floatTransferForm("+260971234567");
        AfrimoneyTransactionOverviewActivity overview = Robolectric.buildActivity(AfrimoneyTransactionOverviewActivity.class, filled).setup().get();
        await(() -> overview.transactionJson);
        TextView recipient = (TextView) overview.overviewLayout.getChildAt(0).findViewById(2131363617);
        assertEquals("+260971234567", recipient.getText().toString());
        assertTrue(overview.transactionJson.contains("\"validationtxId\""));
        assertEquals("Confirm", overview.confirmButton.getText().toString());
        assertEquals(overview.contentLayout, overview.confirmButton.getParent());
        overview.confirmButton.performClick();
        assertEquals(PinInputActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        filled.putExtra("act", ui.fieldagent.form.Action.AIRTIME);
        assertEquals("Airtime", Robolectric.buildActivity(AfrimoneyTransactionOverviewActivity.class, filled).setup().get().headerComponent.getTitle());
    }

    /** The wallet PIN page loads; the PIN typed on it executes the transfer, and its acknowledgement opens the status screen. */
    @Test
    public void theWalletPinPageExecutesTheTransfer() throws Exception {
        StatusActivity status = pinPage(floatTransferForm("+260971234567"), "1234");
        assertTrue(status.messageView.getText().toString().contains("+260971234567"));
    }

    /** A wrong PIN on the page shows the failure status with the app's message. */
    @Test
    public void aWrongPinShowsTheFailedStatus() throws Exception {
        StatusActivity status = pinPage(floatTransferForm("+260971234567"), "0000");
        assertEquals(app.getString(2132017859), status.messageView.getText().toString());
        android.view.ViewGroup screen = (android.view.ViewGroup) status.statusLayout.getParent();
        assertTrue("Go home and Try again are buttons under the status", status.primaryButton instanceof android.widget.Button
                && screen.indexOfChild(status.secondaryButton) > screen.indexOfChild(status.primaryButton)
                && screen.indexOfChild(status.primaryButton) > screen.indexOfChild(status.statusLayout));
    }

    /** The filled form confirmed up to the PIN page, the PIN typed there, and the screen its acknowledgement opens. */
    private StatusActivity pinPage(Intent filled, String pin) throws Exception {
        AfrimoneyTransactionOverviewActivity overview = Robolectric.buildActivity(AfrimoneyTransactionOverviewActivity.class, filled).setup().get();
        await(() -> overview.transactionJson);
        overview.confirmButton.performClick();
        PinInputActivity page = Robolectric.buildActivity(PinInputActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String url = await(() -> shadowOf(page.pinWebView).getLastLoadedUrl());
        assertFalse("the page shows no PIN pad or retry button of its own", page.findViewById(R.id.agent_pin_component).isShown() || page.retryButton.isShown());
        // the person types the PIN into the page's form; the page answers with a redirect to the app's acknowledgement
        java.net.HttpURLConnection submit = (java.net.HttpURLConnection) new java.net.URL(url + "/submit?pin=" + pin).openConnection();
        submit.setInstanceFollowRedirects(false);
        String ack = submit.getHeaderField("Location");
        shadowOf(page.pinWebView).getWebViewClient().shouldOverrideUrlLoading(page.pinWebView, ack);
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(StatusActivity.class, next).setup().get();
    }

    /** The float transfer form filled with the number (an error on it is asserted when it is bad), 100 and the first sender; submitted. */
    private Intent floatTransferForm(String number) throws Exception {
        picker(R.id.float_transfer);
        TelcoFormActivity form = Robolectric.buildActivity(TelcoFormActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = await(() -> form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).findFirst().map(f -> f.getView()).orElse(null));
        ((TextView) root.findViewById(R.id.mobicom_float_transfer_phone_number)).setText(number);
        TextInputLayout phone = root.findViewById(R.id.mobicom_float_transfer_phone_number_layout);
        boolean bad = number.length() < 5;
        assertEquals(bad ? app.getString(R.string.invalid_field_error, "recipient phone number") : null, phone.getError());
        ((TextView) root.findViewById(R.id.mobicom_float_transfer_amount)).setText("100");
        AutoCompleteTextView sender = root.findViewById(R.id.mobicom_float_transfer_sender);
        await(() -> sender.getAdapter() != null && sender.getAdapter().getCount() > 0 ? true : null);
        sender.getAdapter().getView(0, null, (android.view.ViewGroup) root).performClick();
        form.findViewById(2131364078).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private TelcoListActivity picker(int tile) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment && f.getView() != null).findFirst().orElse(null));
        dashboard.getView().findViewById(tile).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TelcoListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TelcoListActivity.class, next).setup().get();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static <T> T await(Supplier<T> value) throws Exception {
        return testing.AppSignIn.await(value, 15_000L);
    }
}
