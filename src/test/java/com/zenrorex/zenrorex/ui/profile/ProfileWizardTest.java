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
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** J82: the agent's profile wizard, its answers saved and uploaded to the backend; J83: the ID read by text recognition. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding: the ID photo shows as the page thumbnail
@RunWith(testing.AppTestRunner.class)
public class ProfileWizardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private BackendServer server;
    private ProfileWizardActivity wizard;

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    private View page() {
        return wizard.getSupportFragmentManager().findFragmentById(R.id.profile_wizard_fragment_container).getView();
    }

    private int step() {
        return ((ProfileWizardViewModel.WizardState) wizard.viewModel.getState().getValue()).step;
    }

    /** Pages this test does not answer (photos, ID type, personal data, discovery, Africell profile, contract text, own signature). */
    private void skipTo(int step) throws InterruptedException {
        while (step() < step) { ((ProfileWizardGmAfricellViewModel) wizard.viewModel).nextStep(); settle(); }
    }

    private String agentOnBackend() throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        Request get = new Request.Builder().url(server.baseUrl() + "api/agents/" + Seed.AGENT_UUID).build();
        return io.submit(() -> client.newCall(get).execute().body().string()).get();
    }

    /** The signed-in agent opens the wizard. */
    private void openWizard() throws Exception {
        server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        // the session the app's sign-in saves (AuthSessionStore.saveUser)
        app.getSharedPreferences("user", 0).edit().putString("id", FirebaseAuth.getInstance().getCurrentUser().getUid())
                .putString("phone", Seed.AGENT_PHONE).commit();
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools());
        io.submit(() -> { db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        wizard = Robolectric.buildActivity(ProfileWizardActivity.class, ProfileWizardActivity.createIntent(app)).setup().get();
        for (int i = 0; i < 20 && ((ProfileWizardGmAfricellViewModel) wizard.viewModel).agentEntity == null; i++) settle(); // the agent loads in the background
    }

    /** A photo of the ID whose metadata holds the text the run wants recognised on it. */
    private Uri idPhoto(String text) throws Exception {
        File file = File.createTempFile("id_back", ".jpg", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_USER_COMMENT, text);
        exif.saveAttributes();
        return Uri.fromFile(file);
    }

    /** On the ID-back page, the camera hands over the photo and the agent taps next. */
    private String addressReadFrom(String text) throws Exception {
        String before = ((ProfileWizardGmAfricellViewModel) wizard.viewModel).agentEntity.getAddress();
        ProfileCameraComponent camera = ((app.profile.IdBackFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.profile_wizard_fragment_container)).cameraComponent;
        camera.actionListener.onUploadRequested(camera, idPhoto(text), ".jpg");
        settle();
        page().findViewById(R.id.id_back_fragment_view).performClick();
        settle();
        wizard.viewModel.goBack();
        settle();
        return before;
    }

    @Test
    public void theAddressOnTheBackOfTheIdIsReadIntoTheProfile() throws Exception {
        openWizard();
        skipTo(4);
        ProfileWizardGmAfricellViewModel viewModel = (ProfileWizardGmAfricellViewModel) wizard.viewModel;
        addressReadFrom("REPUBLIC OF THE GAMBIA\nRIGHT THUMB\n\nKanifing Layout 4\nNew Town\n\nVILLAGE\nBakau");
        assertEquals("Kanifing Layout 4\nNew Town", viewModel.agentEntity.getAddress());
        addressReadFrom("RIGHT THUMB\nCompound 12, Brikama Road\nVILLAGE\nBrikama");
        assertEquals("Compound 12, Brikama Road", viewModel.agentEntity.getAddress());
        addressReadFrom("a blurred photo");
        assertEquals("no address on the card: the profile keeps its own", "Compound 12, Brikama Road", viewModel.agentEntity.getAddress());
        io.shutdown();
        server.stop();
    }

    @Test
    public void theAgentsAnswersAreUploadedToTheBackend() throws Exception {
        openWizard();

        ((RadioGroup) page().findViewById(R.id.rg_agent_type)).check(R.id.cmp_agent_type_ba);
        page().findViewById(R.id.btn_next).performClick();
        settle();
        skipTo(6);
        ((AutoCompleteTextView) page().findViewById(R.id.marital_status_view)).setText("Married", false);
        ((AutoCompleteTextView) page().findViewById(R.id.relationship_view)).setText("Sister", false);
        ((TextView) page().findViewById(R.id.name_text_2)).setText("Fatou Ceesay");
        ((TextView) page().findViewById(R.id.phone_text)).setText("12");
        page().findViewById(R.id.next_of_kin_button).performClick();
        settle();
        assertEquals(6, step());
        assertEquals("Please enter valid phone number", ((TextInputLayout) page().findViewById(R.id.phone_layout_2)).getError());
        ((TextView) page().findViewById(R.id.phone_text)).setText("+2207123456");
        page().findViewById(R.id.next_of_kin_button).performClick();
        settle();
        skipTo(10);
        ((RadioGroup) page().findViewById(R.id.friendAtOrgGroup)).check(R.id.friendAtOrgYes);
        ((TextView) page().findViewById(R.id.friendAtOrgText)).setText("Awa Jobe");
        ((RadioGroup) page().findViewById(R.id.pepGroup)).check(R.id.pepNo);
        ((RadioGroup) page().findViewById(R.id.fraudGroup)).check(R.id.fraudNo);
        page().findViewById(R.id.submitButton).performClick();
        settle();
        skipTo(12);

        ((TextView) page().findViewById(R.id.name_edit_text)).setText("Ousman Bah");
        Bitmap signature = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLACK);
        ((SignaturePad) page().findViewById(R.id.sig_pad)).setSignatureBitmap(signature);
        page().findViewById(R.id.save_button_2).performClick();
        for (int i = 0; i < 10 && !agentOnBackend().contains("Ousman Bah"); i++) settle();
        String agent = agentOnBackend();
        assertTrue(agent, agent.contains("\"ownerType\":\"Retail Agent\"") && agent.contains("\"nextOfKinFullName\":\"Fatou Ceesay\"")
                && agent.contains("\"nextOfKinPhoneNumber\":\"+2207123456\"") && agent.contains("\"witnessName\":\"Ousman Bah\"") && agent.contains("\"friendAtOrganization\":\"Awa Jobe\""));
        io.shutdown();
        server.stop();
    }
}
