package app.priravio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import api.ApiClient;
import app.binding.FloatCashFragmentBinding;
import app.rest.TestBackend;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.MainActivity;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import livedata.LiveDataConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The agent's cash deposit to a float account against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the picked receipt is decoded for its thumbnail
public class CashDepositScreenTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), Seed.AGENT_PHONE, Seed.PIN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A currency the chosen SIM has no account in shows the form's message; a USD deposit with its receipt is kept and synced. */
    @Test
    public void agentDepositsCashWithAReceipt() throws Exception {
        ApiClient api = TestBackend.api(server);
        SimNumberEntity line = new SimNumberEntity();
        line.setUuid("d0000000-0000-4000-8000-000000000047");
        line.setPhoneNumber("+2203000047");
        line.setCurrency("USD");
        AgentEntity agent = TestBackend.await(LiveDataConverter.toLiveData(api.getAgent(Seed.AGENT_UUID))).data;
        agent.setSimNumbers(List.of(line));
        assertTrue(TestBackend.await(LiveDataConverter.toLiveData(api.updateAgent(Seed.AGENT_UUID, agent))).success);

        assertEquals(androidx.work.ListenableWorker.Result.success(), run(com.zenrorex.zenrorex.data.offline.OfflineWorker.class,
                new androidx.work.Data.Builder().putString("class_name", app.data.sync.FloatAccountRepository.class.getName()).build()));   // the float accounts, as OfflineScheduler asks
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CyadPriraVioFragment deposit = new CyadPriraVioFragment();
        home.getSupportFragmentManager().beginTransaction().replace(home.fragmentContainer.getId(), deposit).commitNow();
        FloatCashFragmentBinding form = deposit.binding;
        await(() -> form.simAccountDropdown.getAdapter());
        pick(form.simAccountDropdown, o -> "+2203000047".equals(((SimAccountEntity) o).getPhoneNumber()));
        pick(form.currencyDropdown, "CDF"::equals);
        assertTrue(String.valueOf(form.simAccountWrapper.getError()).startsWith(deposit.getString(R.string.text_sim_error, "CDF")));
        pick(form.currencyDropdown, "USD"::equals);
        pick(form.simAccountDropdown, o -> "+2203000047".equals(((SimAccountEntity) o).getPhoneNumber()));
        assertEquals(null, form.simAccountWrapper.getError());   // the SIM has a USD account: its message goes
        form.amountInput.setText("500");
        form.transactionIdInput.setText("TX470001");
        await(() -> form.bankAccountDropdown.getAdapter() != null && form.bankAccountDropdown.getAdapter().getCount() > 0 ? 1 : null);
        for (int i = 0; i < form.bankAccountDropdown.getAdapter().getCount(); i++) {   // only the accounts in the picked currency
            assertEquals("USD", ((com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity) form.bankAccountDropdown.getAdapter().getItem(i)).getCurrency());
        }
        pick(form.bankAccountDropdown, o -> true);
        form.receiptCamera.fabDelete.performClick();
        settle();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        java.io.File receipt = java.io.File.createTempFile("receipt", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", receipt);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        settle();
        form.receiptCamera.fabConfirm.performClick();
        await(() -> deposit.getViewModel().prepareDeposit().getAttachments());
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        await(() -> home.isFinishing() ? Boolean.TRUE : null);   // kept on the device, the screen left
        String uuid = deposit.getViewModel().prepareDeposit().uuid;
        assertEquals(androidx.work.ListenableWorker.Result.success(), run(com.zenrorex.zenrorex.schedulers.TransactionSyncWorker.class, androidx.work.Data.EMPTY));
        com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity stored = java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> api.getFloatTransaction(uuid).execute().body()).get();
        assertEquals(500.0, stored.amount, 0.001);
        assertFalse(stored.getAttachments().isEmpty());
    }

    /** Runs a worker the app schedules through the app's own worker factory, as WorkManager would. */
    private androidx.work.ListenableWorker.Result run(Class<? extends androidx.work.ListenableWorker> type, androidx.work.Data input) throws Exception {
        androidx.work.ListenableWorker worker = androidx.work.testing.TestListenableWorkerBuilder.from(app, type).setInputData(input)
                .setWorkerFactory(((com.zenrorex.zenrorex.BaseApplication) app).configuration.workerFactory).build();
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> worker.startWork().get()).get();
    }

    private static void pick(AutoCompleteTextView dropDown, Predicate<Object> which) throws Exception {
        int position = 0;
        while (!which.test(dropDown.getAdapter().getItem(position))) position++;
        ListView list = new ListView(dropDown.getContext());
        list.setAdapter(dropDown.getAdapter());
        dropDown.getOnItemClickListener().onItemClick(list, null, position, position);
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        return testing.AppSignIn.await(condition, 20_000L);
    }
}
