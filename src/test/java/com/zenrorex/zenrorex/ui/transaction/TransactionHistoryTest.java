package com.zenrorex.zenrorex.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.ui.MainActivity;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** The agent's transaction history (MainActivity's transactions tab) and a transaction's detail. */
/** In a Gambian locale (the seed agent's wallet is in dalasi). */
@Config(qualifiers = "en-rGM")
@RunWith(testing.AppTestRunner.class)
public class TransactionHistoryTest {
    private static BackendServer server;
    private Application app;
    private WalletRestApi wallet;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
        wallet = TestBackend.retrofit(server).create(WalletRestApi.class);
    }

    /** A float transfer the agent made shows in the Transfer tab of the history. */
    @Test
    public void historyListsTheAgentsTransfers() throws Exception {
        View row = transferRow(250);
        assertEquals("+2203000002", ((TextView) row.findViewById(com.zenrorex.zenrorex.R.id.mobile)).getText().toString());
        assertTrue(((TextView) row.findViewById(com.zenrorex.zenrorex.R.id.amount)).getText().toString().contains("250"));
    }

    /** Tapping the row opens the transaction's detail, fetched by its uuid. */
    @Test
    public void aHistoryRowOpensTheTransactionsDetail() throws Exception {
        transferRow(420).performClick();
        TransactionDetailActivity detail = Robolectric.buildActivity(TransactionDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> detail.transaction);
        RecyclerView rows = detail.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i).findViewById(com.zenrorex.zenrorex.R.id.valueTxtView)).getText()).append('|');
        }
        assertTrue(shown.toString(), shown.toString().contains("|+2203000002|--|GMD 420|GMD 99,"));
        assertTrue(shown.toString(), shown.toString().contains("|succeeded|Transfer|TX1"));
    }

    /** Makes a float transfer through the wallet API, opens the home's transactions tab and returns the first row. */
    private View transferRow(double amount) throws Exception {
        AfrimoneyTransactionEntity tx = new AfrimoneyTransactionEntity().setAmount(amount).setRecipient("+2203000002").setPin("1234");
        assertTrue(CompletableFuture.supplyAsync(() -> run(wallet.agentFloatTransfer(tx))).get().isSuccessful());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.bottomNavigation.setSelectedItemId(2131362047);
        TransactionTabFragment tab = await(() -> (TransactionTabFragment) home.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof TransactionTabFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView list = tab.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    static <T> retrofit2.Response<T> run(retrofit2.Call<T> call) {
        try {
            return call.execute();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static <T> T await(Supplier<T> value) throws Exception {
        return testing.AppSignIn.await(value, 15_000L);
    }
}
