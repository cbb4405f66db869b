/*
 * Keeps the float and cash request form. formItems holds the request forms, formItemsLiveData
 * publishes that same list, and refreshFormItems sets it again so observers redraw after a change.
 * Each RequestForm builds a FormValidator at construction, with rules and extra handlers for type,
 * phoneNumber and amount, and setType2 feeds type changes into that validator. RequestFormState
 * groups a title, the signed-in user, items and a loading flag.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import form.validation.FormValidator;
import form.validation.DuplicateValidator;
import form.validation.CustomRuleValidator;
import form.validation.PatternMatchValidator;


import prompts.NewPasswordHandler;

import app.core.util.MessageFormatter;

import logging.Logger;

import app.ui.listeners.ConfirmPasswordCallback;
import app.ui.listeners.DefaultPasswordErrorCallback;
import app.ui.listeners.NewPasswordCallback;

import identity.parser.DefaultPasswordHandler;
import identity.parser.DefaultPasswordValidator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import android.content.Context;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.di.InjectingApplication;

import app.auth.PhoneFormat;

import app.data.sync.AgentRepository2;
import app.data.sync.FloatCashRepository;
import app.data.sync.SessionRepository;

import app.location.LocationProvider;

import currency.CurrencyHolder;

public class RequestFloatViewModel extends ViewModel {
    public final PhoneFormat transactionRepository;
    public final InjectingApplication resources;
    public final CurrencyHolder currency;
    public final FloatCashRepository authRepository;
    public final AgentRepository2 userManager;
    public final LocationProvider locationSource;
    public final SessionRepository agentSource;
    /**
     * Each RequestForm hands this same list object to its AgentListValidator.
     */
    public final ArrayList formItems = new ArrayList();
    /**
     * Starts with formItems itself as its value; adding to the list notifies no one until
     * refreshFormItems runs.
     */
    public final MediatorLiveData<List<RequestForm>> formItemsLiveData = new MediatorLiveData<>(this.formItems);

    public RequestFloatViewModel(InjectingApplication resources, PhoneFormat transactionRepository, FloatCashRepository authRepository,
                                 AgentRepository2 userManager, LocationProvider locationSource, SessionRepository agentSource,
                                 CurrencyHolder currency) {
        this.resources = resources;
        this.userManager = userManager;
        this.transactionRepository = transactionRepository;
        this.authRepository = authRepository;
        this.locationSource = locationSource;
        this.agentSource = agentSource;
        this.currency = currency;
    }

    public static void refreshFormItems(RequestFloatViewModel model){
        // Setting the same list object again still notifies observers, because setValue dispatches
        // even when the value is unchanged; it must run on the main thread.
        model.formItemsLiveData.setValue(model.formItems);
    }

    public static final class RequestForm {
        public String name;
        public String phoneNumber;

        public String amount;
        public String type;
        public String agentUuid;
        public String requestTotals;

        public String phoneNumberError;
        public String typeError;
        public String amountError;
        public final RequestFloatViewModel owner;
        /**
         * Built once per form; the owner's resources, phone format and formItems are read at that
         * moment.
         */
        public final FormValidator form;

        public RequestForm(RequestFloatViewModel owner) {
            this.owner = owner;
            owner.getClass();
            FormValidator validator = new FormValidator();
            // Type is checked against exactly "FLOAT" and "CASH", with the invalid-option message.
            List list = Arrays.asList(new String[]{"FLOAT", "CASH"});
            Context resources = owner.resources;
            String typeMessage = resources.getString(R.string.form_invalid_option);
            validator.add("type", new DuplicateValidator(typeMessage, list));
            String phoneMessage = resources.getString(R.string.form_value_required);
            CustomRuleValidator phoneValidator = new CustomRuleValidator(owner.transactionRepository, phoneMessage);
            ArrayList formItems = owner.formItems;
            AgentMapper agentMapper = new AgentMapper();
            String agentMessage = resources.getString(R.string.agent_value_required);
            // The phone number gets two rules: one built from the owner's phone format with the
            // value-required message, and an AgentListValidator over formItems with the
            // agent-required message.
            validator.add("phoneNumber", phoneValidator, new AgentListValidator(formItems, agentMapper, agentMessage));
            String amountMessage = resources.getString(R.string.positive_number_form_value_required);
            // Amount has a single pattern rule, \d+, paired with the positive-number message.
            validator.add("amount", new PatternMatchValidator("\\d+", amountMessage));
            // Each field also gets two further handlers, each given this form, after its rules are
            // added.
            validator.addValidators("type", new DefaultPasswordHandler(10, this), new DefaultPasswordValidator(7, this));
            validator.addValidators("phoneNumber", new NewPasswordHandler(4, this), new DefaultPasswordErrorCallback(4, this));
            validator.addValidators("amount", new NewPasswordCallback(2, this), new ConfirmPasswordCallback(5, this));
            form = validator;
        }

        public final void setType2(String type) {
            Logger.log("VelquorSequence::FR: setType(%s = %s)", this.type, type);
            // Setting the same type again, including null over null, does nothing. Otherwise the
            // validator is told the type field changed, and the owner's list is republished.
            if (!Objects.equals(type, this.type)) {
                this.type = type;
                this.form.updateField("type");
                RequestFloatViewModel.refreshFormItems(owner);
            }
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Form{type='")
                    .append(this.type)
                    .append("', requestTotals='")
                    .append(this.requestTotals)
                    .append("', phoneNumber='")
                    .append(this.phoneNumber)
                    .append("', amount='")
                    .append(this.amount)
                    .append("', name='")
                    .append(this.name)
                    .append("', agentUuid='")
                    .append(this.agentUuid)
                    .append("', phoneNumberError='")
                    .append(this.phoneNumberError)
                    .append("', typeError='")
                    .append(this.typeError)
                    .append("', amountError='");
            return MessageFormatter.build(sb, this.amountError, "'}");
        }
    }

    /**
     * A plain holder: title and me start null, items starts empty and loading starts false.
     */
    public static final class RequestFormState {
        public String title;
        public MeEntity me;
        public final ArrayList items = new ArrayList();
        public boolean loading = false;
    }
}
