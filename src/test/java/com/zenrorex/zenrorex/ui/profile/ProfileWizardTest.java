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

/** The agent's profile wizard, its answers saved and uploaded to the backend. */
@RunWith(testing.AppTestRunner.class)
public class ProfileWizardTest extends ProfileWizardHarness {
    @Test
    public void theAgentsAnswersAreUploadedToTheBackend() throws Exception {
        openWizard();

        assertTrue(!page().findViewById(R.id.btn_next).isEnabled());   // no type chosen yet
        page().findViewById(R.id.cmp_agent_type_ba).performClick();
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);   // allowed in the phone's settings once the page shows
        page().findViewById(R.id.btn_next).performClick();
        settle();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        takePhoto(page().findViewById(R.id.cmp_camera));
        assertTrue(((ProfileCameraComponent) page().findViewById(R.id.cmp_camera)).photoFile.getPath().startsWith(app.getFilesDir().getPath()));
        page().findViewById(R.id.positive_button).performClick();
        settle();
        assertEquals("the profile photo taken, the wizard goes on", 2, step());
        page().findViewById(R.id.id_type_national).performClick();
        page().findViewById(R.id.id_type_next_button).performClick();
        settle();
        assertEquals(3, step());
        skipTo(5);
        // a picked value sits under its drop-down's label as a typed value does under its field's
        droppedDownLike(R.id.national_id_text, R.id.gender_view, R.id.nationality_view);
        skipTo(6);
        droppedDownLike(R.id.name_text_2, R.id.marital_status_view, R.id.relationship_view);
        assertEquals("Next of kin's phone number", ((TextInputLayout) page().findViewById(R.id.phone_layout_2)).getHint().toString());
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
        assertEquals("the background questions follow the next of kin", 7, step());
        ((RadioGroup) page().findViewById(R.id.friendAtOrgGroup)).check(R.id.friendAtOrgYes);
        assertEquals("Yes asks for the name", View.VISIBLE, page().findViewById(R.id.txtInput6).getVisibility());
        ((TextView) page().findViewById(R.id.friendAtOrgText)).setText("Awa Jobe");
        ((RadioGroup) page().findViewById(R.id.pepGroup)).check(R.id.pepNo);
        ((RadioGroup) page().findViewById(R.id.fraudGroup)).check(R.id.fraudNo);
        page().findViewById(R.id.submitButton).performClick();
        settle();
        assertEquals(8, step());
        droppedDownLike(R.id.agent_number, R.id.master_spinner);
        skipTo(9);
        // the fetched contract shows with Back and Accept; Try again belongs to a failed fetch
        for (int i = 0; i < 10 && !page().findViewById(R.id.step_contract_submit_button).isShown(); i++) settle();
        assertTrue(page().findViewById(R.id.step_contract_submit).isShown() && !page().findViewById(R.id.step_contract_dismiss_button).isShown());
        skipTo(11);

        ((TextView) page().findViewById(R.id.name_edit_text)).setText("Ousman Bah");
        Bitmap signature = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLACK);
        ((SignaturePad) page().findViewById(R.id.sig_pad)).setSignatureBitmap(signature);
        page().findViewById(R.id.save_button_2).performClick();
        for (int i = 0; i < 10 && !agentOnBackend().contains("Ousman Bah"); i++) settle();
        String agent = agentOnBackend();
        assertTrue(agent, agent.contains("\"ownerType\":\"Brand Ambassador\"") && agent.contains("\"nextOfKinFullName\":\"Fatou Ceesay\"")
                && agent.contains("\"nextOfKinPhoneNumber\":\"+2207123456\"") && agent.contains("\"witnessName\":\"Ousman Bah\"") && agent.contains("\"friendAtOrganization\":\"Awa Jobe\""));
        io.shutdown();
        server.stop();
    }

    /** The other ID type adds its supporting document page once, however often the agent goes back to the ID type and on. */
    @Test
    public void theOtherIdTypeAddsItsPageOnce() throws Exception {
        openWizard();
        page().findViewById(R.id.cmp_agent_type_ba).performClick();
        page().findViewById(R.id.btn_next).performClick();
        settle();
        takePhoto(page().findViewById(R.id.cmp_camera));
        page().findViewById(R.id.positive_button).performClick();
        settle();
        ProfileWizardActivity.StepList steps = ((ProfileWizardViewModel.WizardState) wizard.viewModel.getState().getValue()).activityCallback;
        int pages = steps.size;
        for (int i = 0; i < 2; i++) {
            assertEquals(2, step());
            page().findViewById(R.id.cmp_id_other).performClick();
            page().findViewById(R.id.id_type_next_button).performClick();
            settle();
            assertEquals(3, step());
            wizard.onBackPressed();
            settle();
        }
        assertEquals("one supporting document page", pages + 1, steps.size);
        io.shutdown();
        server.stop();
    }

    private void droppedDownLike(int typed, int... dropDowns) {
        for (int dropDown : dropDowns) assertEquals(page().findViewById(typed).getPaddingTop(), page().findViewById(dropDown).getPaddingTop());
    }
}
