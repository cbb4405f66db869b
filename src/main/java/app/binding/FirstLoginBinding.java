package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_ezee_money_first_login}: EzeeMoney first sign-in: default password, new password, SC code.
 */
public final class FirstLoginBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextInputEditText confirmPasswordInput;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextInputEditText defaultPasswordInput;

    @NonNull
    public final TextInputLayout defaultPasswordLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView tvResetPassword;

    @NonNull
    public final TextInputEditText newPasswordInput;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final TextInputEditText scCodeInput;

    @NonNull
    public final TextInputLayout scCodeLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputLayout pinLayout;

    @NonNull
    public final TextInputEditText usernameInput;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final TextInputEditText currentPasswordInput;

    public FirstLoginBinding(@NonNull NestedScrollView root,
            @NonNull TextView tvForgotPassword,
            @NonNull TextInputEditText confirmPasswordInput,
            @NonNull TextInputLayout confirmPasswordLayout,
            @NonNull TextInputEditText defaultPasswordInput,
            @NonNull TextInputLayout defaultPasswordLayout,
            @NonNull TextView errorText,
            @NonNull TextView tvResetPassword,
            @NonNull TextInputEditText newPasswordInput,
            @NonNull TextInputLayout newPasswordLayout,
            @NonNull TextInputEditText scCodeInput,
            @NonNull TextInputLayout scCodeLayout,
            @NonNull MaterialButton submitButton) {
        this.root = root;
        this.tvForgotPassword = tvForgotPassword;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.defaultPasswordInput = defaultPasswordInput;
        this.defaultPasswordLayout = defaultPasswordLayout;
        this.errorText = errorText;
        this.tvResetPassword = tvResetPassword;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.scCodeInput = scCodeInput;
        this.scCodeLayout = scCodeLayout;
        this.submitButton = submitButton;
        this.inputEditText = defaultPasswordInput;
        this.inputLayout = defaultPasswordLayout;
        this.pinLayout = scCodeLayout;
        // the SC code is the form's user name (sent as the set-password request's scCode; its check's error shows there)
        this.usernameInput = scCodeInput;
        this.usernameLayout = scCodeLayout;
        this.currentPasswordInput = defaultPasswordInput;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ezee_money_first_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FirstLoginBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = ViewBindings.findChildViewById(view, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.confirm_password_input;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(view, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }
            id = R.id.confirm_password_layout;
            TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(view, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }
            id = R.id.default_password_input;
            TextInputEditText defaultPasswordInput = ViewBindings.findChildViewById(view, id);
            if (defaultPasswordInput == null) {
                break missingId;
            }
            id = R.id.default_password_layout;
            TextInputLayout defaultPasswordLayout = ViewBindings.findChildViewById(view, id);
            if (defaultPasswordLayout == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.tv_reset_password;
            TextView tvResetPassword = ViewBindings.findChildViewById(view, id);
            if (tvResetPassword == null) {
                break missingId;
            }
            id = R.id.new_password_input;
            TextInputEditText newPasswordInput = ViewBindings.findChildViewById(view, id);
            if (newPasswordInput == null) {
                break missingId;
            }
            id = R.id.new_password_layout;
            TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(view, id);
            if (newPasswordLayout == null) {
                break missingId;
            }
            id = R.id.sc_code_input;
            TextInputEditText scCodeInput = ViewBindings.findChildViewById(view, id);
            if (scCodeInput == null) {
                break missingId;
            }
            id = R.id.sc_code_layout;
            TextInputLayout scCodeLayout = ViewBindings.findChildViewById(view, id);
            if (scCodeLayout == null) {
                break missingId;
            }
            id = R.id.submit_button_6;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FirstLoginBinding((NestedScrollView) view, tvForgotPassword, confirmPasswordInput, confirmPasswordLayout, defaultPasswordInput, defaultPasswordLayout, errorText, tvResetPassword, newPasswordInput, newPasswordLayout, scCodeInput, scCodeLayout, submitButton);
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
