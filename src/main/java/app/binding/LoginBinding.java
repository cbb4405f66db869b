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
 * View binding of {@code R.layout.fragment_ezee_money_login}: EzeeMoney sign-in form (EzeeMoneyLoginFragment).
 */
public final class LoginBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialButton fieldAgentButton;

    @NonNull
    public final MaterialButton wizardButton;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextInputEditText usernameInput;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    public LoginBinding(@NonNull NestedScrollView root,
            @NonNull MaterialButton fieldAgentButton,
            @NonNull MaterialButton wizardButton,
            @NonNull TextView tvForgotPassword,
            @NonNull MaterialButton loginButton,
            @NonNull TextInputEditText usernameInput,
            @NonNull TextInputLayout usernameLayout,
            @NonNull TextInputEditText passwordInput,
            @NonNull TextInputLayout passwordLayout) {
        this.root = root;
        this.fieldAgentButton = fieldAgentButton;
        this.wizardButton = wizardButton;
        this.tvForgotPassword = tvForgotPassword;
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.phoneInput = usernameInput;
        this.phoneLayout = usernameLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ezee_money_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.field_agent_button;
            MaterialButton fieldAgentButton = ViewBindings.findChildViewById(view, id);
            if (fieldAgentButton == null) {
                break missingId;
            }
            id = R.id.wizard_button;
            MaterialButton wizardButton = ViewBindings.findChildViewById(view, id);
            if (wizardButton == null) {
                break missingId;
            }
            id = R.id.tv_forgot_password_2;
            TextView tvForgotPassword = ViewBindings.findChildViewById(view, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.login_button;
            MaterialButton loginButton = ViewBindings.findChildViewById(view, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.username_input;
            TextInputEditText usernameInput = ViewBindings.findChildViewById(view, id);
            if (usernameInput == null) {
                break missingId;
            }
            id = R.id.username_layout;
            TextInputLayout usernameLayout = ViewBindings.findChildViewById(view, id);
            if (usernameLayout == null) {
                break missingId;
            }
            id = R.id.password_input;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) {
                break missingId;
            }
            return new LoginBinding((NestedScrollView) view, fieldAgentButton, wizardButton, tvForgotPassword, loginButton, usernameInput, usernameLayout, passwordInput, passwordLayout);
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
