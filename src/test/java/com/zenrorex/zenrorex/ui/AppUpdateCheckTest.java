package com.zenrorex.zenrorex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrorex.zenrorex.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The agent home's update check on the Remote Config values this run sets. */
@RunWith(testing.AppTestRunner.class)
public class AppUpdateCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
    }

    /** Opens the agent's home with prod_update_config set to the given JSON and waits for the update dialog. */
    private AlertDialog homeWithUpdateConfig(String config) throws Exception {
        File values = File.createTempFile("remote-config", ".json");
        Files.write(values.toPath(), ("{\"prod_update_config\": " + config + "}").getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.getPath());
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog) return (AlertDialog) ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void aDueUpdateShowsTheDialogThatOpensTheStorePage() throws Exception {
        AlertDialog required = homeWithUpdateConfig("{\"minimum_version\": 21, \"warn_version\": 21, \"warn_date\": \"2022-09-20\"}");
        assertEquals(app.getString(R.string.update_required_message), ((TextView) required.findViewById(android.R.id.message)).getText().toString());
        assertFalse(required.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        required.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        AlertDialog recommended = homeWithUpdateConfig("{\"minimum_version\": 10, \"warn_version\": 25, \"warn_date\": \"2099-01-01\"}");
        assertEquals(app.getString(R.string.update_recommended_message), ((TextView) recommended.findViewById(android.R.id.message)).getText().toString());
        assertTrue(recommended.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        assertEquals("nothing due: no dialog", null, homeWithUpdateConfig("{\"minimum_version\": 10, \"warn_version\": 10, \"warn_date\": \"2022-09-20\"}"));
    }
}
