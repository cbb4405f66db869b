package com.zenrorex.zenrorex.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import api.ApiClient;

import app.rest.TestBackend;

import com.google.gson.JsonParser;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.service.FcmService;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** An agent's support request rings the field agent's phone; answering acknowledges it on the backend. */
@RunWith(testing.AppTestRunner.class)
public class IncomingAgentCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    private String call(String method, String path, String json) throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))).build();
        Callable<String> task = () -> client.newCall(request).execute().body().string();
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    /** The push FCM hands to FcmService, and the service it starts for it. */
    private Intent push(String extraInfo) {
        Intent fcm = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("notification", "{\"title\":\"Support requested\",\"content\":\"Awa Shop asks for help\"}")
                .putExtra("extraInfo", extraInfo);
        Robolectric.buildService(FcmService.class).create().get().handleIntent(fcm);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void theAlertOpensTheAnswerScreenWhichAcknowledgesTheRequest() throws Exception {
        server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        String uuid = JsonParser.parseString(call("POST", "api/support-requests", "{\"reason\":\"float\"}")).getAsJsonObject().get("uuid").getAsString();
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);

        Intent alert = push("{\"supportRequestUuid\":\"" + uuid + "\",\"phoneNumber\":\"+2203000001\",\"agent\":{\"agentName\":\"Awa Shop\"}}");
        IncomingAgentCallService service = Robolectric.buildService(IncomingAgentCallService.class, alert).create().startCommand(0, 1).get();
        Notification ringing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Awa Shop asks for help", ringing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent answer = shadowOf(ringing.fullScreenIntent).getSavedIntent();
        IncomingAgentCallActivity screen = Robolectric.buildActivity(IncomingAgentCallActivity.class, answer).setup().get();
        assertEquals("Awa Shop", screen.binding.titleView.getText().toString());
        assertEquals("Answer and call the agent", screen.binding.primaryButton.getText().toString());

        screen.binding.primaryButton.performClick();
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertTrue(screen.isFinishing());
        String again = call("PUT", "api/support-requests/" + uuid, "{}");
        assertTrue(again, again.contains("already ACCEPTED"));

        // acknowledged by another field agent: the open answer screen says who
        IncomingAgentCallActivity open = Robolectric.buildActivity(IncomingAgentCallActivity.class, answer).setup().get();
        Intent done = push("{\"supportRequestUuid\":\"" + uuid + "\",\"supportAcknowledged\":true,\"agent\":{\"agentName\":\"Awa Shop\"},\"fieldAgent\":{\"name\":\"Musa Jallow\"}}");
        Robolectric.buildService(IncomingAgentCallService.class, done).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.fmt_agent_received_screen, "Musa Jallow"), open.binding.messageView.getText().toString());
        server.stop();
    }
}
