package com.zenrorex.zenrorex.data.viewmodel;

import app.offline.OfflineFetchHelper;

import ui.fieldagent.form.OptionMap;

import prefs.Preferences;

import Z1.U_2;
import Z1.y_2;
import Z1.z_2;

import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.ArrayList;
import java.util.List;

import app.data.sync.RemittanceRepository;
import app.data.sync.SimNumberRepository;
import app.data.sync.AgentRepository2;
import app.data.sync.AgentDependencies;

public class AgentLoanViewModel extends U_2 {

    public final RemittanceRepository loanRepository;
    public final SimNumberRepository walletRepository;
    public final AgentRepository2 agentRepository;
    public final Preferences preferences;
    public final OfflineFetchHelper authManager;
    public final AgentDependencies syncService;

    public final z_2<OptionMap<SimNumberEntity>> simNumbers = new z_2<>();
    public final z_2<String> message = new z_2<>(null);
    public final y_2<LoanState> loanState;


    public AgentLoanViewModel(RemittanceRepository loanRepository,
                              Preferences preferences,
                              OfflineFetchHelper authManager,
                              AgentRepository2 agentRepository,
                              SimNumberRepository walletRepository,
                              AgentDependencies syncService
    ){

        this.loanRepository = loanRepository;
        this.agentRepository = agentRepository;
        this.walletRepository = walletRepository;
        this.preferences = preferences;
        this.authManager = authManager;
        this.syncService = syncService;
        loanState = new y_2<>();
        loanState.p(new LoanState());
    }


    public static final class LoanState {
        public List<LoanPaymentEntity> payments;
        public ArrayList simNumbers;
    }


}
