/*
 * Holds the remittance and float-cash repositories, the currency holder and a list of agents for
 * the field agent's remittance screen, plus three fixed query key names.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import currency.CurrencyHolder;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.data.sync.FloatCashRepository;
import app.data.sync.RemittanceRepository2;

public final class FieldAgentRemittanceViewModel extends ViewModel {
    public final ArrayList agents;
    public final CurrencyHolder currency;
    public final String phoneNumberKey;
    public final String queryKey;
    public final String searchTermKey;
    public final RemittanceRepository2 agentRepository;
    public final FloatCashRepository agentSource;

    public FieldAgentRemittanceViewModel(RemittanceRepository2 agentRepository, FloatCashRepository agentSource, CurrencyHolder currency) {
        super();
        // A null currency holder throws here before any field is set.
        Intrinsics.checkNotNullParameter(currency, "currencyInterface");
        this.agentRepository = agentRepository;
        this.agentSource = agentSource;
        this.currency = currency;
        this.agents = new ArrayList();
        // Fixed key strings, the same in every instance: "phoneNumber", "q" and "searchTerm".
        this.phoneNumberKey = "phoneNumber";
        this.queryKey = "q";
        this.searchTermKey = "searchTerm";
    }
}
