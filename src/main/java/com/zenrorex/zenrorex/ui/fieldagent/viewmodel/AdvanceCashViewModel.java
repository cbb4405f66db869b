/*
 * Holds the services and the chosen field agent, float account and item for the advance-cash
 * screen. The constructor only stores its three services; the other fields start null until
 * screens set them.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import app.event.AmountFormatter;

import androidx.lifecycle.ViewModel;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;

import app.repository.AttachmentRepository;

import app.data.sync.FieldAgentRepository;

public class AdvanceCashViewModel extends ViewModel {
    public final FieldAgentRepository session;
    public final AttachmentRepository repository;
    public final AmountFormatter tracker;

    /**
     * Null until a screen assigns it; nothing in this class loads it.
     */
    public FieldAgentEntity fieldAgent;
    public FloatAccountEntity floatAccount;
    /** The item picked on the advance-cash screen; ClickHandler2 kind 1 clears it before the submit. */
    public Object selectedItem;

    public AdvanceCashViewModel(AttachmentRepository repository, FieldAgentRepository session, AmountFormatter tracker) {
        this.repository = repository;
        this.session = session;
        this.tracker = tracker;
    }
}
