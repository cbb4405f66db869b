/*
 * Lines of app.ui.listeners.ViewClickListener that stay out of the build: kind 1, the submit of the Zambian agent
 * discovery form (FieldAgentAgentDiscoveryFragment). The screen builds, but these lines read views it does not have as
 * fields (emailLayout is a local of onCreateView; no ownerNameCheckBox exists), and the screen submits through its own
 * listener and builds no kind 1. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.ui.listeners;

final class ViewClickListenerScreensPart {

    // ---- kind 1, with the imports it needs
import app.ui.callbacks.ProgressResultHandler;
import handlers.ValidationErrorHandler;
import app.fcm.ActionHandler;
import app.fcm.ActionHandler2;
import app.fcm.AmountChangeListener;
import app.fieldagent.support.BalanceTextWatcher;
import app.fieldagent.support.ValueBinder;
import app.util.EditTextReader;
import livedata.LiveDataConverter;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import form.validation.PatternMatchValidator;
import form.validation.FieldRuleHolder;
import identity.parser.DefaultPasswordValidator;
import prompts.NewPasswordHandler;
import app.data.seed.DataSeedTask;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
            case 1: {
                FieldAgentAgentDiscoveryFragment fragment = (FieldAgentAgentDiscoveryFragment) this.target;
                boolean checked = fragment.maleButton.isChecked();
                final FieldAgentTransactionsViewModel model = fragment.transactionsViewModel;
                FormValidator validator = new FormValidator();
                validator.addRule("full_name", new RequiredFieldRule<>("Field cannot be empty"));
                validator.addRule("agent_trading_name", new RequiredFieldRule<>("Field cannot be empty"));
                validator.addRule("business_landmark", new RequiredFieldRule<>("Field cannot be empty"));
                String mtnRegex = (String) model.settingsMap.get("ZM_MTN_PHONE_REGEX");
                validator.addRule("mtn_agent_line", new PatternMatchValidator(mtnRegex, "Please enter a valid MTN number"));
                String airtelRegex = (String) model.settingsMap.get("ZM_AIRTEL_PHONE_REGEX");
                validator.addRule("airtel_agent_line", new PatternMatchValidator(airtelRegex, "Please enter a valid Airtel number"));
                FieldRuleHolder phoneRule = new FieldRuleHolder();
                phoneRule.phoneFormatter = model.phoneFormatter;
                validator.addRule("owner_personal_number", phoneRule);
                if (!checked) {
                    validator.addRule("owner_full_name", new RequiredFieldRule<>("Field cannot be empty"));
                }
                validator.bind("full_name", new ValueBinder(1, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.genderLayout)));
                validator.bind("agent_trading_name", new AmountChangeListener(5, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.emailLayout)));
                validator.bind("business_landmark", new DefaultPasswordValidator(6, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.nameLayout)));
                validator.bind("mtn_agent_line", new NewPasswordHandler(3, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.phoneLayout)));
                validator.bind("airtel_agent_line", new DefaultPasswordErrorCallback(3, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.idLayout)));
                validator.bind("owner_personal_number", new ActionHandler(4, fragment),
                        new ActionHandler2(7, Objects.requireNonNull(fragment.cityLayout)));
                if (!checked) {
                    validator.bind("owner_full_name", new DataSeedTask(4, fragment), new ActionHandler2(7, Objects.requireNonNull(fragment.addressLayout)));
                }
                if (validator.validate()) {
                    if (fragment.phoneInput.getText() == null || !fragment.phoneInput.getText().toString().isEmpty() ||
                            fragment.idInput.getText() == null || !fragment.idInput.getText().toString().isEmpty() ||
                            fragment.emailInput.getText() == null || !fragment.emailInput.getText().toString().isEmpty()) {
                        fragment.errorView.setVisibility(View.GONE);
                        fragment.errorView.setText("");
                        HashMap<String, Object> extraAddInfoMap = new HashMap<>();
                        extraAddInfoMap.put("isZanacoAgent", fragment.otherButton.isChecked());
                        ArrayList<SimNumberEntity> simNumbers = new ArrayList<>();
                        if (fragment.phoneInput.getText() != null &&
                                !fragment.phoneInput.getText().toString().isEmpty()) {
                            simNumbers.add(new SimNumberEntity(
                                    model.phoneFormatter.format(fragment.phoneInput.getText().toString()), "ZM_MTN"));
                        }
                        if (fragment.idInput.getText() != null &&
                                !fragment.idInput.getText().toString().isEmpty()) {
                            String floatCashNumber = null;
                            if (fragment.addressInput.getText() != null)
                                floatCashNumber = fragment.addressInput.getText().toString();
                            simNumbers.add(new SimNumberEntity(
                                    model.phoneFormatter.format(fragment.idInput.getText().toString()),
                                    "ZM_AIRTEL", floatCashNumber));
                        }
                        if (fragment.emailInput.getText() != null &&
                                !fragment.emailInput.getText().toString().isEmpty()) {
                            String floatCashNumber = null;
                            if (fragment.emailInput.getText() != null)
                                floatCashNumber = fragment.emailInput.getText().toString();
                            simNumbers.add(new SimNumberEntity(
                                    null, "ZM_ZAMTEL", floatCashNumber));
                        }
                        AgentDiscoveryEntity agentDiscoveryEntity = new AgentDiscoveryEntity()
                                .setAgentName(fragment.nameInput.getText().toString()).
                                        setTradingName(fragment.notesInput.getText().toString())
                                .setAddress(fragment.referenceInput.getText().toString())
                                        .setBusinessOwnerName(fragment.ownerNameCheckBox.isChecked() ?
                                                Objects.toString(fragment.regionInput.getText()) : null)
                                .setAdditionalData(extraAddInfoMap)
                                        .setBusinessPhoneNumber(new SimNumberEntity(model.phoneFormatter.format(EditTextReader.read(fragment.cityInput)), "CONTACT"))
                                .setSimNumbers(simNumbers).setOwnerType(checked ? "owner" : "handler");
                        agentDiscoveryEntity.setLocation(model.getCurrentPoint().asCommaSeparated());
                        LiveDataConverter.toLiveData(model.userManager.service.submitAgentDiscovery(agentDiscoveryEntity))
                                        .observe(fragment.getViewLifecycleOwner(), new ProgressResultHandler(1, fragment));
                    } else {
                        fragment.showError(fragment.getString(R.string.phone_number_empty_error));
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.form_invalid_error), Toast.LENGTH_SHORT).show();
                    BalanceTextWatcher defaultTextWatcher = new BalanceTextWatcher(1,
                            new ValidationErrorHandler(2, validator));
                    fragment.nameInput.addTextChangedListener(defaultTextWatcher);
                    fragment.phoneInput.addTextChangedListener(defaultTextWatcher);
                    fragment.idInput.addTextChangedListener(defaultTextWatcher);
                    fragment.cityInput.addTextChangedListener(defaultTextWatcher);
                    fragment.notesInput.addTextChangedListener(defaultTextWatcher);
                    fragment.referenceInput.addTextChangedListener(defaultTextWatcher);
                    fragment.regionInput.addTextChangedListener(defaultTextWatcher);
                    fragment.addressInput.addTextChangedListener(defaultTextWatcher);
                    fragment.emailInput.addTextChangedListener(defaultTextWatcher);
                }
                break;
            }
}
