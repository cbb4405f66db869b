package com.zenrorex.zenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import databinding.DisburseRemittanceBinding;

/**
 * View binding of {@code R.layout.fragment_disburse_remittance}: Remittance disbursement.
 * Callers also hold it as a {@link DisburseRemittanceBinding} (the same screen under the name those callers use).
 */
public final class FragmentDisburseRemittanceBinding extends DisburseRemittanceBinding {

    @NonNull
    public final TextInputLayout remittanceInputLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppCompatImageView platformIcon;

    @NonNull
    public final ProgressBar loadingLayout;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ProgressBar paymentPlatformsLoading;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextInputLayout paymentMethodLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextInputLayout paymentPlatformLayout;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final MaterialAutoCompleteTextView paymentMethodDropdown;

    @NonNull
    public final TextView customerNameText;

    @NonNull
    public final MaterialAutoCompleteTextView paymentPlatformDropdown;

    @NonNull
    public final TextView customerPhoneText;

    @NonNull
    public final TextView paymentPlatformsError;

    @NonNull
    public final MaterialAutoCompleteTextView statusDropdown;

    @NonNull
    public final TextView referenceText;

    @NonNull
    public final TextView platformText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView agentText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextInputEditText referenceCodeInput;

    @NonNull
    public final MaterialButton emptyActionButton;

    @NonNull
    public final MaterialButton paymentPlatformsRetryButton;

    // ---- The same views under the names DisburseRemittanceFragment uses.
    @NonNull
    public final AppCompatImageView confirmationImage;
    @NonNull
    public final TextView referenceNumberText;
    @NonNull
    public final TextView additionalInfoText;
    @NonNull
    public final TextView reviewCommentText;
    @NonNull
    public final MaterialAutoCompleteTextView remittanceDropdown;
    /** The payout-method part: the reimbursement platform field and the transaction id field. */
    @NonNull
    public final app.binding.DisbursementBinding disbursement;

    public FragmentDisburseRemittanceBinding(@NonNull LinearLayout root,
            @NonNull TextInputLayout remittanceInputLayout,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialButton submitButton,
            @NonNull AppCompatImageView platformIcon,
            @NonNull ProgressBar loadingLayout,
            @NonNull TextView errorMessage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull ProgressBar paymentPlatformsLoading,
            @NonNull LinearLayout errorLayout,
            @NonNull TextInputLayout paymentMethodLayout,
            @NonNull Button retryButton,
            @NonNull ScrollView scrollView,
            @NonNull TextInputLayout paymentPlatformLayout,
            @NonNull TextView amountLabel,
            @NonNull MaterialAutoCompleteTextView paymentMethodDropdown,
            @NonNull TextView customerNameText,
            @NonNull MaterialAutoCompleteTextView paymentPlatformDropdown,
            @NonNull TextView customerPhoneText,
            @NonNull TextView paymentPlatformsError,
            @NonNull MaterialAutoCompleteTextView statusDropdown,
            @NonNull TextView referenceText,
            @NonNull TextView platformText,
            @NonNull TextView dateText,
            @NonNull TextView agentText,
            @NonNull TextView amountText,
            @NonNull TextInputEditText referenceCodeInput) {
        super(root);
        this.remittanceInputLayout = remittanceInputLayout;
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.platformIcon = platformIcon;
        this.loadingLayout = loadingLayout;
        this.errorMessage = errorMessage;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.paymentPlatformsLoading = paymentPlatformsLoading;
        this.errorLayout = errorLayout;
        this.paymentMethodLayout = paymentMethodLayout;
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.paymentPlatformLayout = paymentPlatformLayout;
        this.amountLabel = amountLabel;
        this.paymentMethodDropdown = paymentMethodDropdown;
        this.customerNameText = customerNameText;
        this.paymentPlatformDropdown = paymentPlatformDropdown;
        this.customerPhoneText = customerPhoneText;
        this.paymentPlatformsError = paymentPlatformsError;
        this.statusDropdown = statusDropdown;
        this.referenceText = referenceText;
        this.platformText = platformText;
        this.dateText = dateText;
        this.agentText = agentText;
        this.amountText = amountText;
        this.referenceCodeInput = referenceCodeInput;
        this.emptyActionButton = require(root, R.id.disburse_empty_action_button);
        this.paymentPlatformsRetryButton = require(root, R.id.disburse_platforms_retry_button);
        this.confirmationImage = platformIcon;
        this.referenceNumberText = referenceText;
        this.additionalInfoText = customerNameText;
        this.reviewCommentText = agentText;
        this.remittanceDropdown = statusDropdown;
        this.disbursement = app.binding.DisbursementBinding.of(root, paymentPlatformLayout,
                require(root, R.id.disburse_amount_layout), referenceCodeInput);
    }

