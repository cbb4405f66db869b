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
 * View binding of {@code R.layout.fragment_ezee_money_reset_password}: EzeeMoney password reset.
 */
public final class ResetPasswordBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText usernameInput;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText confirmPasswordInput;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final TextView loginLink;

    private ResetPasswordBinding(@NonNull View view) {
        this.root = (NestedScrollView) view;
        NestedScrollView root = this.root;
        // one view per field, under the names the screen's listeners read them by: the SC code (step 1), the texted
        // temporary password, the new password (step 2)
        this.usernameInput = require(root, R.id.reset_password_username_input);
        this.phoneInput = this.usernameInput;
        this.codeInput = require(root, R.id.reset_password_code_input);
        this.inputEditText = this.codeInput;
        this.passwordInput = require(root, R.id.reset_password_password_input);
        this.inputField = this.passwordInput;
        this.passwordLayout = require(root, R.id.reset_password_password_layout);
        this.confirmPasswordInput = require(root, R.id.reset_password_confirm_input);
        this.errorView = require(root, R.id.reset_password_error_view);
        this.usernameLayout = require(root, R.id.reset_password_username_layout);
        this.phoneLayout = this.usernameLayout;
        this.codeLayout = require(root, R.id.reset_password_code_layout);
        this.inputLayout = this.codeLayout;
        this.confirmPasswordLayout = require(root, R.id.reset_password_confirm_layout);
        this.submitButton = require(root, R.id.reset_password_submit_button);
        this.backButton = require(root, R.id.reset_password_back_button);
        this.loginLink = require(root, R.id.reset_password_login_link);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ezee_money_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ResetPasswordBinding bind(@NonNull View view) {
        return new ResetPasswordBinding(view);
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
