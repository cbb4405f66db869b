/*
 * Holds sixty-one views of a profile form under a LinearLayout root and offers two ways to fill
 * them. The public constructor takes forty views from its caller and looks up the other twenty-one
 * itself with findViewById, which does not throw when an id is absent. The protected View
 * constructor, used by bind and inflate, finds every field with require, which throws
 * NullPointerException naming the first missing id. Lookups run in field assignment order, so that
 * order decides which missing id is reported. require and the View constructor are protected so
 * that subclasses can reuse them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

public class ProfileFormBinding implements ViewBinding {

    /**
     * Root of the form and getRoot's result; the View constructor casts the bound view to
     * LinearLayout before any child lookup.
     */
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

    /**
     * A separate view from birthdateInput: this one comes from profile_form_dob_input, that one
     * from profile_form_birthdate_input.
     */
    @NonNull
    public final TextInputEditText dobInput;

    @NonNull
    public final RadioGroup paymentGroup;

    @NonNull
    public final MaterialAutoCompleteTextView preferredLanguageDropdown;

    @NonNull
    public final TextInputLayout preferredLanguageLayout;

    @NonNull
    public final TextInputEditText birthdateInput;

    @NonNull
    public final TextView countryLabel;

    @NonNull
    public final TextInputLayout educationLayout;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final TextView genderLabel;

    @NonNull
    public final LinearLayout genderRow;

    @NonNull
    public final TextInputEditText incomeInput;

    /**
     * Distinct from genderM: maleRadio, femaleRadio, otherRadio and unspecifiedRadio come from
     * their own profile_form_*_radio ids, while genderM and genderF come from
     * profile_form_gender_m and profile_form_gender_f.
     */
    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final TextInputEditText occupationInput;

    @NonNull
    public final RadioGroup onWaveGroup;

    @NonNull
    public final RadioButton otherRadio;

    @NonNull
    public final TextInputEditText ownerNameInput;

    @NonNull
    public final RadioGroup ownerTypeGroup;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final MaterialAutoCompleteTextView statusDropdown;

    /**
     * Separate from statusDropdown and from statusLabel; in the View constructor statusLabel is
     * the error_text view.
     */
    @NonNull
    public final RadioGroup statusGroup;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final RadioButton unspecifiedRadio;

    @NonNull
    public final MaterialAutoCompleteTextView zoneDropdown;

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
        // The forty arguments are stored as given; nothing here checks that they sit inside
        // rootLayout's tree.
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
        // From here the constructor finds the remaining twenty-one fields itself in rootLayout's
        // tree with findViewById. These searches must come after rootLayout is assigned, and an id
        // absent from the tree leaves its field null instead of throwing.
        this.birthdateInput = rootLayout.findViewById(R.id.profile_form_birthdate_input);
        this.countryLabel = rootLayout.findViewById(R.id.profile_form_country_label);
        this.educationLayout = rootLayout.findViewById(R.id.profile_form_education_layout);
        this.femaleRadio = rootLayout.findViewById(R.id.profile_form_female_radio);
        this.genderLabel = rootLayout.findViewById(R.id.profile_form_gender_label);
        this.genderRow = rootLayout.findViewById(R.id.profile_form_gender_row);
        this.incomeInput = rootLayout.findViewById(R.id.profile_form_income_input);
        this.maleRadio = rootLayout.findViewById(R.id.profile_form_male_radio);
        this.nameInput = rootLayout.findViewById(R.id.profile_form_name_input);
        this.notesInput = rootLayout.findViewById(R.id.profile_form_notes_input);
        this.occupationInput = rootLayout.findViewById(R.id.profile_form_occupation_input);
        this.onWaveGroup = rootLayout.findViewById(R.id.profile_form_on_wave_group);
        this.otherRadio = rootLayout.findViewById(R.id.profile_form_other_radio);
        this.ownerNameInput = rootLayout.findViewById(R.id.profile_form_owner_name_input);
        this.ownerTypeGroup = rootLayout.findViewById(R.id.profile_form_owner_type_group);
        this.phoneInput = rootLayout.findViewById(R.id.profile_form_phone_input);
        this.statusDropdown = rootLayout.findViewById(R.id.profile_form_status_dropdown);
        this.statusGroup = rootLayout.findViewById(R.id.profile_form_status_group);
        this.titleLabel = rootLayout.findViewById(R.id.profile_form_title_label);
        this.unspecifiedRadio = rootLayout.findViewById(R.id.profile_form_unspecified_radio);
        this.zoneDropdown = rootLayout.findViewById(R.id.profile_form_zone_dropdown);
    }

    /**
     * Binds the views of a form laid out as {@code R.layout.fragment_acs_agent_discovery}; the ACS agent discovery
     * binding ({@code FragmentAcsAgentDiscoveryBinding}) is this form under the names its own callers use.
     */
    protected ProfileFormBinding(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when children are also missing.
        this.rootLayout = (LinearLayout) view;
        // Each require call is checked in this order, and the first missing id ends construction
        // with NullPointerException. A view of the wrong class fails with ClassCastException on
        // the assignment, because require's type is inferred from the field it is assigned to.
        this.accountOpeningDateInput = require(view, R.id.profile_form_account_opening_date_input);
        this.accountOpeningDateLayout = require(view, R.id.profile_form_account_opening_date_layout);
        // The address fields come from address_field and address_layout, which lack the
        // profile_form prefix the other inputs use.
        this.addressInput = require(view, R.id.address_field);
        this.addressLayout = require(view, R.id.address_layout);
        this.accountLabel = require(view, R.id.profile_form_account_label);
        // The country dropdown and its layout are bound to channel_type_dropdown and
        // channel_type_layout.
        this.countryDropdown = require(view, R.id.channel_type_dropdown);
        this.countryLayout = require(view, R.id.channel_type_layout);
        // headerText is the title_label view and headerLayout is the details_container_2 view.
        this.headerText = require(view, R.id.title_label);
        this.headerLayout = require(view, R.id.details_container_2);
        this.cityInput = require(view, R.id.profile_form_city_input);
        this.cityLayout = require(view, R.id.profile_form_city_layout);
        // The view under header must be a ProfileWizardHeaderComponent, or the assignment throws
        // ClassCastException.
        this.headerComponent = require(view, R.id.header);
        this.optIn = require(view, R.id.profile_form_opt_in);
        this.genderM = require(view, R.id.profile_form_gender_m);
        this.genderF = require(view, R.id.profile_form_gender_f);
        this.paymentYes = require(view, R.id.profile_form_payment_yes);
        this.paymentNo = require(view, R.id.profile_form_payment_no);
        this.firstNameInput = require(view, R.id.profile_form_first_name_input);
        this.firstNameLayout = require(view, R.id.profile_form_first_name_layout);
        this.lastNameInput = require(view, R.id.profile_form_last_name_input);
        this.lastNameLayout = require(view, R.id.profile_form_last_name_layout);
        this.mobileInput = require(view, R.id.profile_form_mobile_input);
        this.mobileLayout = require(view, R.id.profile_form_mobile_layout);
        this.genderGroup = require(view, R.id.profile_form_gender_group);
        this.passportInput = require(view, R.id.profile_form_passport_input);
        this.passportLayout = require(view, R.id.profile_form_passport_layout);
        this.postcodeInput = require(view, R.id.profile_form_postcode_input);
        this.postcodeLayout = require(view, R.id.profile_form_postcode_layout);
        // statusLabel is bound to error_text.
        this.statusLabel = require(view, R.id.error_text);
        this.emailInput = require(view, R.id.profile_form_email_input);
        this.emailLayout = require(view, R.id.profile_form_email_layout);
        this.maritalStatusDropdown = require(view, R.id.profile_form_marital_status_dropdown);
        this.maritalStatusLayout = require(view, R.id.profile_form_marital_status_layout);
        // progressBar and logInButton come from acs_agent_discovery_progress_bar and
        // submit_button_6.
        this.progressBar = require(view, R.id.acs_agent_discovery_progress_bar);
        this.logInButton = require(view, R.id.submit_button_6);
        this.dobInput = require(view, R.id.profile_form_dob_input);
        this.paymentGroup = require(view, R.id.profile_form_payment_group);
        this.preferredLanguageDropdown = require(view, R.id.profile_form_preferred_language_dropdown);
        this.preferredLanguageLayout = require(view, R.id.profile_form_preferred_language_layout);
        // These last twenty-one fields are required here but unchecked in the public constructor;
        // a layout without profile_form_zone_dropdown, for example, makes bind throw while the
        // public constructor just leaves zoneDropdown null.
        this.birthdateInput = require(view, R.id.profile_form_birthdate_input);
        this.countryLabel = require(view, R.id.profile_form_country_label);
        this.educationLayout = require(view, R.id.profile_form_education_layout);
        this.femaleRadio = require(view, R.id.profile_form_female_radio);
        this.genderLabel = require(view, R.id.profile_form_gender_label);
        this.genderRow = require(view, R.id.profile_form_gender_row);
        this.incomeInput = require(view, R.id.profile_form_income_input);
        this.maleRadio = require(view, R.id.profile_form_male_radio);
        this.nameInput = require(view, R.id.profile_form_name_input);
        this.notesInput = require(view, R.id.profile_form_notes_input);
        this.occupationInput = require(view, R.id.profile_form_occupation_input);
        this.onWaveGroup = require(view, R.id.profile_form_on_wave_group);
        this.otherRadio = require(view, R.id.profile_form_other_radio);
        this.ownerNameInput = require(view, R.id.profile_form_owner_name_input);
        this.ownerTypeGroup = require(view, R.id.profile_form_owner_type_group);
        this.phoneInput = require(view, R.id.profile_form_phone_input);
        this.statusDropdown = require(view, R.id.profile_form_status_dropdown);
        this.statusGroup = require(view, R.id.profile_form_status_group);
        this.titleLabel = require(view, R.id.profile_form_title_label);
        this.unspecifiedRadio = require(view, R.id.profile_form_unspecified_radio);
        this.zoneDropdown = require(view, R.id.profile_form_zone_dropdown);
    }

    @NonNull
    public static ProfileFormBinding bind(@NonNull View view) {
        // All sixty-one lookups happen in the constructor, so this either returns a fully bound
        // form or throws.
        return new ProfileFormBinding(view);
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout's own root, not
        // parent.
        View view = inflater.inflate(R.layout.fragment_acs_agent_discovery, parent, false);
        if (attachToParent) {
            // Attachment precedes bind, so a bind failure leaves the view inside parent; parent
            // must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    protected static <V extends View> V require(@NonNull View view, int id) {
        // findChildViewById searches below view but not view itself, and returns null for every id
        // when view is not a ViewGroup.
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName yields the package-qualified name, so the message ends with the full
            // name of the id that was not found, for example the one for
            // profile_form_zone_dropdown.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
