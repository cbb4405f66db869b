package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;

public final class EmptyFieldWatcher implements TextWatcher {
    public final LoginActivity activity;
    public EmptyFieldWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()) {
            this.activity.codeInputLayout.setErrorEnabled(false);
        } else {
            this.activity.codeInputLayout.setErrorEnabled(true);
            this.activity.codeInputLayout.setError(this.activity.getString(R.string.empty_code_error));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
