package com.zenrorex.zenrorex.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import api.ApiClient;

import app.di.ThreadPools;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** J82: the agent's profile wizard. */
@RunWith(testing.AppTestRunner.class)
public class ProfileWizardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private BackendServer server;

    @After
    public void tearDown() {
        io.shutdown();
        server.stop();
    }

    @Test
    public void explore() throws Exception {
        server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools());
        io.submit(() -> { db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        ProfileWizardActivity activity = Robolectric.buildActivity(ProfileWizardActivity.class, ProfileWizardActivity.createIntent(app)).setup().get();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " " + f.getView());
        System.out.println("STATE " + ((com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel.WizardState) activity.viewModel.getState().getValue()).step + " title " + activity.titleText.getText() + " progress " + activity.progressBar.getVisibility());
    }
}
