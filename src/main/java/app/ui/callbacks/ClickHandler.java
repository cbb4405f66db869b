/*
 * Routes clicks from several screens through one View.OnClickListener. The integer kind picks a
 * branch, and target is cast to the screen object that branch expects, so a mismatched kind and
 * target fails with ClassCastException at click time. The form branches validate input. On success
 * they build an entity and then save it or navigate; on failure they attach text watchers that
 * re-run validation as the user types. The only mutable state is lastWatcher, which lets a
 * repeated failed click detach the watcher it added before attaching a fresh one.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.location.Location;
import androidx.appcompat.widget.AppCompatEditText;
import app.binding.ProfileWizardBinding;
import app.fieldagent.support.AgentDiscoveryObserver;
import app.fieldagent.support.DiscoveryRadioGroupListener;
import app.fieldagent.support.DiscoveryRadioRefreshListener;
import app.fieldagent.support.DiscoveryTextWatcher;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.fieldagent.support.FunctionObserverAdapter;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;
import livedata.LiveDataConverter;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;


import app.fieldagent.support.BalanceTextWatcher;
import app.zenrorex.menu.MultiActionHandler;
import ui.fieldagent.form.OptionMap;
import app.ui.loan.CurrentLoansFragment;
import app.util.AppUtils;
import app.util.ErrorFeedback;
import app.fcm.ActionHandler2;
import app.fcm.AmountChangeListener;
import handlers.PhoneNumberHandler;
import handlers.ValidationErrorHandler;
import app.data.seed.DataSeedTask;
import form.validation.DuplicateValidator;
import form.validation.AlwaysValidValidator;
import form.validation.FormValidator;
import form.validation.PatternMatchValidator;
import form.validation.NonBlankPatternValidator;
import form.validation.CustomRuleValidator;
import form.validation.RequiredFieldRule;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRequestFloatFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.pin.PinEntryActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import form.validation.ValueSource2;
import app.util.EditTextReader;
import org.joda.time.DateTime;
import androidx.navigation.ActionOnlyNavDirections;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Any value not listed falls to the default customer-details branch, so an unknown kind still
     * casts target to that fragment.
     */
    public final int kind; // 0=settings, 1=discovery, 2=addRequestForm, 3=showEcocash, 4=wizardNext, 5=noop, 6=submitPin, other=submitCustomerData

    /**
     * The screen object the chosen branch casts and reads; it must match kind.
     */
    public final Object target;
    /**
     * Watcher attached on the previous failed validation by this instance. The next failed click
     * removes it from every input first; otherwise each click would stack one more watcher per
     * field and validation would run several times per keystroke.
     */
    private TextWatcher lastWatcher;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 5, whose branch only dereferences the fragment; the entity argument is not
     * stored.
     */
    public ClickHandler(LoanPaymentEntity entity, CurrentLoansFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only case 2 uses this; it starts true, so an empty form list counts as all valid.
        boolean allValid = true;
        switch (kind) {
            case 0: {
                // Opens the system notification settings screen that AppUtils builds for this
                // fragment's context.
                ActionListFragment f = (ActionListFragment) target;
                f.startActivity(AppUtils.buildNotificationSettingsIntent(f.requireContext()));
                break;
            }
            case 2: {
                FieldAgentRequestFloatFragment f = (FieldAgentRequestFloatFragment) target;
                RequestFloatViewModel viewModel = f.viewModel;
                ArrayList<RequestFloatViewModel.RequestForm> allItems = viewModel.formItems;
                // Every item is validated with non-short-circuit &=, so each form shows its own
                // errors even after an earlier one failed. Example: three items where the second
                // fails leave allValid false, and no new item is appended.
                for (RequestFloatViewModel.RequestForm item : allItems) {
                    RequestFloatViewModel owner = item.owner;
                    boolean v;
                    try {
                        v = item.form.validate();
                    } finally {
                        // Runs in finally, so the owner's items are refreshed even when validate
                        // throws.
                        RequestFloatViewModel.refreshFormItems(owner);
                    }
                    allValid &= v;
                }
                // Republishes the list so observers redraw the error state before any new item is
                // added.
                viewModel.formItemsLiveData.setValue(allItems);
                if (allValid) {
                    RequestFloatViewModel vm = f.viewModel;
                    // Appends one blank request form only when every existing one passed, then
                    // publishes the grown list again.
                    vm.formItems.add(new RequestFloatViewModel.RequestForm(vm));
                    RequestFloatViewModel vm2 = f.viewModel;
                    ArrayList<RequestFloatViewModel.RequestForm> formItems = vm2.formItems;
                    vm2.formItemsLiveData.setValue(formItems);
                }
                break;
            }
            case 3: {
                FieldAgentStatusFragment f = (FieldAgentStatusFragment) target;
                Bundle args = new Bundle();
                NavController activityDelegate = f.navigator;
                // Dialog navigation options with slide animations for enter, exit, pop-enter and
                // pop-exit, and a pop-up target given by the dialog layout resource id.
                final NavOptions dialogOptions = new NavOptions(false, false, R.id.ecocashDialogLayout, true, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                // Calling getClass throws NullPointerException when the navigator is null, so a
                // missing navigator fails here rather than inside navigate.
                activityDelegate.getClass();
                activityDelegate.navigate(R.id.ecocash_dialog_fragment, args, dialogOptions);
                break;
            }
            case 5: {
                CurrentLoansFragment f = (CurrentLoansFragment) target;
                // Only dereferences the fragment, throwing NullPointerException when it is null;
                // no other action follows for this kind.
                f.getClass();
                break;
            }
            case 6: {
                PinEntryActivity a = (PinEntryActivity) target;
                String value = a.titleView.getText().toString();
                // An empty PIN shows the invalid-PIN error on the same view and keeps the activity
                // open.
                if (TextUtils.isEmpty(value)) {
                    ErrorFeedback.showError(a.titleView, R.string.pin_invalid);
                } else {
                    Intent i = new Intent();
                    i.putExtra("pin", value);
                    // -1 equals Activity.RESULT_OK, so the caller receives the entered text under
                    // the "pin" extra and the activity closes.
                    a.setResult(-1, i);
                    a.finish();
                }
                break;
            }
            case 1: {
                EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
                // The result decides between saving the agent and arming live re-validation in the
                // else branch.
                boolean formValid = presenter.validateForm();
                ProfileWizardBinding binding = presenter.binding;
                if (formValid) {
                    // Collects zero to three SIM entries, one per filled optional input group;
                    // blank or null inputs add nothing, so the list can be empty.
                    ArrayList<SimNumberEntity> simNumbers = new ArrayList<>();
                    AppCompatEditText nicknameInput = binding.nicknameInput;
                    Editable nicknameText = nicknameInput.getText();
                    AppCompatEditText middleNameInput = binding.middleNameInput;
                    // An Airtel SIM is added when either its number or its agent id is filled in
                    if ((nicknameText != null && !StringsKt.isBlank(nicknameText))
                            || (middleNameInput.getText() != null && !StringsKt.isBlank(middleNameInput.getText()))) {
                        // Each optional SIM gets the fixed "+256" prefix put in front of its raw
                        // text; for example, input 700123456 becomes +256700123456. Only this
                        // first group also stores an agent id.
                        SimNumberEntity airtelSim = new SimNumberEntity().getBuilder().build();
                        airtelSim.setPhoneNumber("+256" + nicknameInput.getText());
                        airtelSim.setAgentId(String.valueOf(middleNameInput.getText()));
                        airtelSim.setCategory(SimNumberEntity.Category.UG_AIRTEL.toString());
                        simNumbers.add(airtelSim);
                    }
                    AppCompatEditText faxInput = binding.faxInput;
                    Editable faxText = faxInput.getText();
                    if (faxText != null && !StringsKt.isBlank(faxText)) {
                        SimNumberEntity mtnSim = new SimNumberEntity().getBuilder().build();
                        mtnSim.setPhoneNumber("+256" + faxInput.getText());
                        mtnSim.setCategory(SimNumberEntity.Category.UG_MTN.toString());
                        simNumbers.add(mtnSim);
                    }
                    AppCompatEditText alternatePhoneInput = binding.alternatePhoneInput;
                    Editable alternatePhoneText = alternatePhoneInput.getText();
                    if (alternatePhoneText != null && !StringsKt.isBlank(alternatePhoneText)) {
                        SimNumberEntity lycamobileSim = new SimNumberEntity().getBuilder().build();
                        lycamobileSim.setPhoneNumber("+256" + alternatePhoneInput.getText());
                        lycamobileSim.setCategory(SimNumberEntity.Category.UG_LYCAMOBILE.toString());
                        simNumbers.add(lycamobileSim);
                    }
                    String phoneNumber = String.valueOf(binding.phoneInput.getText());
                    // secondOption maps to hasSimNumbers and firstOption to isPriority; email is
                    // read only when firstOption is checked and is null otherwise.
                    boolean hasSimNumbers = binding.secondOption.isChecked();
                    boolean isPriority = binding.firstOption.isChecked();
                    String email = isPriority ? String.valueOf(binding.emailInput.getText()) : null;
                    String businessName = String.valueOf(binding.lastNameInput.getText());
                    Location lastLocation = presenter.lastLocation;
                    FieldAgentTransactionsViewModel transactionsViewModel = presenter.transactionsViewModel;
                    // Prefers the presenter's last received Location, converted to a point, and
                    // falls back to the view model's current point when none is held.
                    PointEntity location = lastLocation != null ? transactionsViewModel.toPoint(lastLocation) : transactionsViewModel.getCurrentPoint();
                    boolean callFirst = binding.thirdOption.isChecked();
                    // The website input is always prefixed, so an empty field yields just "+256".
                    String newNumber = "+256" + binding.websiteInput.getText();
                    EzeeMoneyAgentDiscoveryEntity agent = new EzeeMoneyAgentDiscoveryEntity(phoneNumber, hasSimNumbers, email, businessName, location, simNumbers, callFirst, newNumber);
                    binding.progressBar.setVisibility(View.GONE);
                    // The save result is adapted to LiveData and observed with the fragment's view
                    // lifecycle owner, so AgentDiscoveryObserver gets the outcome only while the
                    // view exists and is dropped when the view is destroyed.
                    LiveData observable = LiveDataConverter.toLiveData(transactionsViewModel.userManager.store.save(agent));
                    LifecycleOwner viewLifecycleOwner = presenter.fragment.getViewLifecycleOwner();
                    FunctionObserverAdapter adapter = new FunctionObserverAdapter(new AgentDiscoveryObserver(presenter, agent, binding));
                    observable.observe(viewLifecycleOwner, adapter);
                } else {
                    // A new watcher is built on each failed click. Any earlier one from this
                    // handler is detached from all eight inputs first, so only one re-validation
                    // runs per keystroke.
                    DiscoveryTextWatcher watcher = new DiscoveryTextWatcher(presenter);
                    if (lastWatcher != null) {
                        binding.phoneInput.removeTextChangedListener(lastWatcher);
                        binding.lastNameInput.removeTextChangedListener(lastWatcher);
                        binding.emailInput.removeTextChangedListener(lastWatcher);
                        binding.nicknameInput.removeTextChangedListener(lastWatcher);
                        binding.middleNameInput.removeTextChangedListener(lastWatcher);
                        binding.faxInput.removeTextChangedListener(lastWatcher);
                        binding.alternatePhoneInput.removeTextChangedListener(lastWatcher);
                        binding.websiteInput.removeTextChangedListener(lastWatcher);
                    }
                    lastWatcher = watcher;
                    binding.phoneInput.addTextChangedListener(watcher);
                    DiscoveryRadioGroupListener radioListener = new DiscoveryRadioGroupListener(presenter);
                    // setOnCheckedChangeListener replaces any existing listener on a RadioGroup,
                    // so the two radio listeners need no removal step, unlike the text watchers.
                    binding.typeGroup.setOnCheckedChangeListener(radioListener);
                    binding.lastNameInput.addTextChangedListener(watcher);
                    binding.emailInput.addTextChangedListener(watcher);
                    binding.nicknameInput.addTextChangedListener(watcher);
                    binding.middleNameInput.addTextChangedListener(watcher);
                    binding.faxInput.addTextChangedListener(watcher);
                    binding.alternatePhoneInput.addTextChangedListener(watcher);
                    DiscoveryRadioRefreshListener refreshListener = new DiscoveryRadioRefreshListener(presenter);
                    binding.priorityGroup.setOnCheckedChangeListener(refreshListener);
                    binding.websiteInput.addTextChangedListener(watcher);
                }
                break;
            }
            default: {
                GmAfrimoneyCustomerRegCustomerDetailsStepFragment f = (GmAfrimoneyCustomerRegCustomerDetailsStepFragment) target;
                CustomerRegWizardGmAfricellViewModel viewModel = f.viewModel;
                // getClass only forces a NullPointerException when the view model is null, before
                // its fields are read.
                viewModel.getClass();
                OptionMap gender = new OptionMap();
                gender.put("Female", "Female");
                gender.put("Male", "Male");
                // The allowed gender values, Female and Male, feed the DuplicateValidator, so the
                // gender field is checked against them.
                List<Object> valuesList = Arrays.asList(gender.values().toArray());
                FormValidator formValidator = new FormValidator();
                RequiredFieldRule requiredFieldRule = new RequiredFieldRule("Please enter valid phone number");
                HashMap hashMap = viewModel.formValues;
                // The phone field gets three rules: required, the pattern stored under PHONE_REGEX
                // in the view model's formValues, and the phoneNumberCorrecter check. All three
                // share one message.
                NonBlankPatternValidator patternRule = new NonBlankPatternValidator((String) hashMap.get("PHONE_REGEX"), "Please enter valid phone number");
                CustomRuleValidator phoneFormatRule = new CustomRuleValidator(viewModel.phoneNumberCorrecter, "Please enter valid phone number");
                formValidator.addRule("phone_number", requiredFieldRule, patternRule, phoneFormatRule);
                RequiredFieldRule requiredFieldRule2 = new RequiredFieldRule("Please enter first name");
                // Both name fields use the pattern stored under NAME_REGEX, with the message that
                // names cannot have digits.
                PatternMatchValidator nameRule = new PatternMatchValidator((String) hashMap.get("NAME_REGEX"), "Name cannot have digits");
                formValidator.addRule("first_name", requiredFieldRule2, nameRule);
                formValidator.addRule("last_name", new RequiredFieldRule("Please enter last name"), new PatternMatchValidator((String) hashMap.get("NAME_REGEX"), "Name cannot have digits"));
                formValidator.addRule("gender", new RequiredFieldRule("Please select gender"), new DuplicateValidator("Please choose valid gender", valuesList));
                // The selected id type chooses which formValues key validateNationalId uses. Any
                // other id type gets an AlwaysValidValidator for national_id instead of a pattern.
                if (viewModel.idType.equals("ECOWAS_ID")) {
                    viewModel.validateNationalId(formValidator, "ECOWAS_ID_NUMBER_REGEX");
                } else {
                    if (viewModel.idType.equals("DRIVERS_LICENSE")) {
                        viewModel.validateNationalId(formValidator, "DRIVERS_LICENSE_NUMBER_REGEX");
                    } else {
                        if (viewModel.idType.equals("PASSPORT")) {
                            viewModel.validateNationalId(formValidator, "PASSPORT_NUMBER_REGEX");
                        } else {
                            if (viewModel.idType.equals("NATION_HEALTH_INSURANCE")) {
                                viewModel.validateNationalId(formValidator, "NATIONAL_HEALTH_NUMBER_REGEX");
                            } else {
                                if (viewModel.idType.equals("BIRTH_CERTIFICATE")) {
                                    viewModel.validateNationalId(formValidator, "BIRTH_CERT_NUMBER_REGEX");
                                } else {
                                    if (viewModel.idType.equals("NATIONAL_ID")) {
                                        viewModel.validateNationalId(formValidator, "NATIONAL_ID_NUMBER_REGEX");
                                    } else {
                                        formValidator.addRule("national_id", new AlwaysValidValidator());
                                    }
                                }
                            }
                        }
                    }
                }
                // Each field is bound to a source that reads its input and to an ActionHandler2
                // wrapping the matching TextInputLayout. Objects.requireNonNull makes a missing
                // layout fail before binding.
                PhoneNumberHandler rule = new PhoneNumberHandler(6, f);
                TextInputLayout errorView = f.phoneNumberLayout;
                Objects.requireNonNull(errorView);
                ActionHandler2 handler = new ActionHandler2(7, errorView);
                formValidator.bindHandler("phone_number", rule, handler);
                MultiActionHandler rule2 = new MultiActionHandler(7, f);
                TextInputLayout errorView2 = f.firstNameLayout;
                Objects.requireNonNull(errorView2);
                ActionHandler2 handler2 = new ActionHandler2(7, errorView2);
                formValidator.bindHandler("first_name", rule2, handler2);
                // The national id value bound below comes from middleNameInput, the same input
                // that LiveDataObserver fills with a stored id number.
                ValueSource2 rule3 = () -> EditTextReader.read(f.lastNameInput);
                TextInputLayout errorView3 = f.lastNameLayout;
                Objects.requireNonNull(errorView3);
                ActionHandler2 handler3 = new ActionHandler2(7, errorView3);
                formValidator.bindHandler("last_name", rule3, handler3);
                AmountChangeListener rule4 = new AmountChangeListener(8, f);
                TextInputLayout errorView4 = f.genderLayout;
                Objects.requireNonNull(errorView4);
                ActionHandler2 handler4 = new ActionHandler2(7, errorView4);
                formValidator.bindHandler("gender", rule4, handler4);
                ValueSource2 rule5 = () -> EditTextReader.read(f.middleNameInput);
                TextInputLayout errorView5 = f.nationalIdLayout;
                Objects.requireNonNull(errorView5);
                ActionHandler2 handler5 = new ActionHandler2(7, errorView5);
                formValidator.bindHandler("national_id", rule5, handler5);
                boolean valid = formValidator.validate();
                // Proceeds only when the rules pass and the fragment flags hasFirstNameError,
                // hasLastNameError and hasDateError are all true. Any false flag falls to the
                // error toast below.
                if (valid && f.hasFirstNameError && f.hasLastNameError && f.hasDateError) {
                    CustomerRegWizardGmAfricellViewModel vm = f.viewModel;
                    // Joins three fragment fields with slashes. StringBuilder appends a null field
                    // as the text "null", so three nulls give exactly "null/null/null", which is
                    // turned back into null. A single null field, as in "null/05/1990", stays a
                    // non-null string.
                    final StringBuilder sb = new StringBuilder();
                    sb.append(f.middleName);
                    sb.append("/");
                    sb.append(f.lastName);
                    sb.append("/");
                    sb.append(f.firstName);
                    vm.getClass();
                    String uasage = sb.toString();
                    if (uasage.equals("null/null/null")) {
                        uasage = null;
                    }
                    CustomerRegWizardGmAfricellViewModel vm2 = f.viewModel;
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(f.occupation);
                    sb2.append("/");
                    sb2.append(f.nationality);
                    sb2.append("/");
                    sb2.append(f.dateOfBirth);
                    vm2.getClass();
                    // Example: occupation "31", nationality "12" and dateOfBirth "2030" give
                    // "31/12/2030", which matches the dd/MM/yyyy pattern used below.
                    String uasage2 = sb2.toString();
                    if (uasage2.equals("null/null/null")) {
                        uasage2 = null;
                    }
                    CustomerRegWizardGmAfricellViewModel vm3 = f.viewModel;
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append(f.placeOfBirth);
                    sb3.append("/");
                    sb3.append(f.email);
                    sb3.append("/");
                    sb3.append(f.phoneNumber);
                    vm3.getClass();
                    String date = sb3.toString();
                    if (date.equals("null/null/null")) {
                        date = null;
                    }
                    // uasage2 is parsed as the expiry and date as the issue date, both with the
                    // dd/MM/yyyy pattern.
                    long exp = AppUtils.parseToMillis(uasage2, "dd/MM/yyyy");
                    long issued = AppUtils.parseToMillis(date, "dd/MM/yyyy");
                    // Stops silently when the expiry is above -1 and the issue date is on or after
                    // it. Example: expiry 1000 ms and issue 1000 ms make expired true, so nothing
                    // is saved and no message is shown.
                    boolean expired = exp > -1 && issued >= exp;
                    if (!expired) {
                        // Also stops silently when an issue date is present and lies after the
                        // current time, read from Joda DateTime.
                        boolean future = date != null && issued > new DateTime().getMillis();
                        if (!future) {
                            AfrimoneyCustomerEntity entity = new AfrimoneyCustomerEntity();
                            String phoneNumber = null;
                            if (f.phoneInput.getText() != null) {
                                CustomerRegWizardGmAfricellViewModel vm4 = f.viewModel;
                                String phone = f.phoneInput.getText().toString();
                                vm4.getClass();
                                // The phone is formatted by phoneNumberCorrecter only when the
                                // text is non-empty; otherwise phoneNumber stays null.
                                if (phone != null && !phone.isEmpty()) {
                                    phoneNumber = vm4.phoneNumberCorrecter.format(phone);
                                }
                            }
                            String firstName = f.firstNameInput.getText() == null ? null : f.firstNameInput.getText().toString();
                            String lastName = f.lastNameInput.getText() == null ? null : f.lastNameInput.getText().toString();
                            Editable genderText = f.genderInput.getText();
                            // Gender is stored lower-cased, so the option "Female" becomes
                            // "female".
                            String gender2 = genderText.toString().toLowerCase();
                            String middleName = f.middleNameInput.getText() == null ? null : f.middleNameInput.getText().toString();
                            // The setters chain on one entity: uasage becomes the date of birth,
                            // the middleNameInput text the id number, uasage2 the expiry and date
                            // the issue date.
                            AfrimoneyCustomerEntity customer = entity.setPhoneNumber(phoneNumber).setFirstName(firstName).setLastName(lastName).setGender(gender2).setDateOfBirth(uasage).setIdNumber(middleName).setExpiryDate(uasage2).setIssueDate(date);
                            // The values are copied into the shared wizard view model before
                            // navigating to the passport front step, which reads them from there.
                            f.viewModel.copyFromEntity(customer);
                            f.viewModel.navigate(f.requireActivity(), new ActionOnlyNavDirections(R.id.passport_front_step_fragment));
                        }
                    }
                } else {
                    Toast.makeText(f.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();
                    // On failure, a BalanceTextWatcher wrapping a ValidationErrorHandler over this
                    // same formValidator is attached to the five validated inputs, replacing the
                    // previous one, so errors update as the user types.
                    ValidationErrorHandler form = new ValidationErrorHandler(2, formValidator);
                    BalanceTextWatcher textWatcher = new BalanceTextWatcher(1, form);
                    if (lastWatcher != null) {
                        f.phoneInput.removeTextChangedListener(lastWatcher);
                        f.firstNameInput.removeTextChangedListener(lastWatcher);
                        f.lastNameInput.removeTextChangedListener(lastWatcher);
                        f.genderInput.removeTextChangedListener(lastWatcher);
                        f.middleNameInput.removeTextChangedListener(lastWatcher);
                    }
                    lastWatcher = textWatcher;
                    f.phoneInput.addTextChangedListener(textWatcher);
                    f.firstNameInput.addTextChangedListener(textWatcher);
                    f.lastNameInput.addTextChangedListener(textWatcher);
                    f.genderInput.addTextChangedListener(textWatcher);
                    f.middleNameInput.addTextChangedListener(textWatcher);
                }
                break;
            }
        }
    }
}
