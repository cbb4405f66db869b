// Password visibility toggle of a TextInputLayout's end icon (app.ui.callbacks.ButtonClickListener kind 4 flips the field's transformation).
package app.textinput;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.callbacks.ButtonClickListener;

public final class PasswordToggleDelegate {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconDrawable(android.R.drawable.ic_menu_view);
        textInputLayout.setEndIconOnClickListener(new ButtonClickListener(4, this));
        if (this.editText != null) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        refreshIcon();
    }

    /** The end icon shows as checked while the password is visible. */
    public void refreshIcon() {
        boolean hidden = this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        this.textInputLayout.setEndIconCheckable(true);
        this.textInputLayout.refreshEndIconDrawableState();
        this.textInputLayout.setEndIconContentDescription(hidden ? "Show password" : "Hide password");
    }
}
