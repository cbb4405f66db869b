package com.zenrorex.zenrorex.ui.ussd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;

import java.util.HashMap;

import livedata.LiveDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;

/** Changing the wallet PIN (current PIN, new PIN, its confirmation, POST /api/transactions/change-pin). */
@RunWith(testing.AppTestRunner.class)
public class ChangePinTest {
    private static BackendServer server;

    @Test
    public void aWrongCurrentPinIsRefusedAndTheRightOneChangesThePin() throws Exception {
        if (server == null) server = BackendServer.start(0);
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        PinInputComponent pad = screen.findViewById(R.id.pin_input);
        java.util.ArrayList<View> forgot = new java.util.ArrayList<>();
        pad.findViewsWithText(forgot, "Forgot PIN?", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the screen gives the link no action: it doesn't show", 0, forgot.size());
        TextView prompt = screen.findViewById(R.id.change_pin_text_view);
        assertEquals("Enter your current PIN", prompt.getText().toString());
        for (String pin : new String[] {"9999", "5555", "5555"}) type(pad, pin);
        screen.findViewById(R.id.proceed_button).performClick();
        TextView error = screen.findViewById(R.id.error_text_view);
        assertEquals("The current PIN is wrong", await(() -> error.getText().length() > 0 ? error.getText().toString() : null));

        assertTrue("Try again looks tappable", screen.findViewById(R.id.retry_button) instanceof Button);
        screen.findViewById(R.id.retry_button).performClick();
        assertEquals("Enter your current PIN", prompt.getText().toString());
        for (String pin : new String[] {"1234", "5555", "5555"}) type(pad, pin);
        screen.findViewById(R.id.proceed_button).performClick();
        await(() -> screen.findViewById(R.id.success).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertFalse("the PIN pad goes with its prompt once the PIN is changed", pad.isShown() || prompt.isShown());
        HashMap<String, Object> pin = new HashMap<>();
        pin.put("pin", "5555");
        WalletRestApi wallet = TestBackend.retrofit(server).create(WalletRestApi.class);
        await(() -> TestBackend.await(LiveDataConverter.toLiveData(wallet.verifyPin("a0000000-0000-4000-8000-000000000001", pin))).data.getStatus()
                ? Boolean.TRUE : null);
    }

    private static void type(PinInputComponent pad, String pin) {
        while (!pad.pin.isEmpty()) pad.deleteButton.performClick();
        for (char digit : pin.toCharArray()) ((Button) pad.keyPad.findViewWithTag(String.valueOf(digit))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
