package sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.LiveData;

import app.mobilemoney.MtnProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import telco.Telco;
import ui.fieldagent.form.Action;

/** The single-telco SIM list the singleton graph serves as its TelcoRepository (AppComponent2 case 47). */
@RunWith(testing.AppTestRunner.class)
public class SimListRepositoryTest {
    private final Telco mtn = new MtnProvider();
    private final SimListRepository repository = new SimListRepository(mtn);

    @SuppressWarnings("unchecked")
    private static <T> T observed(LiveData<?> live) {
        ((LiveData<Object>) live).observeForever(value -> { });
        ShadowLooper.idleMainLooper();
        return (T) live.getValue();
    }

    @Test
    public void findsItsTelcoById() {
        assertSame(mtn, observed(repository.findSimById("UG_MTN")));
        assertNull(observed(repository.findSimById("ZM_MOBICOM")));
    }

    @Test
    public void loadSimsKeepsOnlyTelcosSupportingTheAction() {
        List<Telco> cashIn = observed(repository.loadSims(Action.CASH_IN));
        assertEquals(1, cashIn.size());
        List<Telco> floatTransfer = observed(repository.loadSims(Action.FLOAT_TRANSFER));
        assertEquals(0, floatTransfer.size());
        // each action the telco lists has its form (or none, for a balance) instead of a refusal
        for (Action action : mtn.getSupportedActs()) mtn.createBuilder(action);
    }
}
