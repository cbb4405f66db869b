/*
 * Mapping function for SIM lists: it keeps, in order, each Telco whose supported actions include
 * SUPPORT_ALL_ACTS or the action given at construction.
 */
package sim;

import kotlin.jvm.functions.Function1;

import telco.Telco;

import ui.fieldagent.form.Action;

import java.util.ArrayList;
import java.util.List;

public final class SupportedActFilter implements Function1 {
    public final Action actType;

    public SupportedActFilter(Action actType) {
        this.actType = actType;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Telco> sims = (List) obj;
        if (sims == null) {
            // A null list maps to null rather than to an empty list.
            return null;
        }
        ArrayList<Telco> out = new ArrayList<>();
        for (Telco sim : sims) {
            if (sim.getSupportedActs().contains(Action.SUPPORT_ALL_ACTS) || sim.getSupportedActs().contains(this.actType)) {
                out.add(sim);
            }
        }
        return out;
    }
}
