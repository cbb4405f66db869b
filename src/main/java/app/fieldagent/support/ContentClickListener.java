/*
 * Handles two unrelated clicks, chosen by kind: kind 0 submits the agent discovery form of an
 * AcsAgentDiscoveryFragment, and any other kind opens the transaction detail for a float cash
 * daily report row. For kind 0 the form is validated first. If validation fails, one
 * ValidationTextWatcher and two radio-group listeners are attached so validation reruns as the
 * user edits. If it passes, the fields are gathered into an AgentDiscoveryEntity with SIM numbers,
 * extra data, business contact and current location, then sent through the view model's api and
 * observed with the fragment's view lifecycle. SIM entries depend on whether the fragment has a
 * preset agent: for an existing agent, numbers it does not already hold are added and borrow the
 * uuid of an entry of the same category; for a new agent, every non-blank number is added with a
 * +232 prefix.
 */
package app.fieldagent.support;

import android.text.Editable;
import android.view.View;

import app.priravio.FloatCashDailyReportAdapter;
import app.auth.PhoneFormat;
import app.binding.ProfileFormBinding;
import com.zenrorex.zenrorex.databinding.FragmentAcsAgentDiscoveryBinding;
import livedata.LiveDataConverter;
import form.validation.FormValidator;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.ObserverAdapter;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDay;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * activeWatcher lives in the instance, so the watcher swap in kind 0 only removes a watcher that
 * this same listener attached on an earlier click.
 */
public final class ContentClickListener implements View.OnClickListener {
    /**
     * 0 selects the discovery-form submit; every other value selects the daily report row click.
     */
    public final int kind;
    /**
     * Holds the first constructor argument: the AcsAgentDiscoveryFragment for kind 0, the
     * FloatCashDailyReportAdapter otherwise.
     */
    public final Object target;
    /**
     * Holds the third constructor argument: the form binding for kind 0, the
     * FloatCashDailyReportListByDay row otherwise.
     */
    public final Object data;
    /**
     * Null until the first failed validation; after that it holds the watcher attached to all
     * eleven text fields, so the next failure can detach it before attaching a fresh one.
     */
    private ValidationTextWatcher activeWatcher;

    /**
     * Arguments arrive as (owner, kind, payload); the assignments cross the parameter names, and
     * onClick reads the fields back crossed again, so the owner is used as the host and the
     * payload as binding or row.
     */
    public ContentClickListener(Object data, int kind, Object target) {
        this.kind = kind;
        this.target = data;
        this.data = target;
    }

