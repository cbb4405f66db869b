package com.zenrorex.zenrorex.ui.ussd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import app.rest.TestBackend;
import app.ui.callbacks.ActionListFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.MainActivity;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** F-area jobs: a dashboard tile, the telco/SIM picker, the per-telco form and what runs the transaction. */
@RunWith(testing.AppTestRunner.class)
public class TelcoTransactionTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    /** J31: the picker opens the form for the telco that supports the tile's action, and tells when none does. */
    @Test
    public void thePickerOpensTheFormOfTheTelcoThatSupportsTheAction() throws Exception {
        TelcoListActivity floatTransfer = picker(R.id.float_transfer);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(TelcoFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ZM_MOBICOM", form.getStringExtra("network"));
        assertTrue(floatTransfer.isFinishing());

        TelcoListActivity cashIn = picker(R.id.customer_cash_in);
        assertEquals(View.VISIBLE, cashIn.refreshComponent.getVisibility());
        assertEquals(cashIn.telcoRepository.getSummary(cashIn), cashIn.refreshComponent.networkMessageText.getText().toString());
    }

    private TelcoListActivity picker(int tile) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment && f.getView() != null).findFirst().orElse(null));
        dashboard.getView().findViewById(tile).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TelcoListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TelcoListActivity.class, next).setup().get();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static <T> T await(Supplier<T> value) throws Exception {
        long end = System.currentTimeMillis() + 15_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20L);
        }
        throw new AssertionError("timed out");
    }
}
