/*
 * Holds the repositories and LiveData holders that the agent loan screens share. The constructor
 * stores six collaborators, two of them also under a second name, and seeds loanState with an
 * empty LoanState. currentLoanTrigger, simNumbers and message are holders that the screens set and
 * observe; apart from their starting values, nothing here writes to them.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import app.offline.OfflineFetchHelper;

import ui.fieldagent.form.OptionMap;

import loan.LoanRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.ArrayList;
import java.util.List;

import app.data.sync.RemittanceRepository;
import app.data.sync.SimNumberRepository;
import app.data.sync.AgentRepository2;
import app.data.sync.AgentDependencies;

public class AgentLoanViewModel extends ViewModel {

    public final RemittanceRepository loanRepository;
    public final SimNumberRepository walletRepository;
    public final AgentRepository2 agentRepository;
    public final LoanRepository preferences;
    public final OfflineFetchHelper authManager;
    public final AgentDependencies syncService;
    /** The same helpers under the names the loan screens read: the offline fetcher and the SIM numbers. */
    public final OfflineFetchHelper simFetcher;
    public final SimNumberRepository simRepository;
    /** Emits one LoanState per current-loans load (CurrentLoansFragment switch-maps the loan sources on it). */
    public final MutableLiveData<LoanState> currentLoanTrigger = new MutableLiveData<>(new LoanState());

    /**
     * Starts with no value, so observers get nothing until a screen sets an OptionMap.
     */
    public final MutableLiveData<OptionMap<SimNumberEntity>> simNumbers = new MutableLiveData<>();
    /**
     * Starts as null, so observers receive null first and must treat it as no message.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>(null);
    public final MediatorLiveData<LoanState> loanState;


    public AgentLoanViewModel(RemittanceRepository loanRepository,
                              LoanRepository preferences,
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
        // Assigned from the same arguments, so each alias and its original name refer to one
        // instance; a change made through one is seen through the other.
        this.simFetcher = authManager;
        this.simRepository = walletRepository;
        loanState = new MediatorLiveData<>();
        // setValue must run on the main thread, so the ViewModel has to be created there.
        // Observers start from an empty LoanState rather than null, but both of its lists are
        // still null.
        loanState.setValue(new LoanState());
    }


    /**
     * Both lists start null, so readers must check them before iterating. simNumbers is a raw
     * ArrayList, so its element type is not checked at compile time.
     */
    public static final class LoanState {
        public List<LoanPaymentEntity> payments;
        public ArrayList simNumbers;
    }


}