    @Override public final void onClick(View v) {
        int kind = this.kind;
        Object data = this.target;
        Object target = this.data;
        switch (kind) {
            case 0:
                AcsAgentDiscoveryFragment this$0 = (AcsAgentDiscoveryFragment) data;
                final ProfileFormBinding $this$run = (ProfileFormBinding) target;
                // Validation uses the binding passed to the constructor, while the rest of this
                // branch reads the fragment's current binding.
                if (!this$0.createValidator((FragmentAcsAgentDiscoveryBinding) $this$run).validate()) {
                    // Form is invalid: re-validate whenever the user edits a field
                    ProfileFormBinding formBinding = this$0.getBinding();
                    // Throws a NullPointerException when the fragment no longer has a view
                    // binding.
                    Intrinsics.checkNotNull(formBinding);
                    FormValidator validator = this$0.createValidator((FragmentAcsAgentDiscoveryBinding) formBinding);
                    ValidationTextWatcher watcher = new ValidationTextWatcher(validator);
                    // Detaching the previous watcher first keeps repeated failed submits from
                    // stacking watchers, which would otherwise run validation once per copy on
                    // each keystroke; on the first failure activeWatcher is null and nothing is
                    // removed.
                    formBinding.phoneInput.removeTextChangedListener(activeWatcher);
                    formBinding.nameInput.removeTextChangedListener(activeWatcher);
                    formBinding.zoneDropdown.removeTextChangedListener(activeWatcher);
                    formBinding.countryDropdown.removeTextChangedListener(activeWatcher);
                    formBinding.cityInput.removeTextChangedListener(activeWatcher);
                    formBinding.addressInput.removeTextChangedListener(activeWatcher);
                    formBinding.incomeInput.removeTextChangedListener(activeWatcher);
                    formBinding.emailInput.removeTextChangedListener(activeWatcher);
                    formBinding.occupationInput.removeTextChangedListener(activeWatcher);
                    formBinding.ownerNameInput.removeTextChangedListener(activeWatcher);
                    formBinding.postcodeInput.removeTextChangedListener(activeWatcher);
                    activeWatcher = watcher;
                    formBinding.phoneInput.addTextChangedListener(watcher);
                    formBinding.nameInput.addTextChangedListener(watcher);
                    formBinding.zoneDropdown.addTextChangedListener(watcher);
                    formBinding.countryDropdown.addTextChangedListener(watcher);
                    formBinding.cityInput.addTextChangedListener(watcher);
                    formBinding.addressInput.addTextChangedListener(watcher);
                    formBinding.incomeInput.addTextChangedListener(watcher);
                    formBinding.emailInput.addTextChangedListener(watcher);
                    formBinding.occupationInput.addTextChangedListener(watcher);
                    formBinding.ownerNameInput.addTextChangedListener(watcher);
                    formBinding.postcodeInput.addTextChangedListener(watcher);
                    // A radio group holds a single checked-change listener, so setting one
                    // replaces any earlier one without explicit removal.
                    formBinding.ownerTypeGroup.setOnCheckedChangeListener(new OwnerTypeCheckedListener(formBinding, validator));
                    formBinding.onWaveGroup.setOnCheckedChangeListener(new ValidatorCheckedListener(validator));
                    // Nothing is sent while the form is invalid.
                    return;
                }
                // From here the form is valid and the request is built from the fragment's current
                // binding.
                final ProfileFormBinding binding = this$0.getBinding();
                // Drives both ownerType and whether businessOwnerName is sent further down.
                final boolean isOwner = binding.otherRadio.isChecked();
                ArrayList<SimNumberEntity> simNumberList;
                // The uuid comes from the preset agent, so editing an existing agent keeps its
                // identity and a new agent is sent without one.
                AgentDiscoveryEntity request = new AgentDiscoveryEntity()
                        .setUuid(this$0.presetAgent != null ? this$0.presetAgent.getUuid() : null)
                        .setAgentName(String.valueOf(binding.phoneInput.getText()))
                        .setOwnerType(isOwner ? "handler" : "owner")
                        .setAddress(String.valueOf(binding.nameInput.getText()));
                AgentEntity existingAgent = this$0.presetAgent;
                // Each of the four number fields follows the same steps: skip it if the agent
                // already has a matching entry, skip it if the field is blank, otherwise add a new
                // entry whose uuid is copied from the agent's first entry of that category, if
                // there is one.
                if (existingAgent != null) {
                    // Existing agent: only add numbers it does not have yet, reusing the uuid of the same category
                    simNumberList = new ArrayList<>();
                    PhoneFormat phoneFormat = this$0.getPhoneFormat();
                    Editable text = binding.cityInput.getText();
                    String cityValue;
                    String trimmedCity;
                    // A null text gives formatForDisplay a null input rather than an empty string.
                    if (text != null && (cityValue = text.toString()) != null) {
                        trimmedCity = StringsKt.trim(cityValue).toString();
                    } else {
                        trimmedCity = null;
                    }
                    String formatForDisplay = phoneFormat.formatForDisplay(trimmedCity);
                    AgentEntity agentEntity = this$0.presetAgent;
                    List<SimNumberEntity> numbers = agentEntity != null ? agentEntity.getSimNumbers() : null;
                    SimNumberEntity simNumberEntity = null;
                    if (numbers != null) {
                        for (SimNumberEntity candidate : numbers) {
                            // Matching is exact string equality with the formatted value, so an
                            // unchanged number is only recognised and skipped when the stored
                            // phone number is in the same display format.
                            if (Intrinsics.areEqual(candidate != null ? candidate.getPhoneNumber() : null, formatForDisplay)) {
                                simNumberEntity = candidate;
                                break;
                            }
                        }
                    }
                    if (simNumberEntity == null) {
                        Editable text2 = binding.cityInput.getText();
                        // The blank check reads the raw field again; a match found above already
                        // keeps this branch from running.
                        if (text2 != null && !StringsKt.isBlank(text2)) {
                            SimNumberEntity build = new SimNumberEntity().getBuilder().build();
                            AgentEntity agentEntity2 = this$0.presetAgent;
                            List<SimNumberEntity> numbers2 = agentEntity2 != null ? agentEntity2.getSimNumbers() : null;
                            SimNumberEntity foundEntity4 = null;
                            if (numbers2 != null) {
                                for (SimNumberEntity candidate : numbers2) {
                                    if (Intrinsics.areEqual(candidate != null ? candidate.getCategory() : null, "SL_ORANGE")) {
                                        foundEntity4 = candidate;
                                        break;
                                    }
                                }
                            }
                            // The agent's first SL_ORANGE entry lends its uuid, whichever number
                            // that entry holds; with none, the new entry has no uuid.
                            if (foundEntity4 != null) {
                                build.setUuid(foundEntity4.getUuid());
                            }
                            build.setFullPhoneNumber(formatForDisplay);
                            build.setCategory("SL_ORANGE");
                            simNumberList.add(build);
                        }

                    }
                    Editable text3 = binding.addressInput.getText();
                    // The agent id is compared untrimmed and unformatted, unlike the phone fields.
                    final String agentId = text3 != null ? text3.toString() : null;
                    AgentEntity agentEntity3 = this$0.presetAgent;
                    List<SimNumberEntity> numbers3 = agentEntity3 != null ? agentEntity3.getSimNumbers() : null;
                    SimNumberEntity foundEntity3 = null;
                    if (numbers3 != null) {
                        for (SimNumberEntity candidate : numbers3) {
                            if (Intrinsics.areEqual(candidate != null ? candidate.getAgentId() : null, agentId)) {
                                foundEntity3 = candidate;
                                break;
                            }
                        }
                    }
                    // Both the phone check and the agent-id check can add an SL_ORANGE entry, so
                    // one save may send two SL_ORANGE entries with the same borrowed uuid, one
                    // carrying a phone number and one an agent id.
                    if (foundEntity3 == null) {
                        Editable text4 = binding.addressInput.getText();
                        if (text4 != null && !StringsKt.isBlank(text4)) {
                            SimNumberEntity build2 = new SimNumberEntity().getBuilder().build();
                            AgentEntity agentEntity4 = this$0.presetAgent;
                            List<SimNumberEntity> numbers4 = agentEntity4 != null ? agentEntity4.getSimNumbers() : null;
                            SimNumberEntity foundEntity2 = null;
                            if (numbers4 != null) {
                                for (SimNumberEntity candidate : numbers4) {
                                    if (Intrinsics.areEqual(candidate != null ? candidate.getCategory() : null, "SL_ORANGE")) {
                                        foundEntity2 = candidate;
                                        break;
                                    }
                                }
                            }
                            if (foundEntity2 != null) {
                                build2.setUuid(foundEntity2.getUuid());
                            }
                            build2.setCategory("SL_ORANGE");
                            build2.setAgentId(agentId);
                            simNumberList.add(build2);
                        }

                    }
                    // Same steps for incomeInput, stored as an SL_QCELL number.
                    PhoneFormat phoneFormat2 = this$0.getPhoneFormat();
                    Editable text5 = binding.incomeInput.getText();
                    String incomeValue;
                    String trimmedIncome;
                    if (text5 != null && (incomeValue = text5.toString()) != null) {
                        trimmedIncome = StringsKt.trim(incomeValue).toString();
                    } else {
                        trimmedIncome = null;
                    }
                    String formatForDisplay2 = phoneFormat2.formatForDisplay(trimmedIncome);
                    AgentEntity agentEntity5 = this$0.presetAgent;
                    List<SimNumberEntity> numbers5 = agentEntity5 != null ? agentEntity5.getSimNumbers() : null;
                    SimNumberEntity foundEntity = null;
                    if (numbers5 != null) {
                        for (SimNumberEntity candidate : numbers5) {
                            if (Intrinsics.areEqual(candidate != null ? candidate.getPhoneNumber() : null, formatForDisplay2)) {
                                foundEntity = candidate;
                                break;
                            }
                        }
                    }
                    if (foundEntity == null) {
                        Editable text6 = binding.incomeInput.getText();
                        if (text6 != null && !StringsKt.isBlank(text6)) {
                            SimNumberEntity build3 = new SimNumberEntity().getBuilder().build();
                            AgentEntity agentEntity6 = this$0.presetAgent;
                            List<SimNumberEntity> numbers6 = agentEntity6 != null ? agentEntity6.getSimNumbers() : null;
                            SimNumberEntity qcellCategoryEntity = null;
                            if (numbers6 != null) {
                                for (SimNumberEntity candidate : numbers6) {
                                    if (Intrinsics.areEqual(candidate != null ? candidate.getCategory() : null, "SL_QCELL")) {
                                        qcellCategoryEntity = candidate;
                                        break;
                                    }
                                }
                            }
                            if (qcellCategoryEntity != null) {
                                build3.setUuid(qcellCategoryEntity.getUuid());
                            }
                            build3.setFullPhoneNumber(formatForDisplay2);
                            build3.setCategory("SL_QCELL");
                            simNumberList.add(build3);
                        }
                    }
                    // Same steps for emailInput, stored as an SL_AFRICELL number.
                    PhoneFormat phoneFormat3 = this$0.getPhoneFormat();
                    Editable text7 = binding.emailInput.getText();
                    String emailValue;
                    String trimmedEmail;
                    if (text7 != null && (emailValue = text7.toString()) != null) {
                        trimmedEmail = StringsKt.trim(emailValue).toString();
                    } else {
                        trimmedEmail = null;
                    }
                    String formatForDisplay3 = phoneFormat3.formatForDisplay(trimmedEmail);
                    AgentEntity agentEntity7 = this$0.presetAgent;
                    List<SimNumberEntity> numbers7 = agentEntity7 != null ? agentEntity7.getSimNumbers() : null;
                    SimNumberEntity africellEntity = null;
                    if (numbers7 != null) {
                        for (SimNumberEntity candidate : numbers7) {
                            if (Intrinsics.areEqual(candidate != null ? candidate.getPhoneNumber() : null, formatForDisplay3)) {
                                africellEntity = candidate;
                                break;
                            }
                        }
                    }
                    if (africellEntity == null) {
                        Editable text8 = binding.emailInput.getText();
                        if (text8 != null && !StringsKt.isBlank(text8)) {
                            SimNumberEntity build4 = new SimNumberEntity().getBuilder().build();
                            AgentEntity agentEntity8 = this$0.presetAgent;
                            List<SimNumberEntity> numbers8 = agentEntity8 != null ? agentEntity8.getSimNumbers() : null;
                            SimNumberEntity africellCategoryEntity = null;
                            if (numbers8 != null) {
                                for (SimNumberEntity candidate : numbers8) {
                                    if (Intrinsics.areEqual(candidate != null ? candidate.getCategory() : null, "SL_AFRICELL")) {
                                        africellCategoryEntity = candidate;
                                        break;
                                    }
                                }
                            }
                            if (africellCategoryEntity != null) {
                                build4.setUuid(africellCategoryEntity.getUuid());
                            }
                            build4.setFullPhoneNumber(formatForDisplay3);
                            build4.setCategory("SL_AFRICELL");
                            simNumberList.add(build4);
                        }
                    }
                } else {
                    // New agent: there are no lookups and no uuids, and each number is the trimmed
                    // raw text prefixed with +232 rather than passed through formatForDisplay.
                    simNumberList = new ArrayList<>();
                    Editable text12 = binding.cityInput.getText();
                    boolean cityEmpty = text12 == null || StringsKt.isBlank(text12);
                    Editable text13 = binding.addressInput.getText();
                    boolean addressEmpty = text13 == null || StringsKt.isBlank(text13);
                    // Phone and agent id share one SL_ORANGE entry here, added when either is
                    // filled; for example, only an agent id gives an SL_ORANGE entry without a
                    // phone number.
                    if (!cityEmpty || !addressEmpty) {
                        SimNumberEntity build8 = new SimNumberEntity().getBuilder().build();
                        if (!cityEmpty) {
                            // Example: city text " 76123456 " becomes "+23276123456".
                            StringBuilder append = new StringBuilder().append("+232");
                            Editable text14 = binding.cityInput.getText();
                            build8.setFullPhoneNumber(append.append(text14 != null ? StringsKt.trim(text14) : null).toString());
                        }
                        build8.setCategory("SL_ORANGE");
                        if (!addressEmpty) {
                            // The agent id is stored untrimmed.
                            build8.setAgentId(String.valueOf(binding.addressInput.getText()));
                        }
                        simNumberList.add(build8);
                    }
                    // Trimming only strips the ends, so income text "77 1234" becomes "+23277
                    // 1234".
                    Editable text15 = binding.incomeInput.getText();
                    if (text15 != null && !StringsKt.isBlank(text15)) {
                        SimNumberEntity build9 = new SimNumberEntity().getBuilder().build();
                        Editable text16 = binding.incomeInput.getText();
                        build9.setFullPhoneNumber("+232" + (text16 != null ? StringsKt.trim(text16) : null));
                        build9.setCategory("SL_QCELL");
                        simNumberList.add(build9);
                    }
                    Editable text17 = binding.emailInput.getText();
                    if (text17 != null && !StringsKt.isBlank(text17)) {
                        SimNumberEntity build10 = new SimNumberEntity().getBuilder().build();
                        Editable text18 = binding.emailInput.getText();
                        build10.setFullPhoneNumber("+232" + (text18 != null ? StringsKt.trim(text18) : null));
                        build10.setCategory("SL_AFRICELL");
                        simNumberList.add(build10);
                    }
                }
                // Both branches end here, possibly with an empty list.
                AgentDiscoveryEntity simNumbers = request.setSimNumbers(simNumberList);
                // zone and channelType are read from the two dropdowns' text; isOnWave is true
                // only when unspecifiedRadio is checked.
                Map<String, Object> additionalDataMap = MapsKt.mapOf(new Pair<String, Object>("zone", binding.zoneDropdown.getText().toString()), new Pair<String, Object>("channelType", binding.countryDropdown.getText().toString()), new Pair<String, Object>("isOnWave", Boolean.valueOf(binding.unspecifiedRadio.isChecked())));
                AgentDiscoveryEntity additionalData = simNumbers.setAdditionalData(additionalDataMap);
                AgentDiscoveryEntity tradingName = additionalData.setTradingName(String.valueOf(binding.notesInput.getText()));
                // The business contact number comes from occupationInput and is formatted the same
                // way as the existing-agent numbers.
                PhoneFormat phoneFormat4 = this$0.getPhoneFormat();
                Editable text19 = binding.occupationInput.getText();
                String occupationValue;
                String trimmedContact;
                if (text19 != null && (occupationValue = text19.toString()) != null) {
                    trimmedContact = StringsKt.trim(occupationValue).toString();
                } else {
                    trimmedContact = null;
                }
                String formattedPhone2 = phoneFormat4.formatForDisplay(trimmedContact);
                SimNumberEntity simNumberEntity5 = this$0.presetSimNumber;
                String phoneNumber;
                String currentContactPhone;
                // The value compared against is the preset SIM number's phone, trimmed; with no
                // preset SIM number it is null.
                if (simNumberEntity5 != null && (phoneNumber = simNumberEntity5.getPhoneNumber()) != null) {
                    currentContactPhone = StringsKt.trim(phoneNumber).toString();
                } else {
                    currentContactPhone = null;
                }
                // Only send a business contact number when it differs from the current one
                SimNumberEntity contactEntity;
                if (Intrinsics.areEqual(formattedPhone2, currentContactPhone)) {
                    contactEntity = null;
                } else {
                    // The new CONTACT entry borrows the uuid of the agent's first CONTACT entry,
                    // if any, as the other categories do.
                    contactEntity = new SimNumberEntity().getBuilder().build();
                    AgentEntity agentEntity9 = this$0.presetAgent;
                    List<SimNumberEntity> numbers9 = agentEntity9 != null ? agentEntity9.getSimNumbers() : null;
                    SimNumberEntity existingContact = null;
                    if (numbers9 != null) {
                        for (SimNumberEntity candidate : numbers9) {
                            if (Intrinsics.areEqual(candidate != null ? candidate.getCategory() : null, "CONTACT")) {
                                existingContact = candidate;
                                break;
                            }
                        }
                    }
                    if (existingContact != null) {
                        contactEntity.setUuid(existingContact.getUuid());
                    }
                    contactEntity.setFullPhoneNumber(formattedPhone2);
                    contactEntity.setCategory("CONTACT");
                }
                // businessOwnerName stays null unless otherRadio is checked; location comes from
                // postcodeInput.
                AgentDiscoveryEntity businessPhoneNumber = tradingName.setBusinessPhoneNumber(contactEntity)
                        .setBusinessOwnerName(isOwner ? String.valueOf(binding.ownerNameInput.getText()) : null).setLocation(String.valueOf(binding.postcodeInput.getText()));
                // Attaches the view model's current point, taken at the moment of submit, as the
                // last known location.
                AgentDiscoveryEntity lastLocation = businessPhoneNumber.setLastLocation(((FieldAgentTransactionsViewModel) this$0.transactionsViewModel$delegate.getValue()).getCurrentPoint());
                // The payload is wrapped with the client tag ACS_SL.
                AgentDiscoveryEntity.AgentDiscoveryWrapperEntity data2 = new AgentDiscoveryEntity.AgentDiscoveryWrapperEntity()
                        .setClient("ACS_SL").setData(lastLocation);
                // Observing with the view lifecycle owner delivers the result only while the
                // fragment's view exists and drops the observer when it is destroyed; the handler
                // receives the binding, the fragment and the entity that was sent.
                LiveDataConverter.toLiveData(((FieldAgentTransactionsViewModel) this$0.transactionsViewModel$delegate.getValue()).userManager.api.submitAgentDiscovery(data2))
                        .observe(this$0.getViewLifecycleOwner(), new ObserverAdapter(new AcsAgentDiscoveryResultHandler(binding, this$0, lastLocation)));
                return;
            // Every kind other than 0 lands here.
            default:
                FloatCashDailyReportAdapter this$02 = (FloatCashDailyReportAdapter) data;
                FloatCashDailyReportListByDay item = (FloatCashDailyReportListByDay) target;
                // The adapter's listener must hold a TransactionTabFragment, otherwise this cast
                // throws a ClassCastException.
                TransactionTabFragment transactionTabFragment = (TransactionTabFragment) this$02.listener.fragment;
                // Opens the detail screen for the clicked row's day and passes along the tab's
                // title and transaction type.
                transactionTabFragment.startActivity(TransactionDetailActivity.createIntent(transactionTabFragment.requireActivity(), item.getDay(), transactionTabFragment.getTitle(), transactionTabFragment.getTransactionType()));
                return;
        }
    }
}
