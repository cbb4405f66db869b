package com.zenrorex.zenrorex.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** The partner (EzeeMoney) sign-in with username and password, the first sign-in's new password, a forgotten password (fields in the order they are filled, passwords hidden). */
@RunWith(testing.AppTestRunner.class)
public class EzeeMoneySignInTest {
    /** A new stand-in for each test: the tests change the seed agent's password. */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
    }

    /** An empty field and a wrong password are refused with the app's messages; the right password signs in. */
    @Test
    public void theRightUsernameAndPasswordSignIn() throws Exception {
        EzeeMoneyAuthActivity screen = Robolectric.buildActivity(EzeeMoneyAuthActivity.class).setup().get();
        EzeeMoneyLoginFragment login = await(() -> (EzeeMoneyLoginFragment) current(screen));
        assertEquals("Sign in", login.binding.loginButton.getText().toString());
        android.view.ViewGroup form = (android.view.ViewGroup) login.binding.loginButton.getParent();   // the fields above the buttons, the password hidden
        assertTrue(form.indexOfChild(login.binding.passwordLayout) < form.indexOfChild(login.binding.loginButton) && hidden(login.binding.passwordInput));
        login.binding.loginButton.performClick();
        assertEquals(app.getString(2132017853), String.valueOf(login.binding.usernameLayout.getError()));

        login.binding.usernameInput.setText("kairaba.shop");
        login.binding.passwordInput.setText("wrong-password");
        login.binding.loginButton.performClick();
        assertEquals("Invalid username or password", await(() -> snackbar(screen)));
        assertNull(shadowOf(app).getNextStartedActivity());

        login.binding.passwordInput.setText("Kairaba#2024");
        login.binding.loginButton.performClick();
        assertEquals(PermissionWizardActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** The first sign-in sets a new password: passwords that differ are refused; the SC code, default and new password set it. */
    @Test
    public void theFirstSignInSetsANewPassword() throws Exception {
        EzeeMoneyAuthActivity screen = Robolectric.buildActivity(EzeeMoneyAuthActivity.class).setup().get();
        EzeeMoneyLoginFragment login = await(() -> (EzeeMoneyLoginFragment) current(screen));
        login.binding.fieldAgentButton.performClick();
        EzeeMoneyFirstLoginFragment first = await(() -> current(screen) instanceof EzeeMoneyFirstLoginFragment ? (EzeeMoneyFirstLoginFragment) current(screen) : null);
        android.view.ViewGroup form = (android.view.ViewGroup) first.binding.submitButton.getParent();   // SC code first, the passwords hidden, then Confirm
        assertTrue(form.indexOfChild(first.binding.scCodeLayout) == 0 && form.indexOfChild(first.binding.confirmPasswordLayout) < form.indexOfChild(first.binding.submitButton));
        assertTrue(hidden(first.binding.defaultPasswordInput) && hidden(first.binding.newPasswordInput) && hidden(first.binding.confirmPasswordInput));
        first.binding.scCodeInput.setText("30000001");
        first.binding.defaultPasswordInput.setText("Kairaba#2024");
        first.binding.newPasswordInput.setText("Bakau#2025x");
        first.binding.confirmPasswordInput.setText("Bakau#2025y");
        first.binding.submitButton.performClick();
        assertEquals("The passwords do not match", String.valueOf(first.binding.confirmPasswordLayout.getError()));
        assertNull(shadowOf(app).getNextStartedActivity());

        first.binding.confirmPasswordInput.setText("Bakau#2025x");
        first.binding.submitButton.performClick();
        assertEquals(PermissionWizardActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
    }

    /** A forgotten password: the SC code gets a texted temporary password, which sets a new one (a differing confirmation is refused). */
    @Test
    public void aForgottenPasswordIsResetWithTheTextedTemporaryOne() throws Exception {
        EzeeMoneyAuthActivity screen = Robolectric.buildActivity(EzeeMoneyAuthActivity.class).setup().get();
        EzeeMoneyLoginFragment login = await(() -> (EzeeMoneyLoginFragment) current(screen));
        login.binding.wizardButton.performClick();
        EzeeMoneyResetPasswordFragment reset = await(() -> current(screen) instanceof EzeeMoneyResetPasswordFragment ? (EzeeMoneyResetPasswordFragment) current(screen) : null);
        assertEquals("SC code", String.valueOf(reset.binding.usernameLayout.getHint()));
        reset.binding.phoneInput.setText("30000001");
        reset.binding.submitButton.performClick();
        String texted = await(() -> server.sentMessages().stream().filter(m -> m.startsWith("Your temporary password is ")).reduce((a, b) -> b).orElse(null));
        await(() -> reset.viewModel.step == 2 ? Boolean.TRUE : null);
        android.view.ViewGroup form = (android.view.ViewGroup) reset.binding.codeLayout.getParent();   // the texted password comes first
        assertTrue(form.indexOfChild(reset.binding.codeLayout) < form.indexOfChild(reset.binding.passwordLayout));
        assertTrue(hidden(reset.binding.codeInput) && hidden(reset.binding.passwordInput) && hidden(reset.binding.confirmPasswordInput));
        reset.binding.codeInput.setText(texted.substring(texted.lastIndexOf(' ') + 1));
        reset.binding.passwordInput.setText("Serekunda2026");
        reset.binding.confirmPasswordInput.setText("Serekunda2027");
        reset.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.entries_do_not_match), String.valueOf(reset.binding.confirmPasswordLayout.getError()));
        reset.binding.confirmPasswordInput.setText("Serekunda2026");
        reset.binding.submitButton.performClick();
        assertEquals(PermissionWizardActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
    }

    /** Whether the field shows its text as dots, as a password field does. */
    private static boolean hidden(TextView field) {
        return field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    private static Fragment current(EzeeMoneyAuthActivity screen) {
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.ezeeMoneyNavHostFragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the snackbar shown on the screen, if any. */
    private static String snackbar(EzeeMoneyAuthActivity screen) {
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
