package com.zenrorex.zenrorex.databinding;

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
import app.binding.ProfileFormBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

/**
 * View binding of {@code R.layout.fragment_acs_agent_discovery}: ACS agent discovery form.
 * Callers also hold it as a {@link ProfileFormBinding} (the same screen under the name those callers use).
 */
public final class FragmentAcsAgentDiscoveryBinding extends ProfileFormBinding {

    @NonNull
    public final TextInputEditText addressField;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputEditText afrimoneyLineField;

    @NonNull
    public final TextInputLayout afrimoneyLineLayout;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final MaterialAutoCompleteTextView channelTypeDropdown;

    @NonNull
    public final TextInputLayout channelTypeLayout;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextInputEditText fullNameField;

    @NonNull
    public final TextInputLayout fullNameLayout;

    @NonNull
    public final ProfileWizardHeaderComponent header;

    @NonNull
    public final TextView sectionLabel;

    @NonNull
    public final RadioButton sameOwnerRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton differentOwnerRadio;

    @NonNull
    public final RadioButton fourthRadio;

    @NonNull
    public final TextInputEditText orangeAgentCodeField;

    @NonNull
    public final TextInputLayout orangeAgentCodeLayout;

    @NonNull
    public final TextInputEditText orangeAgentLineField;

    @NonNull
    public final TextInputLayout orangeAgentLineLayout;

    @NonNull
    public final TextInputEditText ownerFullNameField;

    @NonNull
    public final TextInputLayout ownerFullNameLayout;

    @NonNull
    public final RadioGroup ownerGroup;

    @NonNull
    public final TextInputEditText ownerHomeAddressField;

    @NonNull
    public final TextInputLayout ownerHomeAddressLayout;

    @NonNull
    public final TextInputEditText ownerPersonalNumberField;

    @NonNull
    public final TextInputLayout ownerPersonalNumberLayout;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextInputEditText qMoneyLineField;

    @NonNull
    public final TextInputLayout qMoneyLineLayout;

    @NonNull
    public final MaterialAutoCompleteTextView agentSearchDropdown;

    @NonNull
    public final TextInputLayout agentSearchLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText extraField;

    @NonNull
    public final RadioGroup secondGroup;

    @NonNull
    public final MaterialAutoCompleteTextView zoneDropdown;

    @NonNull
    public final TextInputLayout zoneLayout;

    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton ownerDetailsSwitch;

    @NonNull
    public final MaterialAutoCompleteTextView statusDropdown;

    @NonNull
    public final TextInputLayout statusLayout;

    @NonNull
    public final MaterialAutoCompleteTextView educationDropdown;

    @NonNull
    public final TextInputLayout educationLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout incomeLayout;

    @NonNull
    public final TextInputLayout occupationLayout;

    @NonNull
    public final TextInputLayout birthdateLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText notesInput;

