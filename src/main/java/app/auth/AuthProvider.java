package app.auth;

import android.app.Activity;

public interface AuthProvider {
    LogoutEvents getStorage();

    void signInWithSmsCode(Activity activity, String phone, String code);

    void signInWithPinCode(String phone, String pin, String code, Activity activity);

    void verifyPhoneNumber(Activity activity, String phone);

    String extractSmsCode(String sms);

    AuthStateNotifier requestSmsCode(Activity activity, String phone);
}
