package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

public final class ProfileFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputEditText accountOpeningDateInput;

    @NonNull
    public final TextInputLayout accountOpeningDateLayout;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextView accountLabel;

    @NonNull
    public final MaterialAutoCompleteTextView countryDropdown;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final ProfileWizardHeaderComponent headerComponent;

    @NonNull
    public final TextView optIn;

    @NonNull
    public final RadioButton genderM;

    @NonNull
    public final RadioButton genderF;

    @NonNull
    public final RadioButton paymentYes;

    @NonNull
    public final RadioButton paymentNo;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputEditText mobileInput;

    @NonNull
    public final TextInputLayout mobileLayout;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final TextInputEditText passportInput;

    @NonNull
    public final TextInputLayout passportLayout;

    @NonNull
    public final TextInputEditText postcodeInput;

    @NonNull
    public final TextInputLayout postcodeLayout;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final MaterialAutoCompleteTextView maritalStatusDropdown;

    @NonNull
    public final TextInputLayout maritalStatusLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton logInButton;

    @NonNull
    public final TextInputEditText dobInput;

    @NonNull
    public final RadioGroup paymentGroup;

    @NonNull
    public final MaterialAutoCompleteTextView preferredLanguageDropdown;

    @NonNull
    public final TextInputLayout preferredLanguageLayout;

    public ProfileFormBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextInputEditText accountOpeningDateInput,
            @NonNull TextInputLayout accountOpeningDateLayout,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputLayout addressLayout,
            @NonNull TextView accountLabel,
            @NonNull MaterialAutoCompleteTextView countryDropdown,
            @NonNull TextInputLayout countryLayout,
            @NonNull TextView headerText,
            @NonNull LinearLayout headerLayout,
            @NonNull TextInputEditText cityInput,
            @NonNull TextInputLayout cityLayout,
            @NonNull ProfileWizardHeaderComponent headerComponent,
            @NonNull TextView optIn,
            @NonNull RadioButton genderM,
            @NonNull RadioButton genderF,
            @NonNull RadioButton paymentYes,
            @NonNull RadioButton paymentNo,
            @NonNull TextInputEditText firstNameInput,
            @NonNull TextInputLayout firstNameLayout,
            @NonNull TextInputEditText lastNameInput,
            @NonNull TextInputLayout lastNameLayout,
            @NonNull TextInputEditText mobileInput,
            @NonNull TextInputLayout mobileLayout,
            @NonNull RadioGroup genderGroup,
            @NonNull TextInputEditText passportInput,
            @NonNull TextInputLayout passportLayout,
            @NonNull TextInputEditText postcodeInput,
            @NonNull TextInputLayout postcodeLayout,
            @NonNull TextView statusLabel,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailLayout,
            @NonNull MaterialAutoCompleteTextView maritalStatusDropdown,
            @NonNull TextInputLayout maritalStatusLayout,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialButton logInButton,
            @NonNull TextInputEditText dobInput,
            @NonNull RadioGroup paymentGroup,
            @NonNull MaterialAutoCompleteTextView preferredLanguageDropdown,
            @NonNull TextInputLayout preferredLanguageLayout
    ) {
        this.rootLayout = rootLayout;
        this.accountOpeningDateInput = accountOpeningDateInput;
        this.accountOpeningDateLayout = accountOpeningDateLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.accountLabel = accountLabel;
        this.countryDropdown = countryDropdown;
        this.countryLayout = countryLayout;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.headerComponent = headerComponent;
        this.optIn = optIn;
        this.genderM = genderM;
        this.genderF = genderF;
        this.paymentYes = paymentYes;
        this.paymentNo = paymentNo;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.mobileInput = mobileInput;
        this.mobileLayout = mobileLayout;
        this.genderGroup = genderGroup;
        this.passportInput = passportInput;
        this.passportLayout = passportLayout;
        this.postcodeInput = postcodeInput;
        this.postcodeLayout = postcodeLayout;
        this.statusLabel = statusLabel;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.maritalStatusDropdown = maritalStatusDropdown;
        this.maritalStatusLayout = maritalStatusLayout;
        this.progressBar = progressBar;
        this.logInButton = logInButton;
        this.dobInput = dobInput;
        this.paymentGroup = paymentGroup;
        this.preferredLanguageDropdown = preferredLanguageDropdown;
        this.preferredLanguageLayout = preferredLanguageLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
