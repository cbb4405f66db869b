/*
 * Submit handler for the personal-details step. A tap saves only if the FormValidator passes, the
 * fragment holds a non-empty formattedBirthday that AppUtils.isAtLeast18 accepts, and
 * birthdayChanged is true. On success every input is copied into the view model's agent builder,
 * the entity is saved and the wizard advances. On any failure it shows one toast and attaches a
 * fresh validation watcher to all eight inputs, replacing the watcher from the previous failure.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDate;
import handlers.ValidationErrorHandler;
import app.fieldagent.support.BalanceTextWatcher;
import app.util.AppUtils;
import form.validation.FormValidator;

public final class ProfileSubmitListener implements View.OnClickListener {
    public final ProfileWizardFragment fragment;
    public final FormValidator validator;
    public final EditText nameText;
    public final EditText nationalIdText;
    public final MaterialAutoCompleteTextView genderView;
    public final MaterialAutoCompleteTextView nationalityView;
    public final EditText residenceText;
    public final EditText occupationText;
    public final EditText addressText;
    public final EditText agentSinceText;
    /**
     * Watcher attached by the latest failed submit; the next failure detaches it again.
     */
    private BalanceTextWatcher activeWatcher;

    public ProfileSubmitListener(ProfileWizardFragment fragment, FormValidator validator, EditText nameText, EditText nationalIdText, MaterialAutoCompleteTextView genderView, MaterialAutoCompleteTextView nationalityView, EditText residenceText, EditText occupationText, EditText addressText, EditText agentSinceText) {
        this.fragment = fragment;
        this.validator = validator;
        this.nameText = nameText;
        this.nationalIdText = nationalIdText;
        this.genderView = genderView;
        this.nationalityView = nationalityView;
        this.residenceText = residenceText;
        this.occupationText = occupationText;
        this.addressText = addressText;
        this.agentSinceText = agentSinceText;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ProfileWizardFragment profileWizardFragment = this.fragment;
        FormValidator formValidator = this.validator;
        // Pattern used to parse formattedBirthday into a Date; a value such as "05/03/1990"
        // becomes 5 March 1990.
        String birthdayPattern = "dd/MM/yyyy";
        EditText nameText = this.nameText;
        EditText nationalIdText = this.nationalIdText;
        MaterialAutoCompleteTextView genderView = this.genderView;
        MaterialAutoCompleteTextView nationalityView = this.nationalityView;
        EditText residenceText = this.residenceText;
        EditText occupationText = this.occupationText;
        EditText addressText = this.addressText;
        EditText agentSinceText = this.agentSinceText;
        // The && chain short-circuits, so isAtLeast18 only sees a non-null, non-empty birthday. A
        // birthday that passes every check but leaves birthdayChanged false still ends in the
        // error branch.
        if (formValidator.isValid() && profileWizardFragment.formattedBirthday != null && !profileWizardFragment.formattedBirthday.isEmpty() && AppUtils.isAtLeast18(profileWizardFragment.formattedBirthday) && profileWizardFragment.birthdayChanged) {
            ProfileWizardGmAfricellViewModel viewModel = profileWizardFragment.viewModel;
            String name = nameText.getText().toString();
            String idNumber = nationalIdText.getText().toString();
            String gender = genderView.getText().toString();
            // Read from the fragment rather than from an input, because the birthday is shown in
            // the ComposeView, not in an EditText.
            String birthday = profileWizardFragment.formattedBirthday;
            String nationality = nationalityView.getText().toString();
            String residence = residenceText.getText().toString();
            String occupation = occupationText.getText().toString();
            String address = addressText.getText().toString();
            String agentSince = agentSinceText.getText().toString();
            // agentSince must be in the "MMMM dd, yyyy" form written by AgentEntityObserver and
            // BirthdayDateSetListener, such as "March 05, 2021". Any other text makes
            // LocalDate.parse throw before saveProfileEntity runs.
            viewModel.agentEntity.getBuilder().setAgentName(name).setNationalId(idNumber).setBirthday(LocalDate.parse(birthday, DateTimeFormat.forPattern(birthdayPattern)).toDate()).setGender(gender).setNationality(nationality).setLocation(residence).setBusinessType(occupation).setAddress(address).setCreatedAt(LocalDate.parse(agentSince, DateTimeFormat.forPattern("MMMM dd, yyyy")).toDate());
            // Saving comes before nextStep, and the return keeps the error toast from showing
            // after a successful submit.
            viewModel.saveProfileEntity();
            profileWizardFragment.viewModel.nextStep();
            return;
        }
        // The toast is the same for every failing condition, including a birthday failure, for
        // which no field rule is registered.
        Toast.makeText(profileWizardFragment.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();
        // Re-run validation whenever any field is edited
        ValidationErrorHandler errorHandler = new ValidationErrorHandler(2, formValidator);
        BalanceTextWatcher textWatcher = new BalanceTextWatcher(1, errorHandler);
        // Removing the earlier watcher from all eight fields before adding the new one keeps one
        // watcher per field across repeated failed taps.
        nameText.removeTextChangedListener(activeWatcher);
        nationalIdText.removeTextChangedListener(activeWatcher);
        genderView.removeTextChangedListener(activeWatcher);
        nationalityView.removeTextChangedListener(activeWatcher);
        residenceText.removeTextChangedListener(activeWatcher);
        occupationText.removeTextChangedListener(activeWatcher);
        addressText.removeTextChangedListener(activeWatcher);
        agentSinceText.removeTextChangedListener(activeWatcher);
        activeWatcher = textWatcher;
        nameText.addTextChangedListener(textWatcher);
        nationalIdText.addTextChangedListener(textWatcher);
        genderView.addTextChangedListener(textWatcher);
        nationalityView.addTextChangedListener(textWatcher);
        residenceText.addTextChangedListener(textWatcher);
        occupationText.addTextChangedListener(textWatcher);
        addressText.addTextChangedListener(textWatcher);
        agentSinceText.addTextChangedListener(textWatcher);
    }
}
