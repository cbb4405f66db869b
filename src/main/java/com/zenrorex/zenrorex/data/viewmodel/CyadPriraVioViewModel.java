/*
 * Holds the state of a float cash deposit screen: three repositories, the selectable currencies
 * and one FloatCashEntity that the screen fills in. prepareDeposit marks that entity as a DEPOSIT
 * and returns it. getFloatCash and prepareDeposit therefore hand out the same object, so edits
 * through either are seen by both. The caller sets simAccount.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import app.repository.AttachmentRepository;

import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

import app.data.sync.SessionRepository;
import app.data.sync.SimNumberRepository;

import kotlin.collections.CollectionsKt;

public final class CyadPriraVioViewModel extends ViewModel {

    public SimAccountEntity simAccount;

    public final AttachmentRepository repository;

    public final SimNumberRepository cashRepository;

    public final SessionRepository sessionRepository;

    /**
     * The two currency codes offered for the deposit, in this order.
     */
    public final List<String> currencies = CollectionsKt.listOf(new String[]{"USD", "CDF"});

    public final FloatCashEntity floatCash = new FloatCashEntity();

    public CyadPriraVioViewModel(AttachmentRepository repository, SimNumberRepository cashRepository, SessionRepository sessionRepository) {
        this.repository = repository;
        this.cashRepository = cashRepository;
        this.sessionRepository = sessionRepository;
    }

    /** The deposit being filled in (the same object prepareDeposit returns). */
    public final FloatCashEntity getFloatCash() {
        return floatCash;
    }

    public final FloatCashEntity prepareDeposit() {
        // Changes the shared entity rather than creating a new one, so any earlier transaction
        // type is overwritten.
        floatCash.transactionType = "DEPOSIT";
        return floatCash;
    }
}
