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

/** The remittance jobs (J75-J77) through the field agent's own screens, against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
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
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        home = Robolectric.buildActivity(FieldAgentHomeActivity.class, next).setup().get();
        settle(500);
    }

    /** J75: the remittance tile opens the form; submit stays off until every field and a photo are in; the request is stored. */
    @Test
    public void j75FieldAgentCreatesARemittanceRequestWithAPhoto() throws Exception {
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
        pickPhoto(form);
        assertEquals(1, form.binding.attachmentsContainer.getChildCount());
        assertFalse(form.binding.submitButton.isEnabled());   // the amount is empty
        form.binding.amountInput.setText("2500");
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        Object sent = await(() -> form.getViewModel().submitResult.getValue() != null && form.getViewModel().submitResult.getValue().success
                ? form.getViewModel().submitResult.getValue().data : null);
        assertEquals("2500", ((com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity) sent).getExtraInfo().get("amount"));
    }

    /** The camera component's gallery button (its field fabDelete), the picker's answer, then its confirm button. */
    private void pickPhoto(RemittanceRequestFragment form) throws Exception {
        form.binding.cameraComponent.fabDelete.performClick();
        settle(100);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(server.baseUrl() + "api/files/id.jpg")));
        settle(300);
        form.binding.cameraComponent.fabConfirm.performClick();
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
