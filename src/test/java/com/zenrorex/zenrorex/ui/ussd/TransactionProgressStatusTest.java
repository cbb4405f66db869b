package com.zenrorex.zenrorex.ui.ussd;

import static com.zenrorex.zenrorex.ui.AgentHomeTestAccess.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.rest.TestBackend;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;
import ui.fieldagent.form.Action;

/** The wallet transaction's progress screen and the status screen it opens. */
@RunWith(testing.AppTestRunner.class)
@Config(qualifiers = "en-rGM")
public class TransactionProgressStatusTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    private Intent progress(String pin, String amount) {
        return new Intent(app, TransactionProgressActivity.class).putExtra("act", Action.FLOAT_TRANSFER).putExtra("network", "GM_AFRICELL")
                .putExtra("phoneNumber", "+2203000009")
                .putExtra("json", "{\"recipient\":\"+2203000009\",\"amount\":" + amount + ",\"currency\":\"GMD\",\"pin\":\"" + pin + "\"}");
    }

    /** The progress screen submits the float transfer and opens the status screen with the backend's answer. */
    @Test
    public void progressSubmitsTheTransferAndOpensTheStatus() throws Exception {
        TransactionProgressActivity screen = Robolectric.buildActivity(TransactionProgressActivity.class, progress("1234", "25")).setup().get();
        Intent status = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(TransactionStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("succeeded", status.getStringExtra("status"));
        Robolectric.buildActivity(TransactionProgressActivity.class, progress("9999", "25")).setup();
        Intent failed = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("failed", failed.getStringExtra("status"));
        TransactionStatusActivity shown = Robolectric.buildActivity(TransactionStatusActivity.class, failed).setup().get();
        assertEquals(app.getString(R.string.strg_action_failure), shown.headingView.getText().toString());
        assertEquals(failed.getStringExtra("responseMessage"), shown.messageView.getText().toString());
    }

    /** A pending status updates when the transaction to that number is stored with its final status; its next step opens the transactions tab. */
    @Test
    public void pendingStatusUpdatesFromTheStoredTransactionThenGoesToTheTransactions() throws Exception {
        Intent pending = new Intent(app, TransactionStatusActivity.class).putExtra("status", "pending").putExtra("title", "Cash in")
                .putExtra("act", Action.CASH_IN).putExtra("phoneNumber", "+2205000077");
        TransactionStatusActivity screen = Robolectric.buildActivity(TransactionStatusActivity.class, pending).setup().get();
        assertEquals(app.getString(R.string.strg_transaction_pending), screen.headingView.getText().toString());
        TransactionEntity tx = new TransactionEntity().setUuid("tx-status").setMobile("+2205000077");
        tx.status = "SUCCEEDED";
        tx.statusDescription = "Cash in of 40 GMD done";
        tx.updateTimestamp = System.currentTimeMillis();
        new Thread(() -> screen.viewModel.session.dao.insert(tx)).start();
        await(() -> "succeeded".equals(screen.getIntent().getStringExtra("status")) ? true : null);
        TransactionStatusActivity updated = Robolectric.buildActivity(TransactionStatusActivity.class, screen.getIntent()).setup().get();
        assertEquals("Cash in of 40 GMD done", updated.messageView.getText().toString());
        updated.actionButton.performClick();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cash_in", next.getStringExtra("redirect_to_transactions"));
    }
}
