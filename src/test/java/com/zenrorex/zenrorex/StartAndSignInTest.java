package com.zenrorex.zenrorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.impl.WorkManagerImpl;

import com.zenrorex.zenrorex.ui.SplashActivity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.intro.FirstTimePreLoginIntroActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import timber.log.Timber;

/** The app as Android starts it (the manifest's Application and launcher), signing in by SMS code. */
@RunWith(testing.AppTestRunner.class)
public class StartAndSignInTest {
    /** One stand-in for all the tests: work that an earlier test's app left running still finds it. */
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
    }

    @Test
    public void coldStartPlantsTheLogTreeAndHandsTheGraphsWorkerFactoryToWorkManager() {
        BaseApplication base = (BaseApplication) app;
        assertTrue(Timber.forest().contains(base.configuration.tree));
        assertSame(base.configuration.workerFactory, WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory());
    }

    @Test
    public void launcherWithoutSessionOpensLoginAndLoginShowsTheIntroOnTheFirstRunOnly() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity firstRun = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(firstRun.isFinishing());
        assertEquals(FirstTimePreLoginIntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the intro's Next word shows: the arrow colour is the word's, not its button's as well
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        Robolectric.buildActivity(FirstTimePreLoginIntroActivity.class).setup().get().getWindow().getDecorView().findViewsWithText(found, "Next", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.content.res.ColorStateList nextTint = found.get(0).getBackgroundTintList();
        assertTrue(nextTint == null || nextTint.getDefaultColor() != ((android.widget.TextView) found.get(0)).getCurrentTextColor());
        introSeen();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(!login.isFinishing());
    }

    @Test
    public void agentSignsInWithTheTextedCodeAndTheLauncherThenOpensTheEntryScreen() throws Exception {
        signIn("3000001");
        // A permission slide without the consent section shows no consent checkbox
        PermissionWizardActivity wizard = Robolectric.buildActivity(PermissionWizardActivity.class).setup().get();
        wizard.advanceSlide();
        RequestPermFragment slide = (RequestPermFragment) wizard.getSupportFragmentManager().getFragments().get(0);
        assertEquals(slide.linkContainer.isShown(), slide.consentCheckBox.isShown());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AppEntryPointActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // with nothing left to ask, the wizard still hands the sign-in's pin on to the entry screen
        app.getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", 0).edit().putBoolean("first-post-login", true).commit();
        Robolectric.buildActivity(PermissionWizardActivity.class, PermissionWizardActivity.createIntent(app, "123456")).setup();
        assertEquals("123456", shadowOf(app).getNextStartedActivity().getStringExtra("pin"));
    }

    /** The entry screen loads "me" and routes by role. */
    @Test
    public void entryScreenRoutesAnAgentToTheAgentCheckAndAFieldAgentToTheFieldAgentHome() throws Exception {
        signIn("3000001");
        assertEquals(AgentVerificationActivity.class.getName(), entryRoute());
        signIn("7000001");
        assertEquals(FieldAgentHomeActivity.class.getName(), entryRoute());
    }

    @Test
    public void aWrongCodeSignsNobodyIn() throws Exception {
        LoginActivity login = askForCode("3000001");
        login.codeInput.setText("000000".equals(latestCode()) ? "111111" : "000000");
        login.verifyButton.performClick();
        settle(1500);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs in with the texted code, which the SMS Retriever puts into the code field, and lands on the permission wizard. */
    private void signIn(String phone) throws Exception {
        LoginActivity login = askForCode(phone);
        deliverTextedMessages();
        await(() -> login.codeInput.getText().length() > 0 ? Boolean.TRUE : null);
        assertEquals(latestCode(), login.codeInput.getText().toString());

        login.verifyButton.performClick();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(PermissionWizardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The screen the entry screen opens for the signed-in user. */
    private String entryRoute() throws Exception {
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        return await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName();
    }

    private void introSeen() {
        app.getSharedPreferences("com.zenrorex.zenrorex.INTRO_FLAGS", 0).edit().putBoolean("first-pre-login", true).commit();
    }

    /** The login screen with the phone number entered and Continue tapped, until the code dialog shows. */
    private LoginActivity askForCode(String phone) throws Exception {
        introSeen();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneInput.setText(phone);
        login.continueButton.performClick();
        await(() -> login.codeInput != null && login.verifyButton != null ? Boolean.TRUE : null);
        assertNotNull(latestCode());
        return login;
    }

    private String latestCode() {
        List<String> sent = server.sentMessages();
        String message = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        return message == null ? null : message.replaceAll("\\D", "");
    }

    /** What Play services' SMS Retriever does with the verification text message. */
    private void deliverTextedMessages() throws Exception {
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        List<String> sent = server.sentMessages();
        for (String message : sent.subList(sent.size() - 1, sent.size())) {
            Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new com.google.android.gms.common.api.Status(0));
            app.sendBroadcast(intent);
        }
        settle(300);
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
