/*
 * Reacts to focus changes by kind, where kind 0 serves the phone number field of a request form
 * row. When that field loses focus holding a new number, the row's agent data is reset and the
 * view model may append a blank row. Two live lookups are then wired into the view model's form
 * items source: the agent for that phone and, for FLOAT requests, that phone's requests filtered
 * by today's date. Results reach the row through the mappers and observers added to
 * formItemsLiveData. When the form reports that no lookup is needed, only the rows are refreshed.
 */
package app.fieldagent.adapter;

import app.callbacks.AgentListObserver;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import app.fieldagent.support.IssueCashEntityObserver;
import app.fieldagent.support.IssueCashResultObserver;
import app.fieldagent.search.AgentNameMapper;
import app.fieldagent.search.AgentQueryParams;
import app.fieldagent.search.AgentSearchObserver;
import app.fieldagent.search.RequestQueryParams;
import app.fieldagent.search.RequestTotalsMapper;
import app.fcm.ActionHandler2;
import logging.Logger;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Only kind 0 is handled in this listener.
     */
    public final int kind;
    /**
     * For kind 0, this is an ActionHandler2 whose target is the RequestForm being edited.
     */
    public final Object target;

    public PhoneFocusChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Work runs only when focus is lost, so typing alone starts no lookup.
                if (!z) {
                    Editable text = ((TextInputEditText) view).getText();
                    String obj = text == null ? null : text.toString();
                    RequestFloatViewModel.RequestForm requestForm = (RequestFloatViewModel.RequestForm) ((ActionHandler2) this.target).target;
                    Logger.log("ZenrorexSequence::FR: setPhoneNumber(%s = %s)", requestForm.phoneNumber, obj);
                    // An unchanged number does nothing, so leaving the field again without edits
                    // starts no new lookup.
                    if (!Objects.equals(requestForm.phoneNumber, obj)) {
                        requestForm.phoneNumber = obj;
                        // Name, agent uuid and error described the previous number, so they are
                        // reset to null together with it.
                        requestForm.name = null;
                        requestForm.agentUuid = null;
                        requestForm.phoneNumberError = null;
                        Logger.log("ZenrorexSequence::FR: setPhoneNumber.length() %s", Integer.valueOf(obj == null ? 0 : obj.length()));
                        boolean dirty = requestForm.form.updateFieldBeforeLookup("phoneNumber");
                        RequestFloatViewModel requestFloatViewModel = requestForm.owner;
                        if (dirty) {
                            // This keeps one trailing blank row. Editing the last of 3 rows (index
                            // 2 equals size minus 1) appends a fourth, editing index 1 adds none,
                            // and at 20 rows nothing is added. indexOf finds the first equal
                            // element, so the check relies on each form appearing once.
                            if (!requestFloatViewModel.formItems.isEmpty() && requestFloatViewModel.formItems.indexOf(requestForm) == requestFloatViewModel.formItems.size() - 1 && requestFloatViewModel.formItems.size() < 20) {
                                requestFloatViewModel.formItems.add(new RequestFloatViewModel.RequestForm(requestFloatViewModel));
                            }
                            String str = requestForm.phoneNumber;
                            Logger.log("ZenrorexSequence::FR: fetchAgentName(%s)", str);
                            MediatorLiveData<List<RequestFloatViewModel.RequestForm>> formItemsSource = requestFloatViewModel.formItemsLiveData;
                            Logger.log("ZenrorexSequence:: RequestFloatViewModel.fetchAgentName(%s)", str);
                            // agentLookup merges two sources, the phone search and the agent
                            // session; both observers share requestFormState and emit into this
                            // mediator.
                            MediatorLiveData agentLookup = new MediatorLiveData<>();
                            RequestFloatViewModel.RequestFormState requestFormState = new RequestFloatViewModel.RequestFormState();
                            AgentQueryParams agentQueryParams = new AgentQueryParams();
                            agentQueryParams.put("ff", "a.uuid,a.agentName,asa.uuid,asa.agentName,fa.uuid,fa.name");
                            // A null number is sent as the empty string passed through
                            // formatForStorage.
                            agentQueryParams.put("phoneNumber", requestFloatViewModel.transactionRepository.formatForStorage(str == null ? "" : str));
                            agentQueryParams.put("overrideHierarchy", Boolean.TRUE);
                            agentQueryParams.put("status", "active");
                            agentLookup.addSource(requestFloatViewModel.userManager.findAgentsByPhone(agentQueryParams), new AgentListObserver(requestFormState, agentLookup));
                            agentLookup.addSource(requestFloatViewModel.agentSource.getSession(), new AgentSearchObserver(requestFormState, 0, agentLookup));
                            // The mapper receives the number as it stood at this change. Each
                            // changed number adds new sources, and none is removed in this method.
                            formItemsSource.addSource(Transformations.map(agentLookup, new AgentNameMapper(requestForm, str)), new IssueCashResultObserver(1, requestForm));
                            String str2 = requestForm.phoneNumber;
                            Logger.log("ZenrorexSequence::FR: fetchRequestTotals(%s)", str2);
                            // Request totals are fetched only for FLOAT; for CASH or a null type,
                            // only the agent lookup runs.
                            if (Objects.equals(requestForm.type, "FLOAT")) {
                                // The date comes from the default time zone while the time and Z
                                // are fixed text, so the value is the local date labelled as UTC
                                // midnight.
                                String format = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000Z", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                                Logger.log("now=%s", format);
                                RequestQueryParams requestQueryParams = new RequestQueryParams();
                                if (str2 == null) {
                                    str2 = "";
                                }
                                requestQueryParams.put("phoneNumber", requestFloatViewModel.transactionRepository.formatForStorage(str2));
                                requestQueryParams.put("requestType", "FLOAT");
                                requestQueryParams.put("createdAt", "" + format);
                                requestQueryParams.put("oo", "-createdAt");
                                formItemsSource.addSource(Transformations.map(requestFloatViewModel.authRepository.fetchRequests(requestQueryParams), new RequestTotalsMapper(requestForm)), new IssueCashEntityObserver(1, requestForm));
                            }
                        } else {
                            // When updateFieldBeforeLookup returns false, the rows are only
                            // refreshed, with no new row and no lookups.
                            RequestFloatViewModel.refreshFormItems(requestFloatViewModel);
                        }
                    }
                }
                return;
            default:
                // The default case acts on a Compose text field focus state (app.focus.FocusState, a library internal that
                // cannot compile): its lines stand in PhoneFocusChangeListenerFocusPart.
                throw new IllegalStateException("focus state: library internal (see PhoneFocusChangeListenerFocusPart)");
        }
    }
}