    @NonNull
    public static FragmentDisburseRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisburseRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_disburse_remittance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentDisburseRemittanceBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.remittance_input_layout;
            TextInputLayout remittanceInputLayout = ViewBindings.findChildViewById(view, id);
            if (remittanceInputLayout == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.platform_icon;
            AppCompatImageView platformIcon = ViewBindings.findChildViewById(view, id);
            if (platformIcon == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            ProgressBar loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(view, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(view, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.payment_platforms_loading;
            ProgressBar paymentPlatformsLoading = ViewBindings.findChildViewById(view, id);
            if (paymentPlatformsLoading == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(view, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.payment_method_layout;
            TextInputLayout paymentMethodLayout = ViewBindings.findChildViewById(view, id);
            if (paymentMethodLayout == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_retry_button;
            Button retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.payment_platform_layout;
            TextInputLayout paymentPlatformLayout = ViewBindings.findChildViewById(view, id);
            if (paymentPlatformLayout == null) {
                break missingId;
            }
            id = R.id.amount_label;
            TextView amountLabel = ViewBindings.findChildViewById(view, id);
            if (amountLabel == null) {
                break missingId;
            }
            id = R.id.payment_method_dropdown;
            MaterialAutoCompleteTextView paymentMethodDropdown = ViewBindings.findChildViewById(view, id);
            if (paymentMethodDropdown == null) {
                break missingId;
            }
            id = R.id.customer_name_text;
            TextView customerNameText = ViewBindings.findChildViewById(view, id);
            if (customerNameText == null) {
                break missingId;
            }
            id = R.id.payment_platform_dropdown;
            MaterialAutoCompleteTextView paymentPlatformDropdown = ViewBindings.findChildViewById(view, id);
            if (paymentPlatformDropdown == null) {
                break missingId;
            }
            id = R.id.customer_phone_text;
            TextView customerPhoneText = ViewBindings.findChildViewById(view, id);
            if (customerPhoneText == null) {
                break missingId;
            }
            id = R.id.payment_platforms_error;
            TextView paymentPlatformsError = ViewBindings.findChildViewById(view, id);
            if (paymentPlatformsError == null) {
                break missingId;
            }
            id = R.id.status_dropdown;
            MaterialAutoCompleteTextView statusDropdown = ViewBindings.findChildViewById(view, id);
            if (statusDropdown == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_reference_text;
            TextView referenceText = ViewBindings.findChildViewById(view, id);
            if (referenceText == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_platform_text;
            TextView platformText = ViewBindings.findChildViewById(view, id);
            if (platformText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.agent_text;
            TextView agentText = ViewBindings.findChildViewById(view, id);
            if (agentText == null) {
                break missingId;
            }
            id = R.id.disburse_remittance_amount_text;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.reference_code_input;
            TextInputEditText referenceCodeInput = ViewBindings.findChildViewById(view, id);
            if (referenceCodeInput == null) {
                break missingId;
            }
            return new FragmentDisburseRemittanceBinding((LinearLayout) view, remittanceInputLayout, actionButton, submitButton, platformIcon, loadingLayout, errorMessage, contentLayout, emptyLayout, paymentPlatformsLoading, errorLayout, paymentMethodLayout, retryButton, scrollView, paymentPlatformLayout, amountLabel, paymentMethodDropdown, customerNameText, paymentPlatformDropdown, customerPhoneText, paymentPlatformsError, statusDropdown, referenceText, platformText, dateText, agentText, amountText, referenceCodeInput);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
