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

/** The address on the back of the agent's ID, read by text recognition into the profile. */
@RunWith(testing.AppTestRunner.class)
public class IdCardScanTest extends ProfileWizardHarness {
    /** On the ID-back page, the agent photographs the back of the ID (with the given text on it) and taps next. */
    private String addressReadFrom(String text) throws Exception {
        String before = ((ProfileWizardGmAfricellViewModel) wizard.viewModel).agentEntity.getAddress();
        stubs.camera.PhoneCamera.scene = text;
        takePhoto(((app.profile.IdBackFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.profile_wizard_fragment_container)).cameraComponent);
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

}
