package com.zenrorex.zenrorex.ui.profile;

import static com.zenrorex.zenrorex.ui.AgentHomeTestAccess.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.di.ThreadPools;
import app.priravio.TransactionReportFragment;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCommissionPaymentEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** The commission payments screen: the stored transactions' commissions by type (tabs) and by month (rows). */
@RunWith(testing.AppTestRunner.class)
public class CommissionPaymentsTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    private void store(String uuid, String category, double commission, long daysAgo) throws Exception {
        TransactionEntity tx = new TransactionEntity().setUuid(uuid).setMobile("+2205000001");
        tx.category = category;
        tx.commission = commission;
        tx.status = "SUCCEEDED";
        tx.updateTimestamp = tx.requestTimestamp = System.currentTimeMillis() - daysAgo * 86_400_000L;
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools());
        Executors.newSingleThreadExecutor().submit(() -> db.transactionDao().insert(tx)).get();
    }

    /** The screen's tab at this position, shown: its commission rows. */
    private List<AfrimoneyCommissionPaymentEntity> tab(CommissionPaymentsActivity screen, int position) throws Exception {
        TransactionReportFragment report = page(screen, position);
        await(() -> report.adapter);
        return new ArrayList<>(report.adapter.items);
    }

    private TransactionReportFragment page(CommissionPaymentsActivity screen, int position) throws Exception {
        screen.viewPager.setCurrentItem(position, false);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return await(() -> (TransactionReportFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + screen.pagerAdapter.getItemId(position)));
    }

    /** The Total tab sums the commissions of each month into one row per month; its pages fill the screen below the tabs. */
    @Test
    public void totalTabGroupsTheCommissionsByMonth() throws Exception {
        store("c1", "AIRTIME", 2.0, 0);
        store("c2", "CASH_IN", 3.0, 0);
        store("c3", "CASH_IN", 4.0, 62);
        CommissionPaymentsActivity screen = Robolectric.buildActivity(CommissionPaymentsActivity.class).setup().get();
        // laid out as the phone lays it out, the pages take the rest of the screen, whatever page shows first (no month row cut off)
        View content = (View) screen.viewPager.getParent();
        await(() -> screen.viewPager.getHeight() > 0 ? true : null);
        assertEquals(content.getHeight() - content.getPaddingBottom(), screen.viewPager.getBottom());
        List<AfrimoneyCommissionPaymentEntity> rows = tab(screen, 3);
        assertEquals(2, rows.size());
        assertEquals(5.0, rows.get(0).getCommissionAmount(), 0.001);
        assertEquals(4.0, rows.get(1).getCommissionAmount(), 0.001);
    }

    /** The Airtime tab lists only the airtime commissions; the Deposits tab, with no deposits stored, shows the app's message. */
    @Test
    public void eachTabReportsItsTransactionType() throws Exception {
        store("t1", "AIRTIME", 2.5, 0);
        store("t2", "CASH_OUT", 7.0, 0);
        CommissionPaymentsActivity screen = Robolectric.buildActivity(CommissionPaymentsActivity.class).setup().get();
        List<AfrimoneyCommissionPaymentEntity> airtime = tab(screen, 2);
        assertEquals(1, airtime.size());
        assertEquals(2.5, airtime.get(0).getCommissionAmount(), 0.001);
        TransactionReportFragment deposits = page(screen, 0);
        String none = "Nothing to show here";
        await(() -> none.contentEquals(deposits.messageText.getText()) ? true : null);
    }
}
