package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

public final class ProfileWizardBinding implements ViewBinding {

    @NonNull
    public final AppCompatRadioButton firstOption;

    @NonNull
    public final RadioGroup typeGroup;

    @NonNull
    public final TextView summaryLabel;

    @NonNull
    public final RadioButton noRadio;

    @NonNull
    public final TextInputEditText referenceInput;

    @NonNull
    public final TextInputLayout commentLayout;

    @NonNull
    public final MaterialAutoCompleteTextView regionDropdown;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputEditText middleNameInput;

    @NonNull
    public final TextInputLayout reminderLayout;

    @NonNull
    public final TextView errorLabel;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final RadioButton yesRadio;

    @NonNull
    public final TextInputEditText fullNameInput;

    @NonNull
    public final TextInputEditText alternatePhoneInput;

    @NonNull
    public final ProfileCameraComponent cameraComponent;

    @NonNull
    public final TextInputEditText zipInput;

    @NonNull
    public final ProfileWizardHeaderComponent headerComponent;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextInputLayout startDateLayout;

    @NonNull
    public final RadioGroup priorityGroup;

    @NonNull
    public final AppCompatRadioButton thirdOption;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final AppCompatRadioButton secondOption;

    @NonNull
    public final TextInputLayout deadlineLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final TextInputEditText commentInput;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextInputLayout issueLayout;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final TextInputLayout fullNameLayout;

    @NonNull
    public final TextInputLayout endDateLayout;

    @NonNull
    public final TextInputEditText faxInput;

    @NonNull
    public final TextInputLayout regionLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView loadingLabel;

    @NonNull
    public final TextInputLayout expiryLayout;

    @NonNull
    public final TextInputLayout closingLayout;

    @NonNull
    public final TextInputEditText streetInput;

    @NonNull
    public final TextInputLayout streetLayout;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText websiteInput;

    @NonNull
    public final TextInputEditText nicknameInput;

    @NonNull
    public final TextInputLayout referenceLayout;

    @NonNull
    public final LinearLayout optionsRow;

    @NonNull
    public final RadioGroup choiceGroup;

    @NonNull
    public final TextView streetLabel;

    @NonNull
    public final TextView firstNameLabel;

    @NonNull
    public final TextView stepTitle;

    public ProfileWizardBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextInputEditText fullNameInput,
            @NonNull TextInputLayout fullNameLayout,
            @NonNull TextView stepTitle,
            @NonNull MaterialButton nextButton,
            @NonNull ProfileCameraComponent cameraComponent,
            @NonNull TextInputEditText firstNameInput,
            @NonNull TextInputLayout firstNameLayout,
            @NonNull TextView firstNameLabel,
            @NonNull TextInputEditText lastNameInput,
            @NonNull TextInputEditText middleNameInput,
            @NonNull TextInputEditText nicknameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText alternatePhoneInput,
            @NonNull TextInputEditText faxInput,
            @NonNull TextInputEditText websiteInput,
            @NonNull RadioButton yesRadio,
            @NonNull LinearLayout optionsRow,
            @NonNull TextInputEditText streetInput,
            @NonNull TextInputLayout streetLayout,
            @NonNull TextView streetLabel,
            @NonNull RadioGroup choiceGroup,
            @NonNull ProfileWizardHeaderComponent headerComponent,
            @NonNull RecyclerView itemList,
            @NonNull TextView summaryLabel,
            @NonNull RadioButton noRadio,
            @NonNull TextInputEditText commentInput,
            @NonNull TextInputLayout commentLayout,
            @NonNull TextView hintLabel,
            @NonNull TextView errorLabel,
            @NonNull TextInputEditText referenceInput,
            @NonNull TextInputLayout referenceLayout,
            @NonNull AppCompatRadioButton firstOption,
            @NonNull AppCompatRadioButton secondOption,
            @NonNull AppCompatRadioButton thirdOption,
            @NonNull TextInputEditText zipInput,
            @NonNull TextInputLayout zipLayout,
            @NonNull RadioGroup priorityGroup,
            @NonNull RadioGroup typeGroup,
            @NonNull MaterialAutoCompleteTextView regionDropdown,
            @NonNull TextInputLayout regionLayout,
            @NonNull ProgressBar loadingBar,
            @NonNull TextView loadingLabel,
            @NonNull MaterialButton saveButton,
            @NonNull TextInputLayout dateLayout,
            @NonNull TextInputLayout startDateLayout,
            @NonNull TextInputLayout endDateLayout,
            @NonNull TextInputLayout deadlineLayout,
            @NonNull TextInputLayout reminderLayout,
            @NonNull TextInputLayout expiryLayout,
            @NonNull TextInputLayout issueLayout,
            @NonNull TextInputLayout closingLayout,
            @NonNull TextInputEditText codeInput,
            @NonNull LinearLayout footerRow,
            @NonNull LinearLayout bottomRow
    ) {
        this.rootLayout = rootLayout;
        this.fullNameInput = fullNameInput;
        this.fullNameLayout = fullNameLayout;
        this.stepTitle = stepTitle;
        this.nextButton = nextButton;
        this.cameraComponent = cameraComponent;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.firstNameLabel = firstNameLabel;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.nicknameInput = nicknameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.alternatePhoneInput = alternatePhoneInput;
        this.faxInput = faxInput;
        this.websiteInput = websiteInput;
        this.yesRadio = yesRadio;
        this.optionsRow = optionsRow;
        this.streetInput = streetInput;
        this.streetLayout = streetLayout;
        this.streetLabel = streetLabel;
        this.choiceGroup = choiceGroup;
        this.headerComponent = headerComponent;
        this.itemList = itemList;
        this.summaryLabel = summaryLabel;
        this.noRadio = noRadio;
        this.commentInput = commentInput;
        this.commentLayout = commentLayout;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.referenceInput = referenceInput;
        this.referenceLayout = referenceLayout;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.priorityGroup = priorityGroup;
        this.typeGroup = typeGroup;
        this.regionDropdown = regionDropdown;
        this.regionLayout = regionLayout;
        this.loadingBar = loadingBar;
        this.loadingLabel = loadingLabel;
        this.saveButton = saveButton;
        this.dateLayout = dateLayout;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.deadlineLayout = deadlineLayout;
        this.reminderLayout = reminderLayout;
        this.expiryLayout = expiryLayout;
        this.issueLayout = issueLayout;
        this.closingLayout = closingLayout;
        this.codeInput = codeInput;
        this.footerRow = footerRow;
        this.bottomRow = bottomRow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
