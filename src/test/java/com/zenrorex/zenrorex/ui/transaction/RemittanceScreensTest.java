package com.zenrorex.zenrorex.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import api.ApiClient;

import app.rest.TestBackend;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRemittancesFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The remittance jobs through the field agent's own screens, against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // picked photos are decoded for their thumbnails
public class RemittanceScreensTest {
    private static BackendServer server;
    private Application app;
    private ApiClient api;
    private FieldAgentHomeActivity home;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** The entry screen loads "me" and opens the field agent's home, as after the PIN. */
    private void openHome() throws Exception {
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        home = Robolectric.buildActivity(FieldAgentHomeActivity.class, next).setup().get();
        settle(500);
    }

    /** The remittance tile opens the form; submit stays off until every field and a photo are in; the request is stored. */
    @Test
    public void fieldAgentCreatesARemittanceRequestWithAPhoto() throws Exception {
        openHome();
        FieldAgentTransactionsFragment tab = (FieldAgentTransactionsFragment) current();
        tab.onTileClick(new TileEntity(TileEntity.Tag.FA_REMITTANCE_REQUEST, "Remittance", 0, 0, 0));
        settle(300);
        assertEquals(R.id.remittanceRequestFragment, home.navController.getCurrentDestination().getId());
        RemittanceRequestFragment form = (RemittanceRequestFragment) current();
        form.binding.agentSearch.setText("Kairaba Shop");
        form.binding.descriptionInput.setText("School fees");
        form.binding.codeInput.setText("AB-12");
        assertEquals("Invalid agent code", form.binding.tagLayout.getError());
        form.binding.codeInput.setText("AB12");
        pickPhoto(form.binding.cameraComponent, Uri.parse(server.baseUrl() + "api/files/id.jpg"));
        assertEquals(1, form.binding.attachmentsContainer.getChildCount());
        assertFalse(form.binding.submitButton.isEnabled());   // the amount is empty
        form.binding.amountInput.setText("2500");
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        Object sent = await(() -> form.getViewModel().submitResult.getValue() != null && form.getViewModel().submitResult.getValue().success
                ? form.getViewModel().submitResult.getValue().data : null);
        assertEquals("2500", ((com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity) sent).getExtraInfo().get("amount"));
    }

