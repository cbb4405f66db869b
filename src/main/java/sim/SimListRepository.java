/*
 * Fixed repository whose only SIM is the default Telco given at construction. The sims list is
 * created lazily as a one-element list by whichever of findSimById or getSimsSource runs first,
 * and both then read that same list. loadSims maps the list through SupportedActFilter so that
 * only SIMs supporting the requested action remain. getSims is always empty, so getSummary always
 * takes its no-SIM format, validate always accepts, and the listener and retry hooks do nothing.
 */
package sim;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import android.content.Context;

import app.callbacks2.Listener;

import telco.Telco;

import ui.fieldagent.form.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SimListRepository implements TelcoRepository {
    public final Telco defaultSim;
    /**
     * Null until the first read, then shared by findSimById and getSimsSource, which both
     * initialise it the same way.
     */
    public ArrayList<Telco> sims;

    public SimListRepository(Telco defaultTelco) {
        this.defaultSim = defaultTelco;
    }

    @Override
    public final LiveData<Telco> findSimById(String id) {
        MutableLiveData<Telco> currentSim = new MutableLiveData<>();
        Telco mCurrentSim = null;
        if (sims == null) {
            sims = new ArrayList<>(Collections.singletonList(this.defaultSim));
        }
        // Linear scan that stops at the first id match; when nothing matches, the returned holder
        // carries null.
        Iterator<Telco> iterator = sims.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Telco sim = iterator.next();
            if (sim.getId().equals(id)) {
                mCurrentSim = sim;
                break;
            }
        }
        currentSim.setValue(mCurrentSim);
        return currentSim;
    }

    @Override
    public final List<SimInfo> getSims() {
        return Collections.emptyList();
    }

    @Override
    public final boolean validate(List<Telco> sims) {
        return true;
    }

    @Override
    public final LiveData loadSims(Action actType) {
        return Transformations.map(getSimsSource(), new SupportedActFilter(actType));
    }

    @Override
    public final String getSummary(Context context) {
        List<SimInfo> sims = getSims();
        // Phone numbers are joined with ", " between them, so two SIMs give "n1, n2". With the
        // empty list getSims returns, the fallback format below is used instead.
        if (sims != null && !sims.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (SimInfo simInfo : sims) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(simInfo.phoneNumber);
            }
            return String.format(context.getString(2132018834), context.getString(2132017365), builder);
        }
        return String.format(context.getString(2132018490), context.getString(2132017365));
    }

    @Override
    public final MutableLiveData getSimsSource() {
        MutableLiveData holder = new MutableLiveData();
        if (this.sims == null) {
            this.sims = new ArrayList<>(Collections.singletonList(this.defaultSim));
        }
        holder.setValue(this.sims);
        return holder;
    }

    @Override
    public final void attachListener(LifecycleOwner life, Listener listener) {
    }

    @Override
    public final void scheduleRetry(LifecycleOwner life, long delay) {
    }
}
