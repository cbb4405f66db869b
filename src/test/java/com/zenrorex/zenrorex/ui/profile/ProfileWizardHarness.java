package com.zenrorex.zenrorex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import api.ApiClient;

import app.di.ThreadPools;
import app.rest.TestBackend;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The profile wizard as the signed-in agent opens it (on a phone whose camera the agent allowed), and the page helpers of its tests. */
@org.robolectric.annotation.Config(shadows = stubs.camera.PhoneCamera.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the photos are decoded for their thumbnails
public abstract class ProfileWizardHarness {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final ExecutorService io = Executors.newSingleThreadExecutor();
    protected BackendServer server;
    protected ProfileWizardActivity wizard;

    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    protected View page() {
        return wizard.getSupportFragmentManager().findFragmentById(R.id.profile_wizard_fragment_container).getView();
    }

    protected int step() {
        return ((ProfileWizardViewModel.WizardState) wizard.viewModel.getState().getValue()).step;
    }

    /** Pages this test does not answer (photos, ID type, personal data, Africell profile, contract text, own signature). */
    protected void skipTo(int step) throws InterruptedException {
        while (step() < step) { ((ProfileWizardGmAfricellViewModel) wizard.viewModel).nextStep(); settle(); }
    }

    /** On a photo page: clear a picture on show, take one with the shutter (confirm), hand it to the page (retake). */
    protected void takePhoto(ProfileCameraComponent camera) throws InterruptedException {
        camera.fabGallery.performClick();
        camera.fabConfirm.performClick();
        settle();
        camera.fabRetake.performClick();
        settle();
    }

    protected String agentOnBackend() throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        Request get = new Request.Builder().url(server.baseUrl() + "api/agents/" + Seed.AGENT_UUID).build();
        return io.submit(() -> client.newCall(get).execute().body().string()).get();
    }

    /** The signed-in agent opens the wizard. */
    protected void openWizard() throws Exception {
        server = BackendServer.start(0);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        // the session the app's sign-in saves (AuthSessionStore.saveUser)
        app.getSharedPreferences("user", 0).edit().putString("id", FirebaseAuth.getInstance().getCurrentUser().getUid())
                .putString("phone", Seed.AGENT_PHONE).commit();
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools());
        // AppDatabase keeps its instance for the whole JVM: what an earlier test saved goes first
        io.submit(() -> { db.clearAllTables(); db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        wizard = Robolectric.buildActivity(ProfileWizardActivity.class, ProfileWizardActivity.createIntent(app)).setup().get();
        for (int i = 0; i < 20 && ((ProfileWizardGmAfricellViewModel) wizard.viewModel).agentEntity == null; i++) settle(); // the agent loads in the background
    }

}
