package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_remittance_request}: Remittance request form.
 */
public class RemittanceRequestBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialAutoCompleteTextView platformDropdown;

    @NonNull
    public final MaterialAutoCompleteTextView platformInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText simPhoneInput;

    @NonNull
    public final TextInputEditText referenceInput;

    @NonNull
    public final TextInputLayout referenceInputLayout;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText additionalInfoInput;

    protected RemittanceRequestBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.progressBar = require(root, R.id.remittance_request_progress_bar);
        this.platformDropdown = require(root, R.id.remittance_request_platform_dropdown);
        this.platformInput = platformDropdown;
        this.phoneInput = require(root, R.id.remittance_request_phone_input);
        this.phoneInputLayout = require(root, R.id.remittance_request_phone_layout);
        this.simPhoneInput = require(root, R.id.remittance_request_sim_phone_input);
        this.referenceInput = require(root, R.id.remittance_request_reference_input);
        this.referenceInputLayout = require(root, R.id.remittance_request_reference_layout);
        this.amountInput = require(root, R.id.remittance_request_amount_input);
        this.addressInput = require(root, R.id.remittance_request_address_input);
        this.additionalInfoInput = require(root, R.id.remittance_request_additional_info_input);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RemittanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemittanceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_remittance_request, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RemittanceRequestBinding bind(@NonNull View view) {
        return new RemittanceRequestBinding(view);
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    protected static <V extends View> V require(@NonNull View view, int id) {
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

}