    /** The remittances tile lists the agent's request; its review checks the amounts, then approves it with a receipt. */
    @Test
    public void fieldAgentApprovesARemittanceRequest() throws Exception {
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        String uuid = TestBackend.await(livedata.LiveDataConverter.toLiveData(TestBackend.retrofit(server).create(app.rest.WalletRestApi.class)
                .postFloatCashRequest(new FloatCashEntity().setRequestType("REMITTANCE").setAmount(1200.0)))).data.getUuid();
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        openHome();
        ((FieldAgentTransactionsFragment) current()).onTileClick(new TileEntity(TileEntity.Tag.FA_REVIEW_REMITTANCE_REQUESTS, "Remittances", 0, 0, 0));
        settle(300);
        FieldAgentRemittancesFragment list = (FieldAgentRemittancesFragment) current();
        int row = await(() -> {   // its own row (another test's request may share its second)
            for (int i = 0; i < list.binding.recyclerView.getChildCount(); i++) if (uuid.equals(list.adapter.items.get(i).getUuid())) return i;
            return null;
        });
        list.binding.recyclerView.getChildAt(row).performClick();
        settle(300);
        FieldAgentReviewRemittanceFragment review = (FieldAgentReviewRemittanceFragment) current();
        assertEquals(uuid, review.uuid);
        await(() -> review.floatCash);
        pick(review.binding.remittanceStatusDropDown, review.getString(R.string.transaction_ok));
        await(() -> review.binding.platformDropdown.getAdapter() != null && review.binding.platformDropdown.getAdapter().getCount() > 0 ? 1 : null);
        pick(review.binding.platformDropdown, (String) review.binding.platformDropdown.getAdapter().getItem(0));
        java.io.File receipt = java.io.File.createTempFile("receipt", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", receipt);
        pickPhoto(review.binding.cameraComponent, Uri.fromFile(receipt));
        await(() -> review.attachments.isEmpty() ? null : 1);
        review.binding.remittanceTextInputEditText.setText("1200");
        review.binding.transactionAmountEditText.setText("1100");
        review.binding.submitButton.performClick();
        assertEquals(review.getString(R.string.confirmation_code_validation_not_macth_informing_amount), review.binding.remittanceTextInputLayout.getError());
        review.binding.transactionAmountEditText.setText("1200");
        review.binding.submitButton.performClick();
        await(() -> home.navController.getCurrentDestination().getId() == R.id.fieldAgentStatusFragment ? 1 : null);
        FloatCashEntity stored = TestBackend.await(livedata.LiveDataConverter.toLiveData(review.viewModel.getValue().agentRepository.afrimoneyRestApi.getFloatCashRequest(uuid))).data;
        assertEquals("approved", stored.status);
    }

    /** An approved remittance is picked on the disburse tile's screen, paid out by mobile money and the stand-in holds it disbursed. */
    @Test
    public void fieldAgentDisbursesAnApprovedRemittance() throws Exception {
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        app.rest.WalletRestApi rest = TestBackend.retrofit(server).create(app.rest.WalletRestApi.class);
        String uuid = TestBackend.await(livedata.LiveDataConverter.toLiveData(rest.postFloatCashRequest(new FloatCashEntity()
                .setRequestType("REMITTANCE").setAmount(900.0).setExtraInfo(java.util.Map.of("customerPhoneNumber", "+2207771234"))))).data.getUuid();
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        TestBackend.await(livedata.LiveDataConverter.toLiveData(rest.reviewRemittance(uuid, new FloatCashEntity.FloatCashRequest().setStatus("APPROVED"))));
        openHome();
        ((FieldAgentTransactionsFragment) current()).onTileClick(new TileEntity(TileEntity.Tag.FA_DISBURSE_REMITTANCE, "Disburse", 0, 0, 0));
        settle(300);
        com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment screen =
                (com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment) current();
        await(() -> screen.getFloatCashItems());
        int row = 0;
        while (!uuid.equals(screen.getFloatCashItems().get(row).getUuid())) row++;
        screen.getBinding().remittanceDropdown.getOnItemClickListener().onItemClick(null, null, row, row);
        assertEquals("+2207771234", screen.getBinding().customerPhoneText.getText().toString());
        await(() -> screen.getBinding().paymentMethodDropdown.getAdapter());
        pick(screen.getBinding().paymentMethodDropdown, "Afrimoney");
        pick(screen.getBinding().paymentPlatformDropdown, "Cash at the field agent");
        screen.getBinding().referenceCodeInput.setText("PP12");   // the screen's reference-code check (its action button)
        screen.getBinding().actionButton.performClick();
        assertFalse(screen.getBinding().submitButton.isEnabled());
        screen.getBinding().referenceCodeInput.setText("PP123456.1234.A12345");
        screen.getBinding().actionButton.performClick();
        assertTrue(screen.getBinding().submitButton.isEnabled());
        assertEquals("Disburse", screen.getBinding().submitButton.getText().toString());
        screen.getBinding().submitButton.performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fieldagent_fragment_container)
                instanceof com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment ? 1 : null);
        assertEquals("disbursed", TestBackend.await(livedata.LiveDataConverter.toLiveData(rest.getFloatCashRequest(uuid))).data.status);

        android.os.Bundle args = new android.os.Bundle();   // opened with its uuid, the screen shows that remittance
        args.putString("uuid", uuid);
        home.navController.navigate(R.id.disburseRemittanceFragment, args);
        settle(300);
        com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment detail =
                (com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment) current();
        await(() -> "+2207771234".equals(detail.getBinding().customerPhoneText.getText().toString()) ? 1 : null);
    }

    /** Picks an entry of a dropdown as a tap on its list would. */
    private static void pick(android.widget.AutoCompleteTextView dropDown, String label) throws Exception {
        int position = 0;
        while (!label.equals(dropDown.getAdapter().getItem(position))) position++;
        dropDown.setText(label, false);
        dropDown.getOnItemClickListener().onItemClick(null, null, position, position);
        settle(100);
    }

    /** The camera component's gallery button (its field fabDelete), the picker's answer, then its confirm button. */
    private void pickPhoto(com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent camera, Uri photo) throws Exception {
        camera.fabDelete.performClick();
        settle(100);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        settle(300);
        camera.fabConfirm.performClick();
        settle(300);
    }

    private Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.field_agent_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
