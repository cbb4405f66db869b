/*
 * Handles the save button of the profile step. It validates the two phone numbers and the master
 * choice, plus the territory choice when the view model is initialized. It then writes the values
 * into the view model's agent entity, saves it and advances the wizard. Rules and field bindings
 * are rebuilt on every click from the option maps the observers stored on the fragment, so both
 * maps must be loaded before the first click. On failure it shows a toast and leaves a single text
 * watcher on the four inputs, replacing the watcher from any earlier failed click.
 */
package app.profile;

import timber.log.Timber;

import app.fcm.ActionHandler2;
import handlers.ValidationErrorHandler;
import app.fieldagent.support.BalanceTextWatcher;
import app.providers.TextProvider;
import app.suppliers.TextSupplier;
import form.validation.FormValidator;
import form.validation.DuplicateValidator;
import form.validation.PatternMatchValidator;
import form.validation.RequiredFieldRule;
import ui.fieldagent.form.OptionMap;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.LocationEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import java.util.Arrays;
import java.util.List;

public final class SaveClickListener implements View.OnClickListener {
    public final AfricellProfileFragment fragment;
    public final EditText agentNumberInput;
    public final TextInputLayout agentNumberLayout;
    public final EditText agentContactInput;
    public final TextInputLayout agentContactLayout;
    public final MaterialAutoCompleteTextView masterDropdown;
    public final TextInputLayout masterLayout;
    public final MaterialAutoCompleteTextView territoryDropdown;
    public final TextInputLayout territoryLayout;
    /**
     * The watcher attached after the last failed validation, kept so the next failure can detach
     * it before attaching a new one.
     */
    private BalanceTextWatcher lastTextWatcher;

        public SaveClickListener(AfricellProfileFragment fragment, EditText agentNumberInput, TextInputLayout agentNumberLayout, EditText agentContactInput, TextInputLayout agentContactLayout, MaterialAutoCompleteTextView masterDropdown, TextInputLayout masterLayout, MaterialAutoCompleteTextView territoryDropdown, TextInputLayout territoryLayout) {
            this.fragment = fragment;
            this.agentNumberInput = agentNumberInput;
            this.agentNumberLayout = agentNumberLayout;
            this.agentContactInput = agentContactInput;
            this.agentContactLayout = agentContactLayout;
            this.masterDropdown = masterDropdown;
            this.masterLayout = masterLayout;
            this.territoryDropdown = territoryDropdown;
            this.territoryLayout = territoryLayout;
        }

