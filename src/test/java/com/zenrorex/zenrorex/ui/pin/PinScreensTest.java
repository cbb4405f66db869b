package com.zenrorex.zenrorex.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppSignIn.await;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;

import java.util.HashMap;

import livedata.LiveDataConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pinreset.PinPresenter;

import stubs.backend.BackendServer;

/** The PIN screens (creating the agent's PIN, the PIN pad). */
@RunWith(testing.AppTestRunner.class)
public class PinScreensTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    /** A new PIN and its confirmation; a confirmation that differs says so; a matching one sets the PIN and opens the home. */
    @Test
    public void aNewPinIsSetOnceItsConfirmationMatches() throws Exception {
        String agent = "a0000000-0000-4000-8000-000000000003";
        TestBackend.signIn(TestBackend.api(server), "+2203000003", "1234");
        NewPinActivity screen = Robolectric.buildActivity(NewPinActivity.class,
                new Intent(app, NewPinActivity.class).putExtra("agentUUid", agent)).setup().get();
        submit(pad(screen), "4321");
        PinInputComponent confirm = await(() -> ((PinPresenter) screen.getSupportFragmentManager().findFragmentById(R.id.content)).confirmingPin
                ? pad(screen) : null);
        submit(confirm, "4312");
        assertFalse("the pad shows the masked PIN once", confirm.pinDisplay.isShown() && confirm.pinInput.isShown());
        assertEquals("Pin does not match", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        for (char digit : "43211".toCharArray()) ((Button) confirm.keyPad.findViewWithTag(String.valueOf(digit))).performClick();
        assertEquals("a digit past the PIN's length shows no extra dot", confirm.pin, confirm.pinDisplay.getText().toString());
        submit(confirm, "4321");
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
        assertFalse("the Submitting... dialog closes with the screen", screen.snackbarHelper.isShowing());
        HashMap<String, Object> pin = new HashMap<>();
        pin.put("pin", "4321");
        assertTrue(TestBackend.await(LiveDataConverter.toLiveData(TestBackend.retrofit(server).create(WalletRestApi.class).verifyPin(agent, pin))).data.getStatus());
    }

    /** The PIN pad: OK on nothing says the PIN is invalid; digits, a deleted one and OK give the PIN back. */
    @Test
    public void thePinPadGivesBackTheTypedPin() {
        PinEntryActivity pad = Robolectric.buildActivity(PinEntryActivity.class, new Intent(app, PinEntryActivity.class)
                .putExtra("title", "Reset PIN").putExtra("pin_title", "New PIN")).setup().get();
        assertEquals("New PIN", ((TextView) pad.findViewById(R.id.tv_pin_title)).getText().toString());
        pad.findViewById(R.id.cg_numpad_btn).performClick();
        assertEquals(app.getString(R.string.pin_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());
        for (String key : new String[] {"5", "6", "7", "8", "9"}) pad.findViewById(android.R.id.content).findViewWithTag(key).performClick();
        pad.findViewById(R.id.btn_back).performClick();
        pad.findViewById(R.id.cg_numpad_btn).performClick();
        assertTrue(pad.isFinishing());
        assertEquals(-1, shadowOf(pad).getResultCode());
        assertEquals("5678", shadowOf(pad).getResultIntent().getStringExtra("pin"));
    }

    private static PinInputComponent pad(NewPinActivity screen) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((PinPresenter) screen.getSupportFragmentManager().findFragmentById(R.id.content)).pinInput;
    }

    /** Deletes what the pad holds, taps the digits and then OK. */
    private static void submit(PinInputComponent pad, String pin) {
        while (!pad.pin.isEmpty()) pad.deleteButton.performClick();
        for (char digit : pin.toCharArray()) ((Button) pad.keyPad.findViewWithTag(String.valueOf(digit))).performClick();
        pad.submitButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
