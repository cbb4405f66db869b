package app.priravio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import api.ApiClient;

import app.rest.TestBackend;

import android.widget.ListView;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import java.util.function.Supplier;
import app.binding.DailyReportBinding;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import livedata.LiveDataConverter;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The agent's daily report against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
public class DailyReportScreenTest {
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

    /** Balances without a SIM account show the form's message; with the agent's USD/CDF line chosen the report goes in. */
    @Test
    public void agentSubmitsTheDailyReport() throws Exception {
        ApiClient api = TestBackend.api(server);
        List<SimNumberEntity> lines = new ArrayList<>();
        for (String currency : new String[]{"USD", "CDF"}) {
            SimNumberEntity line = new SimNumberEntity();
            line.setUuid("d0000000-0000-4000-8000-00000000000" + lines.size());
            line.setPhoneNumber("+2203000009");
            line.setCurrency(currency);
            lines.add(line);
        }
        AgentEntity agent = TestBackend.await(LiveDataConverter.toLiveData(api.getAgent(Seed.AGENT_UUID))).data;
        agent.setSimNumbers(lines);
        assertTrue(TestBackend.await(LiveDataConverter.toLiveData(api.updateAgent(Seed.AGENT_UUID, agent))).success);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DailyReportFragment report = new DailyReportFragment();
        home.getSupportFragmentManager().beginTransaction().replace(home.fragmentContainer.getId(), report).commitNow();
        DailyReportBinding form = report.binding;
        await(() -> form.rateEdit.getText().length() > 0 && form.simAccountInput.getAdapter() != null ? Boolean.TRUE : null);
        assertEquals(2750.0, Double.parseDouble(form.rateEdit.getText().toString()), 0.001);
        form.usdOpeningInput.setText("100");
        form.usdClosingInput.setText("80");
        form.submitButton.performClick();
        assertEquals(report.getString(2132018491), String.valueOf(form.usdOpeningLayout.getError()));

        int position = 0;
        while (!"+2203000009".equals(((SimAccountEntity) form.simAccountInput.getAdapter().getItem(position)).getPhoneNumber())) position++;
        ListView dropDown = new ListView(home);
        dropDown.setAdapter(form.simAccountInput.getAdapter());
        form.simAccountInput.getOnItemClickListener().onItemClick(dropDown, null, position, 0L);
        form.cdfOpeningInput.setText("5000");
        form.cdfClosingInput.setText("4500");
        form.submitButton.performClick();
        await(() -> "Daily report submitted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? Boolean.TRUE : null);
    }

    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        return testing.AppSignIn.await(condition, 20_000L);
    }
}
