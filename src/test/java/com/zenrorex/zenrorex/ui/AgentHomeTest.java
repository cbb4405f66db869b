package com.zenrorex.zenrorex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import app.di.AppInjectorImpl;
import app.mobilemoney.BalanceDependencies;
import app.mobilemoney.BalanceResultConsumer;
import app.rest.TestBackend;
import app.ui.callbacks.ActionListFragment;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;

import java.util.function.Supplier;

import livedata.LiveDataConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** E-area jobs: the agent's home (MainActivity) and what it opens, signed in as the seed agent. */
@RunWith(testing.AppTestRunner.class)
public class AgentHomeTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    /** J21: the dashboard shows the agent's name and phone, and the balance POST /api/transactions/balance gives after a transaction. */
    @Test
    public void dashboardShowsTheAgentAndTheBalance() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionListFragment dashboard = await(() -> (ActionListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListFragment).findFirst().orElse(null));
        await(() -> "Kairaba Shop".contentEquals(dashboard.nameView.getText()) ? true : null);
        await(() -> "+2203000001".contentEquals(dashboard.phoneView.getText()) ? true : null);
        // what TransactionProgressActivity does after a wallet transaction: ask for the balance with the agent's PIN and keep it
        BalanceDependencies deps = ((AppInjectorImpl) home.generatedComponent()).createTransactionService();
        LiveDataConverter.toLiveData(deps.repository.api.getBalance(new AfrimoneyBalanceEntity("1234")))
                .observeForever(new BalanceResultConsumer(deps, 0, "+2203000001"));
        await(() -> dashboard.balanceView.getText().toString().endsWith(" 100,000") ? true : null);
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

    static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }
}
