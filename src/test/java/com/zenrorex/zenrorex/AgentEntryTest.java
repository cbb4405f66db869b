package com.zenrorex.zenrorex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** J3, the agent's branch: a signed-in agent entering the entry screen is routed to the agent check (PIN, then the agent home). */
@RunWith(testing.AppTestRunner.class)
public class AgentEntryTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
    }

    @Test
    public void signedInAgentIsRoutedFromTheEntryScreenToTheAgentCheck() throws Exception {
        // the seed agent (+220 3000001) signs in with the texted code
        app.getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", 0).edit().putBoolean("first-pre-login", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneInput.setText("3000001");
        login.continueButton.performClick();
        await(() -> login.codeInput != null && login.verifyButton != null ? Boolean.TRUE : null);
        deliverTextedMessage();
        await(() -> login.codeInput.getText().length() > 0 ? Boolean.TRUE : null);
        login.verifyButton.performClick();
        Intent wizard = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(PermissionWizardActivity.class.getName(), wizard.getComponent().getClassName());

        // the entry screen loads "me" and routes the agent (not a field agent) to the agent check
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        Intent check = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(AgentVerificationActivity.class.getName(), check.getComponent().getClassName());
    }

    /** What Play services' SMS Retriever does with the verification text message. */
    private void deliverTextedMessage() throws Exception {
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        List<String> sent = server.sentMessages();
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sent.get(sent.size() - 1));
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new com.google.android.gms.common.api.Status(0));
        app.sendBroadcast(intent);
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));  // the app's delayed work comes due too
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
