package com.zenrorex.zenrorex.ui.security.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.rest.TestBackend;
import app.rest.WalletRestApi;
import app.ui.menu.MenuListener;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import java.util.HashMap;

import livedata.LiveDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pinreset.PinResetFragment;
import pinsteps.PinEntryFragment;

import stubs.backend.BackendServer;

/** Resetting a forgotten PIN (national ID and birthday, the SIM's code, the new PIN twice, the done screen). */
@RunWith(testing.AppTestRunner.class)
public class PinResetTest {
    private static BackendServer server;

    @Test
    public void aForgottenPinIsResetAfterTheIdentityCheck() throws Exception {
        if (server == null) server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
        Robolectric.buildActivity(AppEntryPointActivity.class, new Intent(app, AppEntryPointActivity.class)).setup();
        await(() -> shadowOf(app).getNextStartedActivity());

        PinResetActivity reset = Robolectric.buildActivity(PinResetActivity.class, PinResetActivity.createIntent(app)).setup().get();
        Button check = reset.findViewById(R.id.btnPinReset);
        assertEquals("Continue", check.getText().toString());
        check.performClick();
        assertEquals("Please provide national id", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.etNationalId)).setText("GM-ID-100001");
        reset.findViewById(R.id.etBirthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ((PinResetFragment) current(reset)).agent != null && reset.entity.getBirthday() != null ? Boolean.TRUE : null);
        check.performClick();

        PinEntryFragment code = await(() -> current(reset) instanceof PinEntryFragment ? (PinEntryFragment) current(reset) : null);
        int texted = Integer.parseInt(server.sentMessages().get(server.sentMessages().size() - 1).replaceAll("\\D", ""));
        code.otpInput.setText(String.format("%06d", (texted + 1) % 1_000_000));
        code.verifyButton.performClick();
        await(() -> "Invalid verification code".equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null);
        assertEquals(code, current(reset));
        code.otpInput.setText(String.format("%06d", texted));
        code.verifyButton.performClick();

        MenuListener newPin = await(() -> current(reset) instanceof MenuListener ? (MenuListener) current(reset) : null);
        newPin.pinInput.setText("2468");
        newPin.submitPin(newPin.pinInput.getText().toString());
        MenuListener confirm = await(() -> current(reset) != newPin ? (MenuListener) current(reset) : null);
        confirm.submitPin("2486");
        assertEquals("Pin does not match", ShadowToast.getTextOfLatestToast());
        confirm.submitPin("2468");
        assertEquals(PostPinResetActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
        HashMap<String, Object> pin = new HashMap<>();
        pin.put("pin", "2468");
        assertTrue(TestBackend.await(LiveDataConverter.toLiveData(TestBackend.retrofit(server).create(WalletRestApi.class)
                .verifyPin("a0000000-0000-4000-8000-000000000001", pin))).data.getStatus());
    }

    private static Fragment current(PinResetActivity reset) {
        return reset.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }
}
