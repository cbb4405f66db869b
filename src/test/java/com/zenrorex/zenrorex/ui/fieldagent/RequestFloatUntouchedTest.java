package com.zenrorex.zenrorex.ui.fieldagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.rest.TestBackend;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent's float request form sent with its number field untouched shows the row's message. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class RequestFloatUntouchedTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        TestBackend.signIn(TestBackend.api(server), Seed.FIELD_AGENT_PHONE, Seed.PIN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anUntouchedNumberShowsTheRowsMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        FieldAgentHomeActivity home = Robolectric.buildActivity(FieldAgentHomeActivity.class,
                await(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        home.navController.navigate(R.id.action_navigation_transactions_to_fieldAgentRequestFloat);
        View form = await(() -> {
            View v = home.getSupportFragmentManager().findFragmentById(R.id.field_agent_nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment().getView();
            return v != null && v.findViewById(R.id.btn_submit_request) != null ? v : null;
        });
        form.findViewById(R.id.btn_submit_request).performClick();
        TextInputLayout number = form.findViewById(R.id.til_name);
        assertEquals(app.getString(R.string.form_value_required), String.valueOf(await(() -> number.getError())));
    }
}