    public FragmentAcsAgentDiscoveryBinding(@NonNull LinearLayout root,
            @NonNull TextInputEditText addressField,
            @NonNull TextInputLayout addressLayout,
            @NonNull TextInputEditText afrimoneyLineField,
            @NonNull TextInputLayout afrimoneyLineLayout,
            @NonNull TextView titleLabel,
            @NonNull MaterialAutoCompleteTextView channelTypeDropdown,
            @NonNull TextInputLayout channelTypeLayout,
            @NonNull TextView subtitleLabel,
            @NonNull LinearLayout detailsContainer,
            @NonNull TextInputEditText fullNameField,
            @NonNull TextInputLayout fullNameLayout,
            @NonNull ProfileWizardHeaderComponent header,
            @NonNull TextView sectionLabel,
            @NonNull RadioButton sameOwnerRadio,
            @NonNull RadioButton secondRadio,
            @NonNull RadioButton differentOwnerRadio,
            @NonNull RadioButton fourthRadio,
            @NonNull TextInputEditText orangeAgentCodeField,
            @NonNull TextInputLayout orangeAgentCodeLayout,
            @NonNull TextInputEditText orangeAgentLineField,
            @NonNull TextInputLayout orangeAgentLineLayout,
            @NonNull TextInputEditText ownerFullNameField,
            @NonNull TextInputLayout ownerFullNameLayout,
            @NonNull RadioGroup ownerGroup,
            @NonNull TextInputEditText ownerHomeAddressField,
            @NonNull TextInputLayout ownerHomeAddressLayout,
            @NonNull TextInputEditText ownerPersonalNumberField,
            @NonNull TextInputLayout ownerPersonalNumberLayout,
            @NonNull TextView footerLabel,
            @NonNull TextInputEditText qMoneyLineField,
            @NonNull TextInputLayout qMoneyLineLayout,
            @NonNull MaterialAutoCompleteTextView agentSearchDropdown,
            @NonNull TextInputLayout agentSearchLayout,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText extraField,
            @NonNull RadioGroup secondGroup,
            @NonNull MaterialAutoCompleteTextView zoneDropdown,
            @NonNull TextInputLayout zoneLayout) {
        super(root);
        this.addressField = addressField;
        this.addressLayout = addressLayout;
        this.afrimoneyLineField = afrimoneyLineField;
        this.afrimoneyLineLayout = afrimoneyLineLayout;
        this.titleLabel = titleLabel;
        this.channelTypeDropdown = channelTypeDropdown;
        this.channelTypeLayout = channelTypeLayout;
        this.subtitleLabel = subtitleLabel;
        this.detailsContainer = detailsContainer;
        this.fullNameField = fullNameField;
        this.fullNameLayout = fullNameLayout;
        this.header = header;
        this.sectionLabel = sectionLabel;
        this.sameOwnerRadio = sameOwnerRadio;
        this.secondRadio = secondRadio;
        this.differentOwnerRadio = differentOwnerRadio;
        this.fourthRadio = fourthRadio;
        this.orangeAgentCodeField = orangeAgentCodeField;
        this.orangeAgentCodeLayout = orangeAgentCodeLayout;
        this.orangeAgentLineField = orangeAgentLineField;
        this.orangeAgentLineLayout = orangeAgentLineLayout;
        this.ownerFullNameField = ownerFullNameField;
        this.ownerFullNameLayout = ownerFullNameLayout;
        this.ownerGroup = ownerGroup;
        this.ownerHomeAddressField = ownerHomeAddressField;
        this.ownerHomeAddressLayout = ownerHomeAddressLayout;
        this.ownerPersonalNumberField = ownerPersonalNumberField;
        this.ownerPersonalNumberLayout = ownerPersonalNumberLayout;
        this.footerLabel = footerLabel;
        this.qMoneyLineField = qMoneyLineField;
        this.qMoneyLineLayout = qMoneyLineLayout;
        this.agentSearchDropdown = agentSearchDropdown;
        this.agentSearchLayout = agentSearchLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.extraField = extraField;
        this.secondGroup = secondGroup;
        this.zoneDropdown = zoneDropdown;
        this.zoneLayout = zoneLayout;
        this.maleRadio = sameOwnerRadio;
        this.ownerDetailsSwitch = differentOwnerRadio;
        this.statusDropdown = zoneDropdown;
        this.statusLayout = zoneLayout;
        this.educationDropdown = agentSearchDropdown;
        this.educationLayout = agentSearchLayout;
        this.phoneLayout = fullNameLayout;
        this.incomeLayout = qMoneyLineLayout;
        this.occupationLayout = ownerPersonalNumberLayout;
        this.birthdateLayout = ownerHomeAddressLayout;
        this.nameInput = addressField;
        this.notesInput = extraField;
    }

