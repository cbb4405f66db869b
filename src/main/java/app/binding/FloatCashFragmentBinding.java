package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * View binding of {@code R.layout.float_cash_fragment}: Agent deposit form (CyadPriraVioFragment).
 */
public final class FloatCashFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialAutoCompleteTextView simAccountDropdown;

    @NonNull
    public final TextInputLayout simAccountWrapper;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final MaterialAutoCompleteTextView bankAccountDropdown;

    @NonNull
    public final TextInputLayout bankAccountWrapper;

    @NonNull
    public final ProfileCameraComponent receiptCamera;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final MaterialAutoCompleteTextView currencyDropdown;

    @NonNull
    public final TextInputEditText transactionIdInput;

    @NonNull
    public final TextInputLayout transactionIdLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputLayout currencyLayout;

    @NonNull
    public final TextInputEditText accountInput;

    public FloatCashFragmentBinding(@NonNull LinearLayout root,
            @NonNull MaterialAutoCompleteTextView currencyDropdown,
            @NonNull TextInputLayout currencyLayout,
            @NonNull TextInputEditText amountInput,
            @NonNull MaterialAutoCompleteTextView bankAccountDropdown,
            @NonNull TextInputLayout bankAccountWrapper,
            @NonNull ProfileCameraComponent receiptCamera,
            @NonNull TextInputEditText noteInput,
            @NonNull MaterialAutoCompleteTextView simAccountDropdown,
            @NonNull TextInputEditText transactionIdInput,
            @NonNull TextInputLayout transactionIdLayout,
            @NonNull MaterialButton submitButton) {
        this.root = root;
        this.simAccountDropdown = simAccountDropdown;
        this.amountInput = amountInput;
        this.bankAccountDropdown = bankAccountDropdown;
        this.bankAccountWrapper = bankAccountWrapper;
        this.receiptCamera = receiptCamera;
        this.noteInput = noteInput;
        this.currencyDropdown = currencyDropdown;
        this.transactionIdInput = transactionIdInput;
        this.transactionIdLayout = transactionIdLayout;
        this.submitButton = submitButton;
        this.currencyLayout = currencyLayout;
        this.simAccountWrapper = require(root, R.id.agent_deposit_sim_account_wrapper);
        this.accountInput = require(root, R.id.agent_deposit_account_input);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatCashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.float_cash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatCashFragmentBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.agent_deposit_currency_dropdown;
            MaterialAutoCompleteTextView currencyDropdown = ViewBindings.findChildViewById(view, id);
            if (currencyDropdown == null) {
                break missingId;
            }
            id = R.id.agent_deposit_currency_wrapper;
            TextInputLayout currencyLayout = ViewBindings.findChildViewById(view, id);
            if (currencyLayout == null) {
                break missingId;
            }
            id = R.id.agent_deposit_amount_input;
            TextInputEditText amountInput = ViewBindings.findChildViewById(view, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.agent_deposit_bank_name_dropdown;
            MaterialAutoCompleteTextView bankAccountDropdown = ViewBindings.findChildViewById(view, id);
            if (bankAccountDropdown == null) {
                break missingId;
            }
            id = R.id.agent_deposit_bank_name_wrapper;
            TextInputLayout bankAccountWrapper = ViewBindings.findChildViewById(view, id);
            if (bankAccountWrapper == null) {
                break missingId;
            }
            id = R.id.agent_deposit_camera;
            ProfileCameraComponent receiptCamera = ViewBindings.findChildViewById(view, id);
            if (receiptCamera == null) {
                break missingId;
            }
            id = R.id.agent_deposit_note_input;
            TextInputEditText noteInput = ViewBindings.findChildViewById(view, id);
            if (noteInput == null) {
                break missingId;
            }
            id = R.id.agent_deposit_sim_account_dropdown;
            MaterialAutoCompleteTextView simAccountDropdown = ViewBindings.findChildViewById(view, id);
            if (simAccountDropdown == null) {
                break missingId;
            }
            id = R.id.agent_deposit_transaction_id_input;
            TextInputEditText transactionIdInput = ViewBindings.findChildViewById(view, id);
            if (transactionIdInput == null) {
                break missingId;
            }
            id = R.id.agent_deposit_transaction_id_wrapper;
            TextInputLayout transactionIdLayout = ViewBindings.findChildViewById(view, id);
            if (transactionIdLayout == null) {
                break missingId;
            }
            id = R.id.agent_deposit_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FloatCashFragmentBinding((LinearLayout) view, currencyDropdown, currencyLayout, amountInput, bankAccountDropdown, bankAccountWrapper, receiptCamera, noteInput, simAccountDropdown, transactionIdInput, transactionIdLayout, submitButton);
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


    /** The currency field's layout (the Kotlin listeners' name for {@link #currencyLayout}). */
    @NonNull
    public TextInputLayout getCurrencyInputLayout() {
        return this.currencyLayout;
    }

    /** The destination (bank) account field's layout (the Kotlin listeners' name for {@link #bankAccountWrapper}). */
    @NonNull
    public TextInputLayout getAccountInputLayout() {
        return this.bankAccountWrapper;
    }
}
