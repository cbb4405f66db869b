/*
 * Binds a multi-section profile wizard under a LinearLayout root. bind finds fifty-five required
 * children in a fixed order, stops at the first missing id and names it in a NullPointerException,
 * then passes the views positionally to the constructor. Parameter names follow the fields, not
 * the ids, so each id reaches its field by its position in that call. The constructor then exposes
 * six of those views again under a second name and looks up eight more with findViewById, which
 * does not throw when an id is absent. inflate adds the root to the parent, when asked, before
 * calling bind.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import com.zenrorex.zenrorex.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * The radioAgent button; secondOption and thirdOption are the radioDealer and radioOther
     * buttons.
     */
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

    /**
     * The agentAutoCompleteTextView view.
     */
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

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it and the constructor's
     * findViewById lookups search it.
     */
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

    /**
     * The eight layouts from dateLayout through closingLayout are, in constructor order, the
     * goodIdProofLayout, housProofLayout, otherLayout, etProofOfAddressLayoutTop,
     * etPositionHeldInAssociation, etDropReason, etCommentLayout and etNoteLayout views.
     */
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

    /**
     * The auth_zone TextView.
     */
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

    /**
     * The btn_connect button.
     */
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

    /**
     * Same object as fullNameInput, the etFullName view.
     */
    @NonNull
    public final TextInputEditText addressInput;

    /**
     * Found with findViewById in the constructor; null when the tree has no
     * profile_wizard_agent_info_layout view.
     */
    @NonNull
    public final LinearLayout agentInfoLayout;

    /**
     * Same object as streetInput, which is the fieldComment view.
     */
    @NonNull
    public final TextInputEditText agentNameInput;

    /**
     * A different view from errorLabel: this is found under profile_wizard_error_text by
     * findViewById, while errorLabel is departureDateSubtitle.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final RadioButton femaleButton;

    @NonNull
    public final LinearLayout formLayout;

    /**
     * Same object as zipInput, the fieldLicenseExpiryDate view.
     */
    @NonNull
    public final TextInputEditText locationInput;

    @NonNull
    public final RadioButton maleButton;

    /**
     * Same object as commentInput, the fieldVictimAmount view.
     */
    @NonNull
    public final TextInputEditText nationalIdInput;

    @NonNull
    public final RecyclerView photoList;

    /**
     * Same object as loadingBar; both name the view under R.id.progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * An androidx AppCompat Toolbar found under profile_wizard_toolbar; a framework Toolbar at
     * that id would fail the assignment with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Same object as codeInput, the additionnalFields view.
     */
    @NonNull
    public final TextInputEditText tradingNameInput;

    @NonNull
    public final LinearLayout unregisteredAgentLayout;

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
        // Assignments are plain; which id each parameter came from is decided by bind's argument
        // order, e.g. the thirteenth view, fieldStreet, arrives here as phoneInput.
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
        // the agent picker (v2) fills the form by these names: the fields the v2 submit reads
        this.addressInput = fullNameInput;
        // The eight findViewById lookups search rootLayout and all its descendants and return null
        // for an absent id, so these fields, unlike the fifty-five from bind, can be null.
        this.agentInfoLayout = rootLayout.findViewById(R.id.profile_wizard_agent_info_layout);
        this.agentNameInput = streetInput;
        this.errorText = rootLayout.findViewById(R.id.profile_wizard_error_text);
        this.femaleButton = rootLayout.findViewById(R.id.profile_wizard_female_button);
        this.formLayout = rootLayout.findViewById(R.id.profile_wizard_form_layout);
        this.locationInput = zipInput;
        this.maleButton = rootLayout.findViewById(R.id.profile_wizard_male_button);
        this.nationalIdInput = commentInput;
        this.photoList = rootLayout.findViewById(R.id.profile_wizard_photo_list);
        this.progressBar = loadingBar;
        this.toolbar = rootLayout.findViewById(R.id.profile_wizard_toolbar);
        this.tradingNameInput = codeInput;
        this.unregisteredAgentLayout = rootLayout.findViewById(R.id.profile_wizard_unregistered_agent_layout);
    }


    @NonNull
    public static ProfileWizardBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            // Lookup order matches the constructor's argument order; a missing etFullName is
            // reported before any other view is checked.
            id = R.id.etFullName;
            TextInputEditText view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.etFullNameLayout;
            TextInputLayout view2 = ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                break missingId;
            }
            // instructionLabel becomes stepTitle and btnNext becomes nextButton.
            id = R.id.instructionLabel;
            TextView view3 = ViewBindings.findChildViewById(view, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.btnNext;
            MaterialButton view4 = ViewBindings.findChildViewById(view, id);
            if (view4 == null) {
                break missingId;
            }
            // The view under cameraComponent must be a ProfileCameraComponent; another view class
            // there throws ClassCastException instead of the missing-view message.
            id = R.id.cameraComponent;
            ProfileCameraComponent view5 = ViewBindings.findChildViewById(view, id);
            if (view5 == null) {
                break missingId;
            }
            id = R.id.fieldFirstName;
            TextInputEditText view6 = ViewBindings.findChildViewById(view, id);
            if (view6 == null) {
                break missingId;
            }
            id = R.id.fieldFirstNameLayout;
            TextInputLayout view7 = ViewBindings.findChildViewById(view, id);
            if (view7 == null) {
                break missingId;
            }
            id = R.id.fieldFirstNameLabel;
            TextView view8 = ViewBindings.findChildViewById(view, id);
            if (view8 == null) {
                break missingId;
            }
            id = R.id.fieldLastName;
            TextInputEditText view9 = ViewBindings.findChildViewById(view, id);
            if (view9 == null) {
                break missingId;
            }
            id = R.id.fieldNickname;
            TextInputEditText view10 = ViewBindings.findChildViewById(view, id);
            if (view10 == null) {
                break missingId;
            }
            // From here ids and field names part ways: fieldPhone is passed as nicknameInput,
            // fieldAlternatePhone as emailInput, fieldStreet as phoneInput, fieldCity as
            // alternatePhoneInput, fieldState as faxInput and fieldPostal as websiteInput.
            id = R.id.fieldPhone;
            TextInputEditText view11 = ViewBindings.findChildViewById(view, id);
            if (view11 == null) {
                break missingId;
            }
            id = R.id.fieldAlternatePhone;
            TextInputEditText view12 = ViewBindings.findChildViewById(view, id);
            if (view12 == null) {
                break missingId;
            }
            id = R.id.fieldStreet;
            TextInputEditText view13 = ViewBindings.findChildViewById(view, id);
            if (view13 == null) {
                break missingId;
            }
            id = R.id.fieldCity;
            TextInputEditText view14 = ViewBindings.findChildViewById(view, id);
            if (view14 == null) {
                break missingId;
            }
            id = R.id.fieldState;
            TextInputEditText view15 = ViewBindings.findChildViewById(view, id);
            if (view15 == null) {
                break missingId;
            }
            id = R.id.fieldPostal;
            TextInputEditText view16 = ViewBindings.findChildViewById(view, id);
            if (view16 == null) {
                break missingId;
            }
            id = R.id.choiceNo;
            RadioButton view17 = ViewBindings.findChildViewById(view, id);
            if (view17 == null) {
                break missingId;
            }
            // otherDetails becomes optionsRow.
            id = R.id.otherDetails;
            LinearLayout view18 = ViewBindings.findChildViewById(view, id);
            if (view18 == null) {
                break missingId;
            }
            // fieldComment and its layout become streetInput and streetLayout.
            id = R.id.fieldComment;
            TextInputEditText view19 = ViewBindings.findChildViewById(view, id);
            if (view19 == null) {
                break missingId;
            }
            id = R.id.fieldCommentLayout;
            TextInputLayout view20 = ViewBindings.findChildViewById(view, id);
            if (view20 == null) {
                break missingId;
            }
            id = R.id.streetLabel;
            TextView view21 = ViewBindings.findChildViewById(view, id);
            if (view21 == null) {
                break missingId;
            }
            // payoutGroup becomes choiceGroup, and previewHeader becomes the header component.
            id = R.id.payoutGroup;
            RadioGroup view22 = ViewBindings.findChildViewById(view, id);
            if (view22 == null) {
                break missingId;
            }
            id = R.id.previewHeader;
            ProfileWizardHeaderComponent view23 = ViewBindings.findChildViewById(view, id);
            if (view23 == null) {
                break missingId;
            }
            // recyclerView becomes itemList; permissionLabel becomes summaryLabel.
            id = R.id.recyclerView;
            RecyclerView view24 = ViewBindings.findChildViewById(view, id);
            if (view24 == null) {
                break missingId;
            }
            id = R.id.permissionLabel;
            TextView view25 = ViewBindings.findChildViewById(view, id);
            if (view25 == null) {
                break missingId;
            }
            id = R.id.choiceYes;
            RadioButton view26 = ViewBindings.findChildViewById(view, id);
            if (view26 == null) {
                break missingId;
            }
            // fieldVictimAmount and its layout become commentInput and commentLayout.
            id = R.id.fieldVictimAmount;
            TextInputEditText view27 = ViewBindings.findChildViewById(view, id);
            if (view27 == null) {
                break missingId;
            }
            id = R.id.fieldVictimAmountLayout;
            TextInputLayout view28 = ViewBindings.findChildViewById(view, id);
            if (view28 == null) {
                break missingId;
            }
            // departureDateTitle and departureDateSubtitle become hintLabel and errorLabel.
            id = R.id.departureDateTitle;
            TextView view29 = ViewBindings.findChildViewById(view, id);
            if (view29 == null) {
                break missingId;
            }
            id = R.id.departureDateSubtitle;
            TextView view30 = ViewBindings.findChildViewById(view, id);
            if (view30 == null) {
                break missingId;
            }
            // fieldPayoutValidation and its layout become referenceInput and referenceLayout.
            id = R.id.fieldPayoutValidation;
            TextInputEditText view31 = ViewBindings.findChildViewById(view, id);
            if (view31 == null) {
                break missingId;
            }
            id = R.id.fieldPayoutValidationLayout;
            TextInputLayout view32 = ViewBindings.findChildViewById(view, id);
            if (view32 == null) {
                break missingId;
            }
            id = R.id.radioAgent;
            AppCompatRadioButton view33 = ViewBindings.findChildViewById(view, id);
            if (view33 == null) {
                break missingId;
            }
            id = R.id.radioDealer;
            AppCompatRadioButton view34 = ViewBindings.findChildViewById(view, id);
            if (view34 == null) {
                break missingId;
            }
            id = R.id.radioOther;
            AppCompatRadioButton view35 = ViewBindings.findChildViewById(view, id);
            if (view35 == null) {
                break missingId;
            }
            // fieldLicenseExpiryDate and its layout become zipInput and zipLayout.
            id = R.id.fieldLicenseExpiryDate;
            TextInputEditText view36 = ViewBindings.findChildViewById(view, id);
            if (view36 == null) {
                break missingId;
            }
            id = R.id.fieldLicenseExpiryDateLayout;
            TextInputLayout view37 = ViewBindings.findChildViewById(view, id);
            if (view37 == null) {
                break missingId;
            }
            // stateGroupOne and stateGroupTwo become priorityGroup and typeGroup.
            id = R.id.stateGroupOne;
            RadioGroup view38 = ViewBindings.findChildViewById(view, id);
            if (view38 == null) {
                break missingId;
            }
            id = R.id.stateGroupTwo;
            RadioGroup view39 = ViewBindings.findChildViewById(view, id);
            if (view39 == null) {
                break missingId;
            }
            id = R.id.agentAutoCompleteTextView;
            MaterialAutoCompleteTextView view40 = ViewBindings.findChildViewById(view, id);
            if (view40 == null) {
                break missingId;
            }
            // valueDropdown is looked up as a TextInputLayout and becomes regionLayout, the layout
            // around the agent dropdown.
            id = R.id.valueDropdown;
            TextInputLayout view41 = ViewBindings.findChildViewById(view, id);
            if (view41 == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar view42 = ViewBindings.findChildViewById(view, id);
            if (view42 == null) {
                break missingId;
            }
            id = R.id.auth_zone;
            TextView view43 = ViewBindings.findChildViewById(view, id);
            if (view43 == null) {
                break missingId;
            }
            id = R.id.btn_connect;
            MaterialButton view44 = ViewBindings.findChildViewById(view, id);
            if (view44 == null) {
                break missingId;
            }
            id = R.id.goodIdProofLayout;
            TextInputLayout view45 = ViewBindings.findChildViewById(view, id);
            if (view45 == null) {
                break missingId;
            }
            id = R.id.housProofLayout;
            TextInputLayout view46 = ViewBindings.findChildViewById(view, id);
            if (view46 == null) {
                break missingId;
            }
            id = R.id.otherLayout;
            TextInputLayout view47 = ViewBindings.findChildViewById(view, id);
            if (view47 == null) {
                break missingId;
            }
            id = R.id.etProofOfAddressLayoutTop;
            TextInputLayout view48 = ViewBindings.findChildViewById(view, id);
            if (view48 == null) {
                break missingId;
            }
            id = R.id.etPositionHeldInAssociation;
            TextInputLayout view49 = ViewBindings.findChildViewById(view, id);
            if (view49 == null) {
                break missingId;
            }
            id = R.id.etDropReason;
            TextInputLayout view50 = ViewBindings.findChildViewById(view, id);
            if (view50 == null) {
                break missingId;
            }
            id = R.id.etCommentLayout;
            TextInputLayout view51 = ViewBindings.findChildViewById(view, id);
            if (view51 == null) {
                break missingId;
            }
            id = R.id.etNoteLayout;
            TextInputLayout view52 = ViewBindings.findChildViewById(view, id);
            if (view52 == null) {
                break missingId;
            }
            // additionnalFields is looked up as a single TextInputEditText and becomes codeInput.
            id = R.id.additionnalFields;
            TextInputEditText view53 = ViewBindings.findChildViewById(view, id);
            if (view53 == null) {
                break missingId;
            }
            // footerRow and bottomRow keep their names and are the last two checks.
            id = R.id.footerRow;
            LinearLayout view54 = ViewBindings.findChildViewById(view, id);
            if (view54 == null) {
                break missingId;
            }
            id = R.id.bottomRow;
            LinearLayout view55 = ViewBindings.findChildViewById(view, id);
            if (view55 == null) {
                break missingId;
            }
            // The root is cast only after all fifty-five lookups pass, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view message.
            return new ProfileWizardBinding((LinearLayout) view, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15, view16, view17, view18, view19, view20, view21, view22, view23, view24, view25, view26, view27, view28, view29, view30, view31, view32, view33, view34, view35, view36, view37, view38, view39, view40, view41, view42, view43, view44, view45, view46, view47, view48, view49, view50, view51, view52, view53, view54, view55);
        }
        // Example: with bottomRow the only absent view, id still holds R.id.bottomRow when the
        // block exits, and the message carries that id's package-qualified name.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static ProfileWizardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout's own root.
        View view = inflater.inflate(R.layout.profile_wizard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is added before bind
            // and stays in parent if bind throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
