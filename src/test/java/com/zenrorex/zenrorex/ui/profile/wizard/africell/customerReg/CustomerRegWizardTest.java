package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.rest.TestBackend;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.backend.Seed;
import ui.fieldagent.form.Action;

/** The customer registration wizard, opened from the status screen after a registration. */
@RunWith(testing.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the photos are decoded for their thumbnails
@Config(qualifiers = "en-rGM")
public class CustomerRegWizardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private CustomerRegWizardActivity wizard;

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    private androidx.fragment.app.Fragment step() {
        return wizard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T> T awaitStep(Class<T> type) throws InterruptedException {
        return await(() -> type.isInstance(step()) && step().getView() != null ? type.cast(step()) : null);
    }

    private View page() {
        return step().getView();
    }

    private void type(int id, String text) {
        ((TextView) page().findViewById(id)).setText(text);
    }

    /** The camera takes its picture: a plain JPEG of the given width lands in the file the app named. */
    private void shoot(ProfileCameraComponent camera, int width) throws Exception {
        assertTrue(camera.photoFile.getPath().startsWith(app.getFilesDir().getPath()));
        try (FileOutputStream out = new FileOutputStream(camera.photoFile)) {
            Bitmap.createBitmap(width, width * 5 / 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        camera.listener.onThumbnailReady(camera.photoUri);
        settle();
    }

    /** The step's date fields (plain date fields in place of the Compose ones), in their order on the page. */
    private static void dateFields(View view, List<EditText> out) {
        if (view instanceof EditText && !view.isFocusable()) out.add((EditText) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dateFields(((ViewGroup) view).getChildAt(i), out);
    }

    private void pickDate(EditText field, int year, int month, int day) throws InterruptedException {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private void choose(int id, String name) throws InterruptedException {
        AutoCompleteTextView view = page().findViewById(id);
        ListAdapter items = await(() -> view.getAdapter() != null && view.getAdapter().getCount() > 0 ? view.getAdapter() : null);
        // the person picks the item in the drop-down list (the list the text field's popup shows)
        android.widget.ListView list = new android.widget.ListView(view.getContext());
        list.setAdapter(items);
        for (int i = 0; i < items.getCount(); i++) {
            if (String.valueOf(items.getItem(i)).equals(name)) {
                view.setText(name, false);
                if (view.getOnItemClickListener() != null) view.getOnItemClickListener().onItemClick(list, view, i, i);
            }
        }
        settle();
    }

    private String customerOnBackend(String phone) throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        Request get = new Request.Builder().url(server.baseUrl() + "api/customer/kyc/prompt/" + phone).build();
        java.util.concurrent.FutureTask<String> call = new java.util.concurrent.FutureTask<>(() -> client.newCall(get).execute().body().string());
        new Thread(call).start();
        return call.get();
    }

    /** The agent closes the status screen of a registration: the wizard opens on the customer's profile photo. */
    private void openWizard() throws Exception {
        server = BackendServer.start(0);
        // a phone with a camera, whose use the agent allowed (the permission wizard asks for it)
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // the form rules are among the key/value constants that the field agent's home fetches and keeps on the phone
        TestBackend.signIn(TestBackend.api(server), Seed.FIELD_AGENT_PHONE, Seed.PIN);
        FieldAgentHomeActivity home = Robolectric.buildActivity(FieldAgentHomeActivity.class).setup().get();
        LiveData<List<KeyValueEntity>> rules = home.keyValueViewModel.keyValueStore.observeAll();
        rules.observeForever(kept -> { });
        await(() -> rules.getValue() != null && rules.getValue().size() > 4 ? true : null);
        TestBackend.signIn(TestBackend.api(server), Seed.AGENT_PHONE, Seed.PIN);
        Intent done = new Intent(app, TransactionStatusActivity.class).putExtra("status", "succeeded").putExtra("title", "Customer registration")
                .putExtra("act", Action.CUSTOMER_REGISTRATION).putExtra("responseMessage", "Registered");
        TransactionStatusActivity status = Robolectric.buildActivity(TransactionStatusActivity.class, done).setup().get();
        assertEquals("Register a customer", ((TextView) status.closeView).getText().toString());
        status.closeView.performClick();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        wizard = Robolectric.buildActivity(CustomerRegWizardActivity.class, next).setup().get();
        GmAfrimoneyCustomerRegProfilePhotoStepFragment photo = awaitStep(GmAfrimoneyCustomerRegProfilePhotoStepFragment.class);
        assertEquals("Continue / Retake image", photo.retakeButton.getText() + " / " + photo.nextButton.getText());
        page().findViewById(R.id.retake_button).performClick();
        shoot(photo.cameraComponent, 400);
        page().findViewById(R.id.retake_button).performClick();
    }

    /** The front of the ID photographed (a picture of the given width) and sent to the backend for verification. */
    private GmAfrimoneyCustomerRegEcowasIdFrontStepFragment captureIdFront(int width) throws Exception {
        GmAfrimoneyCustomerRegEcowasIdFrontStepFragment front = awaitStep(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment.class);
        page().findViewById(R.id.idFrontCaptureButton).performClick();
        shoot(front.cameraComponent, width);
        page().findViewById(R.id.idFrontCaptureButton).performClick();
        settle();
        return front;
    }

    /** A photo of the ID the backend can't read is refused with its reason; a readable one leads on to the back. */
    @Test
    public void anUnreadableIdPhotoIsRefused() throws Exception {
        openWizard();
        GmAfrimoneyCustomerRegEcowasIdFrontStepFragment front = captureIdFront(320);
        await(() -> front.errorMessageView.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("Error: The ID on the photo can't be read: take the photo closer, with the whole card in view",
                front.errorMessageView.getText().toString());
        assertTrue(front == step());
        page().findViewById(R.id.idFrontNextButton).performClick();   // retake
        captureIdFront(640);
        awaitStep(GmAfrimoneyCustomerRegEcowasIdBackStepFragment.class);
        server.stop();
    }

    /** The customer details step names its fields; the customer's answers are stored on the backend. */
    @Test
    public void theCustomersAnswersAreStoredOnTheBackend() throws Exception {
        openWizard();
        captureIdFront(640);
        GmAfrimoneyCustomerRegEcowasIdBackStepFragment back = awaitStep(GmAfrimoneyCustomerRegEcowasIdBackStepFragment.class);
        page().findViewById(R.id.idBackCaptureButton).performClick();
        shoot(back.cameraComponent, 640);
        page().findViewById(R.id.idBackCaptureButton).performClick();

        awaitStep(GmAfrimoneyCustomerRegCustomerDetailsStepFragment.class);
        settle();
        type(R.id.firstNameInput, "Isatou");
        type(R.id.lastNameInput, "Njie");
        type(R.id.otherNamesInput, "GM1234567");
        type(R.id.phoneInput, "+260977000851");
        choose(R.id.genderInput, "Female");
        // each field names what it takes, and the picked gender sits under its label as a typed value does
        assertEquals("Last name / ID number", ((TextInputLayout) page().findViewById(R.id.lastNameLayout)).getHint()
                + " / " + ((TextInputLayout) page().findViewById(R.id.otherNamesLayout)).getHint());
        assertEquals(page().findViewById(R.id.lastNameInput).getPaddingTop(), page().findViewById(R.id.genderInput).getPaddingTop());
        List<EditText> dates = new ArrayList<>();
        dateFields(page(), dates);
        pickDate(dates.get(0), 1990, 4, 12);    // born
        pickDate(dates.get(1), 2031, 0, 31);    // the ID expires
        pickDate(dates.get(2), 2021, 1, 1);     // the ID was issued
        page().findViewById(R.id.nextButton).performClick();

        awaitStep(GmAfrimoneyCustomerRegAddressStepFragment.class);
        choose(R.id.regionInput, "Kanifing Municipal");
        choose(R.id.cityInput, "Bakau");
        type(R.id.streetInput, "12 Atlantic Road");
        page().findViewById(R.id.submitAddressButton).performClick();

        awaitStep(GmAfrimoneyCustomerRegPersonOfContactStepFragment.class);
        type(R.id.first_name_edit_text, "Lamin Njie");
        choose(R.id.relation_dropdown, "Brother");
        type(R.id.last_name_edit_text, "+260977000852");
        page().findViewById(R.id.next_button_3).performClick();

        awaitStep(GmAfrimoneyCustomerRegPinStepFragment.class);
        PinInputComponent pin = page().findViewById(R.id.pin_input_2);
        for (String digit : new String[]{"4", "8", "2", "6"}) pin.keyPad.findViewWithTag(digit).performClick();

        awaitStep(GmAfrimoneyCustomerRegContractStepFragment.class);
        settle();
        page().findViewById(R.id.acceptButton).performClick();

        awaitStep(GmAfrimoneyCustomerRegSignStepFragment.class);
        Bitmap signature = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLACK);
        ((SignaturePad) page().findViewById(R.id.signature_pad)).setSignatureBitmap(signature);
        page().findViewById(R.id.clear_button).performClick();

        GmAfrimoneyCustomerRegStatusStepFragment status = awaitStep(GmAfrimoneyCustomerRegStatusStepFragment.class);
        await(() -> app.getString(R.string.text_registration_successful).equals(status.statusTitle.getText().toString()) ? true : null);
        String customer = customerOnBackend("+260977000851");
        System.out.println("CUSTOMER " + customer);
        assertTrue(customer, customer.contains("\"firstName\":\"Isatou\"") && customer.contains("\"nextKinName\":\"Lamin Njie\"")
                && customer.contains("12 Atlantic Road, Bakau, Kanifing Municipal") && customer.contains("\"kycComplete\":true"));
        server.stop();
    }
}