    @NonNull
    public static FragmentAcsAgentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcsAgentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_acs_agent_discovery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAcsAgentDiscoveryBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.address_field;
            TextInputEditText addressField = ViewBindings.findChildViewById(view, id);
            if (addressField == null) {
                break missingId;
            }
            id = R.id.address_layout;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(view, id);
            if (addressLayout == null) {
                break missingId;
            }
            id = R.id.afrimoney_line_field;
            TextInputEditText afrimoneyLineField = ViewBindings.findChildViewById(view, id);
            if (afrimoneyLineField == null) {
                break missingId;
            }
            id = R.id.afrimoney_line_layout;
            TextInputLayout afrimoneyLineLayout = ViewBindings.findChildViewById(view, id);
            if (afrimoneyLineLayout == null) {
                break missingId;
            }
            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(view, id);
            if (titleLabel == null) {
                break missingId;
            }
            id = R.id.channel_type_dropdown;
            MaterialAutoCompleteTextView channelTypeDropdown = ViewBindings.findChildViewById(view, id);
            if (channelTypeDropdown == null) {
                break missingId;
            }
            id = R.id.channel_type_layout;
            TextInputLayout channelTypeLayout = ViewBindings.findChildViewById(view, id);
            if (channelTypeLayout == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView subtitleLabel = ViewBindings.findChildViewById(view, id);
            if (subtitleLabel == null) {
                break missingId;
            }
            id = R.id.details_container_2;
            LinearLayout detailsContainer = ViewBindings.findChildViewById(view, id);
            if (detailsContainer == null) {
                break missingId;
            }
            id = R.id.full_name_field;
            TextInputEditText fullNameField = ViewBindings.findChildViewById(view, id);
            if (fullNameField == null) {
                break missingId;
            }
            id = R.id.full_name_layout;
            TextInputLayout fullNameLayout = ViewBindings.findChildViewById(view, id);
            if (fullNameLayout == null) {
                break missingId;
            }
            id = R.id.binding_function_header;
            ProfileWizardHeaderComponent header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.section_label;
            TextView sectionLabel = ViewBindings.findChildViewById(view, id);
            if (sectionLabel == null) {
                break missingId;
            }
            id = R.id.same_owner_radio;
            RadioButton sameOwnerRadio = ViewBindings.findChildViewById(view, id);
            if (sameOwnerRadio == null) {
                break missingId;
            }
            id = R.id.second_radio;
            RadioButton secondRadio = ViewBindings.findChildViewById(view, id);
            if (secondRadio == null) {
                break missingId;
            }
            id = R.id.different_owner_radio;
            RadioButton differentOwnerRadio = ViewBindings.findChildViewById(view, id);
            if (differentOwnerRadio == null) {
                break missingId;
            }
            id = R.id.fourth_radio;
            RadioButton fourthRadio = ViewBindings.findChildViewById(view, id);
            if (fourthRadio == null) {
                break missingId;
            }
            id = R.id.orange_agent_code_field;
            TextInputEditText orangeAgentCodeField = ViewBindings.findChildViewById(view, id);
            if (orangeAgentCodeField == null) {
                break missingId;
            }
            id = R.id.orange_agent_code_layout;
            TextInputLayout orangeAgentCodeLayout = ViewBindings.findChildViewById(view, id);
            if (orangeAgentCodeLayout == null) {
                break missingId;
            }
            id = R.id.orange_agent_line_field;
            TextInputEditText orangeAgentLineField = ViewBindings.findChildViewById(view, id);
            if (orangeAgentLineField == null) {
                break missingId;
            }
            id = R.id.orange_agent_line_layout;
            TextInputLayout orangeAgentLineLayout = ViewBindings.findChildViewById(view, id);
            if (orangeAgentLineLayout == null) {
                break missingId;
            }
            id = R.id.owner_full_name_field;
            TextInputEditText ownerFullNameField = ViewBindings.findChildViewById(view, id);
            if (ownerFullNameField == null) {
                break missingId;
            }
            id = R.id.owner_full_name_layout;
            TextInputLayout ownerFullNameLayout = ViewBindings.findChildViewById(view, id);
            if (ownerFullNameLayout == null) {
                break missingId;
            }
            id = R.id.owner_group;
            RadioGroup ownerGroup = ViewBindings.findChildViewById(view, id);
            if (ownerGroup == null) {
                break missingId;
            }
            id = R.id.owner_home_address_field;
            TextInputEditText ownerHomeAddressField = ViewBindings.findChildViewById(view, id);
            if (ownerHomeAddressField == null) {
                break missingId;
            }
            id = R.id.owner_home_address_layout;
            TextInputLayout ownerHomeAddressLayout = ViewBindings.findChildViewById(view, id);
            if (ownerHomeAddressLayout == null) {
                break missingId;
            }
            id = R.id.owner_personal_number_field;
            TextInputEditText ownerPersonalNumberField = ViewBindings.findChildViewById(view, id);
            if (ownerPersonalNumberField == null) {
                break missingId;
            }
            id = R.id.owner_personal_number_layout;
            TextInputLayout ownerPersonalNumberLayout = ViewBindings.findChildViewById(view, id);
            if (ownerPersonalNumberLayout == null) {
                break missingId;
            }
            id = R.id.footer_label;
            TextView footerLabel = ViewBindings.findChildViewById(view, id);
            if (footerLabel == null) {
                break missingId;
            }
            id = R.id.q_money_line_field;
            TextInputEditText qMoneyLineField = ViewBindings.findChildViewById(view, id);
            if (qMoneyLineField == null) {
                break missingId;
            }
            id = R.id.q_money_line_layout;
            TextInputLayout qMoneyLineLayout = ViewBindings.findChildViewById(view, id);
            if (qMoneyLineLayout == null) {
                break missingId;
            }
            id = R.id.agent_search_dropdown;
            MaterialAutoCompleteTextView agentSearchDropdown = ViewBindings.findChildViewById(view, id);
            if (agentSearchDropdown == null) {
                break missingId;
            }
            id = R.id.agent_search_layout;
            TextInputLayout agentSearchLayout = ViewBindings.findChildViewById(view, id);
            if (agentSearchLayout == null) {
                break missingId;
            }
            id = R.id.binding_function_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.submit_button_6;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.extra_field;
            TextInputEditText extraField = ViewBindings.findChildViewById(view, id);
            if (extraField == null) {
                break missingId;
            }
            id = R.id.second_group;
            RadioGroup secondGroup = ViewBindings.findChildViewById(view, id);
            if (secondGroup == null) {
                break missingId;
            }
            id = R.id.zone_dropdown;
            MaterialAutoCompleteTextView zoneDropdown = ViewBindings.findChildViewById(view, id);
            if (zoneDropdown == null) {
                break missingId;
            }
            id = R.id.zone_layout;
            TextInputLayout zoneLayout = ViewBindings.findChildViewById(view, id);
            if (zoneLayout == null) {
                break missingId;
            }
            return new FragmentAcsAgentDiscoveryBinding((LinearLayout) view, addressField, addressLayout, afrimoneyLineField, afrimoneyLineLayout, titleLabel, channelTypeDropdown, channelTypeLayout, subtitleLabel, detailsContainer, fullNameField, fullNameLayout, header, sectionLabel, sameOwnerRadio, secondRadio, differentOwnerRadio, fourthRadio, orangeAgentCodeField, orangeAgentCodeLayout, orangeAgentLineField, orangeAgentLineLayout, ownerFullNameField, ownerFullNameLayout, ownerGroup, ownerHomeAddressField, ownerHomeAddressLayout, ownerPersonalNumberField, ownerPersonalNumberLayout, footerLabel, qMoneyLineField, qMoneyLineLayout, agentSearchDropdown, agentSearchLayout, progressBar, submitButton, extraField, secondGroup, zoneDropdown, zoneLayout);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
