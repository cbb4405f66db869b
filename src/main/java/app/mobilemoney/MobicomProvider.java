package app.mobilemoney;



import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.data.sync.SimNumberRepository;
import telco.Telco;
import ui.fieldagent.form.Action;

public final class MobicomProvider implements Telco {

    public final SimNumberRepository service;

    public MobicomProvider(SimNumberRepository service) {
        this.service = service;
    }

    @Override
    public final Set<Action> getSupportedActs() {
        return new HashSet<>(Arrays.asList(Action.FLOAT_TRANSFER));
    }

    @Override
    public final String getId() {
        return "ZM_MOBICOM";
    }

    @Override
    public final String getName() {
        return "Mobicom";
    }

    @Override
    public final String normalizePhoneNumber(String msisdn) {
        return msisdn;
    }

    @Override
    public final Double calculateFee(String transactionType, double amount) {
        return 0.0;
    }
}