        @Override
        public final void onClick(View view) {
            AfricellProfileFragment fragment = this.fragment;
            OptionMap territories = fragment.territories;
            OptionMap masterList = fragment.masterList;
            // The initialized flag decides whether territory is part of the form; the same flag is
            // checked again when the territory field is bound.
            boolean nowShowingTerritory = fragment.viewModel.initialized;
            // getLabels is called on both maps here, so neither may be null. The label arrays
            // become lists for the DuplicateValidator rules.
            List territoryList = Arrays.asList(territories.getLabels());
            List masterListList = Arrays.asList(masterList.getLabels());
            FormValidator validator = new FormValidator();

            RequiredFieldRule requiredRule = new RequiredFieldRule<>("Please enter phone number");
            // The pattern wants an optional leading plus and at least seven digits: 5551234 and
            // +5551234 fit it, 12345 does not.
            PatternMatchValidator regexRule = new PatternMatchValidator("(\\+|)\\d{7,}", "Please enter valid phone number");
            validator.addRules("agent_number", requiredRule, regexRule);
            
            // The contact field gets fresh rule instances instead of sharing the agent_number
            // ones.
            requiredRule = new RequiredFieldRule<>("Please enter phone number");
            regexRule = new PatternMatchValidator("(\\+|)\\d{7,}", "Please enter valid phone number");
            validator.addRules("agent_contact", requiredRule, regexRule);

            validator.addRules("master", new DuplicateValidator("Please choose a master", masterListList));
            if (nowShowingTerritory) {
                validator.addRules("territory", new DuplicateValidator("Please choose a territory", territoryList));
            }

            EditText agentNumber = this.agentNumberInput;
            // Each binding pairs a value supplier for the input with an ActionHandler2 on its
            // layout, all built with code 7.
            validator.bindField("agent_number", new TextSupplier(7, agentNumber), new ActionHandler2(7, this.agentNumberLayout));
            EditText agentContact = this.agentContactInput;
            validator.bindField("agent_contact", new TextProvider(7, agentContact), new ActionHandler2(7, this.agentContactLayout));
            MaterialAutoCompleteTextView masterDropdown = this.masterDropdown;
            validator.bindField("master", new FirstAutoCompleteValue(masterDropdown, 1), new ActionHandler2(7, this.masterLayout));
            MaterialAutoCompleteTextView territoryDropdown = this.territoryDropdown;
            // Territory is bound only under the same condition that added its rule, so rules and
            // bindings cover the same set of fields.
            if (fragment.viewModel.initialized) {
                SecondAutoCompleteValue territoryValue = new SecondAutoCompleteValue(territoryDropdown, 1);
                validator.bindField("territory", territoryValue, new ActionHandler2(7, this.territoryLayout));
            }
            if (!validator.validate()) {
                Toast.makeText(fragment.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();
                ValidationErrorHandler errorAlert = new ValidationErrorHandler(2, validator);
                BalanceTextWatcher textWatcher = new BalanceTextWatcher(1, errorAlert);
                // Detaching the previous watcher first stops watchers piling up on each input, one
                // per failed click.
                if (this.lastTextWatcher != null) {
                    agentContact.removeTextChangedListener(this.lastTextWatcher);
                    agentNumber.removeTextChangedListener(this.lastTextWatcher);
                    masterDropdown.removeTextChangedListener(this.lastTextWatcher);
                    territoryDropdown.removeTextChangedListener(this.lastTextWatcher);
                }
                this.lastTextWatcher = textWatcher;
                
                // The territory dropdown gets the watcher even when territory was not validated.
                agentContact.addTextChangedListener(textWatcher);
                agentNumber.addTextChangedListener(textWatcher);
                masterDropdown.addTextChangedListener(textWatcher);
                territoryDropdown.addTextChangedListener(textWatcher);
                return;
            }
            
            ProfileWizardGmAfricellViewModel viewModel = fragment.viewModel;
            String agentNumberStr = agentNumber.getText().toString();
            String agentContactStr = agentContact.getText().toString();
            
            // Dropdown text is mapped from label back to value. Territory is read even when it was
            // not validated, and a null code skips the location update below.
            String territoryCode = fragment.territories.getValue(territoryDropdown.getText().toString());
            String masterCode = fragment.masterList.getValue(masterDropdown.getText().toString());
            
            Timber.d("KYC.Sequence: ProfileWizardAfricellViewModel.saveTerritory(%s, %s, %s, %s)", agentNumberStr, agentContactStr, territoryCode, masterCode);

            // Clearing first drops any previously stored numbers before the two entered ones are
            // added under their categories.
            viewModel.agentEntity.getSimNumbers().clear();
            viewModel.agentEntity.addSimNumber(agentNumberStr, SimNumberEntity.Category.GM_AFRICELL);
            viewModel.agentEntity.addSimNumber(agentContactStr, SimNumberEntity.Category.CONTACT);
            
            if (territoryCode != null) {
                // The territory value is parsed as the integer location id, so "12" becomes id 12;
                // the other location fields are left null or zero.
                LocationEntity locationEntity = new LocationEntity(Integer.parseInt(territoryCode), null, null, 0);
                viewModel.agentEntity.setPhysicalLocation(locationEntity);
            }

            // The super agent is stored as a new entity that carries only the chosen master's
            // uuid.
            AgentEntity agentEntity1 = new AgentEntity();
            agentEntity1.setUuid(masterCode);
            viewModel.agentEntity.setSuperAgent(agentEntity1);

            // The entity is saved before the wizard is asked to move on.
            viewModel.saveProfileEntity();
            fragment.viewModel.nextStep();
            
        }
    }
