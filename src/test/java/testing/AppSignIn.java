package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Test helper: signs in through the app's login screen (phone number, the code the stand-in texted), as a person would. */
public final class AppSignIn {
    private AppSignIn() {
    }

    /** The login screen with the number and the texted code typed, up to the permission wizard it opens. */
    public static void signIn(BackendServer server, String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
        app.getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", 0).edit().putBoolean("first-pre-login", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneInput.setText(phone);
        login.continueButton.performClick();
        await(() -> login.codeInput != null && login.verifyButton != null ? Boolean.TRUE : null);
        List<String> sent = server.sentMessages();
        login.codeInput.setText(sent.get(sent.size() - 1).replaceAll("\\D", ""));
        login.verifyButton.performClick();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(PermissionWizardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Runs the main looper until the condition gives a value (10 s at most). */
    public static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper until the condition gives a value, for at most the given milliseconds. */
    public static <T> T await(Supplier<T> condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(20L);
        }
        throw new AssertionError("timed out");
    }
}
