package com.zenrorex.zenrorex.ui.fieldagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import api.ApiClient;

import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.ui.MediaPreviewActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import livedata.LiveDataConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** One float-cash request with its attachments, on the field agent's side, and an attachment's preview. */
@RunWith(testing.AppTestRunner.class)
public class FloatCashRequestDetailsTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fieldAgentOpensARequestAndPreviewsItsAttachment() throws Exception {
        ApiClient api = TestBackend.api(server);
        WalletRestApi wallet = TestBackend.retrofit(server).create(WalletRestApi.class);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        List<Object> attachments = new ArrayList<>();
        attachments.add(Map.of("label", "Customer id", "slug", "customer_id", "url", server.baseUrl() + "api/files/id.jpg"));
        attachments.add(Map.of("label", "Receipt", "slug", "remittance_confirmation", "url", server.baseUrl() + "api/files/receipt.jpg"));
        FloatCashEntity posted = TestBackend.await(LiveDataConverter.toLiveData(wallet.postFloatCashRequest(
                new FloatCashEntity().setRequestType("REMITTANCE").setAmount(900.0).setAttachments(attachments)))).data;
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);

        Intent intent = new Intent(app, FieldAgentFloatCashRequestDetailsActivity.class).putExtra("uuid", posted.getUuid());
        FieldAgentFloatCashRequestDetailsActivity details = Robolectric.buildActivity(FieldAgentFloatCashRequestDetailsActivity.class, intent).setup().get();
        await(() -> details.binding.attachmentsContainer.getChildCount() > 0 ? Boolean.TRUE : null);
        assertEquals("pending", details.binding.statusText.getText().toString());
        assertEquals("Kairaba Shop", details.binding.agentNameText.getText().toString());
        assertEquals(1, details.binding.attachmentsContainer.getChildCount());
        details.binding.attachmentsContainer.getChildAt(0).findViewById(com.zenrorex.zenrorex.R.id.imgAgent).performClick();
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(MediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        MediaPreviewActivity shown = Robolectric.buildActivity(MediaPreviewActivity.class, preview).setup().get();
        assertEquals(server.baseUrl() + "api/files/receipt.jpg", preview.getStringExtra("uri"));
        assertFalse(shown.isFinishing());
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        return testing.AppSignIn.await(condition, 20_000L);
    }
}
