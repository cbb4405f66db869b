package com.zenrorex.zenrorex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import testing.AppSignIn;

/** Leaving the agent home for the login screen (sign out from the More sheet, a LOGOUT auth-state event). */
@RunWith(testing.AppTestRunner.class)
public class SignOutTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    /** More, Sign out: Cancel keeps the agent in; Sign out ends the session and opens the login screen. */
    @Test
    public void signOutFromTheMoreSheetAsksFirstThenOpensTheLoginScreen() throws Exception {
        AppSignIn.signIn(server, "3000001");
        shadowOf(app).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        signOutDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        signOutDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The session ending while the field agent's home is open (a LOGOUT auth-state event) opens the login screen. */
    @Test
    public void aLogoutEventOnTheFieldAgentHomeOpensTheLoginScreen() throws Exception {
        AppSignIn.signIn(server, "7000001");
        shadowOf(app).clearNextStartedActivities();
        FieldAgentHomeActivity home = Robolectric.buildActivity(FieldAgentHomeActivity.class).setup().get();
        home.authStateChangeViewModel.authManager.clearSession();
        assertEquals(LoginActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** Opens the More sheet from the bottom navigation and taps its Sign out item: the confirm dialog. */
    private static AlertDialog signOutDialog(MainActivity home) throws Exception {
        RecyclerView items = AgentHomeTest.moreSheetItems(home);
        View signOut = await(() -> {
            AgentHomeTest.layOut(items);   // a later refresh of the me may have laid it out in the sheet's height
            for (int i = 0; i < items.getChildCount(); i++) {
                android.widget.TextView title = items.getChildAt(i).findViewById(2131364150);
                if (title.getText().toString().equals(home.getString(R.string.more_sign_out))) return items.getChildAt(i);
            }
            return null;
        });
        signOut.performClick();
        return await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
    }
}
