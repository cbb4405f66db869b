package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * View binding of {@code R.layout.fragment_review_remittance}: Field agent review of one remittance.
 */
public final class FragmentReviewRemittanceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView currencyTextView;

    @NonNull
    public final AppCompatTextView customerNameTextView;

    @NonNull
    public final AppCompatTextView customerNumberTextView;

    @NonNull
    public final TextInputEditText remittanceTextInputEditText;

    @NonNull
    public final LinearLayout detailsInputLayout;

    @NonNull
    public final TextInputLayout remittanceTextInputLayout;

    @NonNull
    public final ProfileCameraComponent cameraComponent;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final TextInputEditText transactionAmountEditText;

    @NonNull
    public final TextInputLayout transactionAmountTextInputLayout;

    @NonNull
    public final MaterialAutoCompleteTextView remittanceStatusDropDown;

    @NonNull
    public final TextInputLayout remittanceStatusTextInputLayout;

    @NonNull
    public final AppCompatTextView platformNameTextView;

    @NonNull
    public final LinearLayout remittanceUploadContainer;

    @NonNull
    public final LinearLayout rcAvatarLinearLayout;

    @NonNull
    public final MaterialAutoCompleteTextView platformDropdown;

    @NonNull
    public final AppCompatTextView remittanceStatusLabel;

    @NonNull
    public final TextInputLayout platformDropdownLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final FrameLayout submitButtonSection;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final TextInputEditText dateAndTimeTextInputEditText;

    @NonNull
    public final AppCompatTextView transactionAmountTextView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView agentNameView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final TextView platformView;

    @NonNull
    public final TextView referenceView;

    @NonNull
    public final TextView customerPhoneView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView additionalInfoView;

    @NonNull
    public final TextView createdAtView;

    @NonNull
    public final LinearLayout attachmentsLayout;

    public FragmentReviewRemittanceBinding(@NonNull LinearLayout root,
            @NonNull AppCompatTextView currencyTextView,
            @NonNull AppCompatTextView customerNameTextView,
            @NonNull AppCompatTextView customerNumberTextView,
            @NonNull TextInputEditText remittanceTextInputEditText,
            @NonNull LinearLayout detailsInputLayout,
            @NonNull TextInputLayout remittanceTextInputLayout,
            @NonNull ProfileCameraComponent cameraComponent,
            @NonNull AppCompatTextView nameTextView,
            @NonNull TextInputEditText transactionAmountEditText,
            @NonNull TextInputLayout transactionAmountTextInputLayout,
            @NonNull MaterialAutoCompleteTextView remittanceStatusDropDown,
            @NonNull TextInputLayout remittanceStatusTextInputLayout,
            @NonNull AppCompatTextView platformNameTextView,
            @NonNull LinearLayout remittanceUploadContainer,
            @NonNull LinearLayout rcAvatarLinearLayout,
            @NonNull MaterialAutoCompleteTextView platformDropdown,
            @NonNull AppCompatTextView remittanceStatusLabel,
            @NonNull TextInputLayout platformDropdownLayout,
            @NonNull MaterialButton submitButton,
            @NonNull FrameLayout submitButtonSection,
            @NonNull AppCompatTextView titleTextView,
            @NonNull TextInputEditText dateAndTimeTextInputEditText,
            @NonNull AppCompatTextView transactionAmountTextView) {
        this.root = root;
        this.currencyTextView = currencyTextView;
        this.customerNameTextView = customerNameTextView;
        this.customerNumberTextView = customerNumberTextView;
        this.remittanceTextInputEditText = remittanceTextInputEditText;
        this.detailsInputLayout = detailsInputLayout;
        this.remittanceTextInputLayout = remittanceTextInputLayout;
        this.cameraComponent = cameraComponent;
        this.nameTextView = nameTextView;
        this.transactionAmountEditText = transactionAmountEditText;
        this.transactionAmountTextInputLayout = transactionAmountTextInputLayout;
        this.remittanceStatusDropDown = remittanceStatusDropDown;
        this.remittanceStatusTextInputLayout = remittanceStatusTextInputLayout;
        this.platformNameTextView = platformNameTextView;
        this.remittanceUploadContainer = remittanceUploadContainer;
        this.rcAvatarLinearLayout = rcAvatarLinearLayout;
        this.platformDropdown = platformDropdown;
        this.remittanceStatusLabel = remittanceStatusLabel;
        this.platformDropdownLayout = platformDropdownLayout;
        this.submitButton = submitButton;
        this.submitButtonSection = submitButtonSection;
        this.titleTextView = titleTextView;
        this.dateAndTimeTextInputEditText = dateAndTimeTextInputEditText;
        this.transactionAmountTextView = transactionAmountTextView;
        this.progressView = require(root, R.id.review_remittance_progress_view);
        this.agentNameView = nameTextView;
        this.phoneView = customerNumberTextView;
        this.platformView = platformNameTextView;
        this.referenceView = require(root, R.id.review_remittance_reference_view);
        this.customerPhoneView = require(root, R.id.review_remittance_customer_phone_view);
        this.addressView = require(root, R.id.review_remittance_address_view);
        this.additionalInfoView = require(root, R.id.review_remittance_additional_info_view);
        this.createdAtView = require(root, R.id.review_remittance_created_at_view);
        this.attachmentsLayout = remittanceUploadContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReviewRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_review_remittance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentReviewRemittanceBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.currency_text_view;
            AppCompatTextView currencyTextView = ViewBindings.findChildViewById(view, id);
            if (currencyTextView == null) {
                break missingId;
            }
            id = R.id.customer_name_text_view;
            AppCompatTextView customerNameTextView = ViewBindings.findChildViewById(view, id);
            if (customerNameTextView == null) {
                break missingId;
            }
            id = R.id.customer_number_text_view;
            AppCompatTextView customerNumberTextView = ViewBindings.findChildViewById(view, id);
            if (customerNumberTextView == null) {
                break missingId;
            }
            id = R.id.remittance_text_input_edit_text;
            TextInputEditText remittanceTextInputEditText = ViewBindings.findChildViewById(view, id);
            if (remittanceTextInputEditText == null) {
                break missingId;
            }
            id = R.id.details_input_layout;
            LinearLayout detailsInputLayout = ViewBindings.findChildViewById(view, id);
            if (detailsInputLayout == null) {
                break missingId;
            }
            id = R.id.remittance_text_input_layout;
            TextInputLayout remittanceTextInputLayout = ViewBindings.findChildViewById(view, id);
            if (remittanceTextInputLayout == null) {
                break missingId;
            }
            id = R.id.camera_component;
            ProfileCameraComponent cameraComponent = ViewBindings.findChildViewById(view, id);
            if (cameraComponent == null) {
                break missingId;
            }
            id = R.id.name_text_view;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(view, id);
            if (nameTextView == null) {
                break missingId;
            }
            id = R.id.transaction_amount_edit_text;
            TextInputEditText transactionAmountEditText = ViewBindings.findChildViewById(view, id);
            if (transactionAmountEditText == null) {
                break missingId;
            }
            id = R.id.transaction_amount_text_input_layout;
            TextInputLayout transactionAmountTextInputLayout = ViewBindings.findChildViewById(view, id);
            if (transactionAmountTextInputLayout == null) {
                break missingId;
            }
            id = R.id.remittance_status_drop_down;
            MaterialAutoCompleteTextView remittanceStatusDropDown = ViewBindings.findChildViewById(view, id);
            if (remittanceStatusDropDown == null) {
                break missingId;
            }
            id = R.id.remittance_status_text_input_layout;
            TextInputLayout remittanceStatusTextInputLayout = ViewBindings.findChildViewById(view, id);
            if (remittanceStatusTextInputLayout == null) {
                break missingId;
            }
            id = R.id.platform_name_text_view;
            AppCompatTextView platformNameTextView = ViewBindings.findChildViewById(view, id);
            if (platformNameTextView == null) {
                break missingId;
            }
            id = R.id.remittance_upload_container;
            LinearLayout remittanceUploadContainer = ViewBindings.findChildViewById(view, id);
            if (remittanceUploadContainer == null) {
                break missingId;
            }
            id = R.id.rc_avatar_linear_layout;
            LinearLayout rcAvatarLinearLayout = ViewBindings.findChildViewById(view, id);
            if (rcAvatarLinearLayout == null) {
                break missingId;
            }
            id = R.id.platform_drop_down;
            MaterialAutoCompleteTextView platformDropdown = ViewBindings.findChildViewById(view, id);
            if (platformDropdown == null) {
                break missingId;
            }
            id = R.id.remittance_status_label;
            AppCompatTextView remittanceStatusLabel = ViewBindings.findChildViewById(view, id);
            if (remittanceStatusLabel == null) {
                break missingId;
            }
            id = R.id.platform_drop_down_layout;
            TextInputLayout platformDropdownLayout = ViewBindings.findChildViewById(view, id);
            if (platformDropdownLayout == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.submit_button_section;
            FrameLayout submitButtonSection = ViewBindings.findChildViewById(view, id);
            if (submitButtonSection == null) {
                break missingId;
            }
            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.date_program_edit_text;
            TextInputEditText dateAndTimeTextInputEditText = ViewBindings.findChildViewById(view, id);
            if (dateAndTimeTextInputEditText == null) {
                break missingId;
            }
            id = R.id.transaction_amount_text_view;
            AppCompatTextView transactionAmountTextView = ViewBindings.findChildViewById(view, id);
            if (transactionAmountTextView == null) {
                break missingId;
            }
            return new FragmentReviewRemittanceBinding((LinearLayout) view, currencyTextView, customerNameTextView, customerNumberTextView, remittanceTextInputEditText, detailsInputLayout, remittanceTextInputLayout, cameraComponent, nameTextView, transactionAmountEditText, transactionAmountTextInputLayout, remittanceStatusDropDown, remittanceStatusTextInputLayout, platformNameTextView, remittanceUploadContainer, rcAvatarLinearLayout, platformDropdown, remittanceStatusLabel, platformDropdownLayout, submitButton, submitButtonSection, titleTextView, dateAndTimeTextInputEditText, transactionAmountTextView);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    static <V extends View> V require(@NonNull View view, int id) {
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

}
