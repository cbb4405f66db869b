package com.zenrorex.zenrorex.ui.ussd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.MainActivity;

import app.mobilemoney.UssdSessionActivity;
import app.rest.TestBackend;
import app.rest.WalletRestApi;
import livedata.LiveDataConverter;
import app.ui.callbacks.ActionListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.telco.UssdNetwork;

/** Transactions on the telco of a SIM in the phone: over USSD, and the Africell customer registration through the wallet. */
@Config(qualifiers = "en-rGM", shadows = UssdNetwork.class)
@RunWith(testing.AppTestRunner.class)
public class SimTelcoTransactionTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        UssdNetwork.FLOAT.clear();
    }

    /** An MTN cash-in runs its two USSD steps on the MTN SIM: the network names the customer, then the confirmed deposit is pending with the network's answer. */
    @Test
    public void mtnCashInRunsOverUssdOnTheSim() throws Exception {
        TelcoFormActivity form = cashInForm("0771234567", "5000");
        Intent step1 = shadowOf(app).getNextStartedActivity();
        assertEquals("*165*1*0771234567*5000#", step1.getStringExtra("request"));
        form.onActivityResult(8, Activity.RESULT_OK, dial(step1));
        Intent step2 = shadowOf(app).getNextStartedActivity();
        assertEquals("JOHN OKELLO", form.session.getValues().get("client name"));
        assertEquals("*165*1*0771234567*5000*1#", step2.getStringExtra("request"));
        form.onActivityResult(8, Activity.RESULT_OK, dial(step2));
        Intent status = shadowOf(app).getNextStartedActivity();
        assertEquals(TransactionStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("pending", status.getStringExtra("status"));
        assertEquals("You have deposited UGX 5000 to JOHN OKELLO (0771234567). New float balance UGX 95000.", status.getStringExtra("responseMessage"));
    }

    /** MTN airtime runs over USSD too: the network names the customer, then sells the airtime from the float. */
    @Test
    public void mtnAirtimeRunsOverUssdOnTheSim() throws Exception {
        sim("ug", "MTN");
        TelcoFormActivity form = form(R.id.airtime_purchase, "UG_MTN");
        View root = formView(form);
        ((TextView) root.findViewById(R.id.mtn_airtime_recipient)).setText("0771234567");
        ((TextView) root.findViewById(R.id.mtn_airtime_amount)).setText("1000");
        form.findViewById(2131364078).performClick();
        form.onActivityResult(8, Activity.RESULT_OK, dial(shadowOf(app).getNextStartedActivity()));
        assertEquals("JOHN OKELLO", form.session.getValues().get("client name"));
        form.onActivityResult(8, Activity.RESULT_OK, dial(shadowOf(app).getNextStartedActivity()));
        assertEquals("You have sold airtime of UGX 1000 to JOHN OKELLO (0771234567). New float balance UGX 99000.",
                shadowOf(app).getNextStartedActivity().getStringExtra("responseMessage"));
    }

    /** A number the network doesn't know fails the request; the form shows the error and starts its session again. */
    @Test
    public void aFailedUssdRequestShowsTheError() throws Exception {
        TelcoFormActivity form = cashInForm("0779999999", "5000");
        Intent step1 = shadowOf(app).getNextStartedActivity();
        form.onActivityResult(8, Activity.RESULT_CANCELED, dial(step1));
        assertEquals("Error: USSD request *165*1*0779999999*5000# failed (-1)", ShadowToast.getTextOfLatestToast());
        assertTrue(form.session.hasNextStep());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The registration tile opens the Africell SIM's form; the registration is previewed by the wallet API, confirmed with the PIN and shown. */
    @Test
    public void africellCustomerRegistrationGoesThroughTheWallet() throws Exception {
        Intent overviewIntent = registrationForm("Awa");
        assertEquals(AfrimoneyTransactionOverviewActivity.class.getName(), overviewIntent.getComponent().getClassName());
        AfrimoneyTransactionOverviewActivity overview = Robolectric.buildActivity(AfrimoneyTransactionOverviewActivity.class, overviewIntent).setup().get();
        await(() -> overview.transactionJson);
        assertEquals("Awa Jallow", ((TextView) overview.overviewLayout.getChildAt(0).findViewById(2131363617)).getText().toString());
        overview.confirmButton.performClick();
        PinInputActivity page = Robolectric.buildActivity(PinInputActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String url = await(() -> shadowOf(page.pinWebView).getLastLoadedUrl());
        java.net.HttpURLConnection submit = (java.net.HttpURLConnection) new java.net.URL(url + "/submit?pin=1234").openConnection();
        submit.setInstanceFollowRedirects(false);
        shadowOf(page.pinWebView).getWebViewClient().shouldOverrideUrlLoading(page.pinWebView, submit.getHeaderField("Location"));
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String paid = status.messageView.getText().toString();
        assertTrue(paid, paid.startsWith("GMD 0 paid +2207123456 ") && paid.matches(".*, transaction TX\\d+"));
        assertEquals("Awa", TestBackend.await(LiveDataConverter.toLiveData(
                TestBackend.retrofit(server).create(WalletRestApi.class).findCustomer("+2207123456"))).data.getFirstName());
    }

    /** An empty first name is refused by the form, which shows its error and opens nothing. */
    @Test
    public void registrationWithoutFirstNameShowsTheError() throws Exception {
        assertNull(registrationForm(""));
    }

    /** The registration tile, on the phone with an Africell SIM: the form filled (the first name as given) and submitted. */
    private Intent registrationForm(String firstName) throws Exception {
        sim("gm", "Africell");
        TelcoFormActivity form = form(R.id.customer_registration, "GM_AFRICELL");
        View root = formView(form);
        ((TextView) root.findViewById(R.id.africell_customer_registration_phone_number)).setText("+2207123456");
        ((TextView) root.findViewById(R.id.africell_customer_registration_first_name)).setText(firstName);
        ((TextView) root.findViewById(R.id.africell_customer_registration_last_name)).setText("Jallow");
        AutoCompleteTextView gender = root.findViewById(R.id.africell_customer_registration_gender);
        await(() -> gender.getAdapter() != null && gender.getAdapter().getCount() > 0 ? true : null);
        gender.getAdapter().getView(0, null, (android.view.ViewGroup) root).performClick();
        assertEquals(root.findViewById(R.id.africell_customer_registration_last_name).getPaddingTop(), gender.getPaddingTop());
        ((TextView) root.findViewById(R.id.africell_customer_registration_id_number)).setText("GM123456");
        ((TextView) root.findViewById(R.id.africell_customer_registration_birthday)).setText("1990-05-01");
        TextInputLayout first = root.findViewById(R.id.africell_customer_registration_first_name_layout);
        assertEquals(firstName.isEmpty(), first.getError() != null);
        form.findViewById(2131364078).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The cash-in tile, on the phone with an MTN SIM: the MTN form filled and submitted. */
    private TelcoFormActivity cashInForm(String number, String amount) throws Exception {
        sim("ug", "MTN");
        TelcoFormActivity form = form(R.id.customer_cash_in, "UG_MTN");
        View root = formView(form);
        ((TextView) root.findViewById(R.id.mtn_cash_in_recipient)).setText(number);
        ((TextView) root.findViewById(R.id.mtn_cash_in_amount)).setText(amount);
        form.findViewById(2131364078).performClick();
        return form;
    }

    /** The USSD session screen started with the step's intent, run until it answers. */
    private Intent dial(Intent step) throws Exception {
        assertEquals(UssdSessionActivity.class.getName(), step.getComponent().getClassName());
        UssdSessionActivity session = Robolectric.buildActivity(UssdSessionActivity.class, step).setup().get();
        await(() -> session.isFinishing() ? true : null);
        return shadowOf(session).getResultIntent();
    }

    private void sim(String country, String carrier) {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder()
                .setId(1).setSimSlotIndex(0).setCountryIso(country).setCarrierName(carrier).buildSubscriptionInfo());
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setTelephonyManagerForSubscriptionId(1, phone);
    }

    /** The dashboard tile, the picker (one telco supports the action: it opens its form at once) and the form. */
    private TelcoFormActivity form(int tile, String network) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment && f.getView() != null).findFirst().orElse(null));
        dashboard.getView().findViewById(tile).performClick();
        Robolectric.buildActivity(TelcoListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(network, next.getStringExtra("network"));
        return Robolectric.buildActivity(TelcoFormActivity.class, next).setup().get();
    }

    private static View formView(TelcoFormActivity form) throws Exception {
        View root = await(() -> form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).findFirst().map(f -> f.getView()).orElse(null));
        assertNotNull(root);
        return root;
    }
}
