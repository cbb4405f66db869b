package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;

public interface LoginCallback {
    void accept(LoginActivity activity);
}
