package app.auth;

import android.app.Activity;

public interface AuthProvider {
    LogoutEvents getStorage();

    void signInWithSmsCode(Activity activity, String phone, String code);

    void signInWithPinCode(String phone, String pin, String code, Activity activity);

    void verifyPhoneNumber(Activity activity, String phone);

    String extractSmsCode(String sms);

    AuthStateNotifier requestSmsCode(Activity activity, String phone);

    // The names the login screen's listeners (AuthStatusObserver, ViewActionListener kind 2, ConfirmPasswordCallback
    // kind 0) call; the verification id of a sign-in is the phone number the code went to.

    /** Same as getStorage(). */
    default LogoutEvents getAccountStore() {
        return getStorage();
    }

    /** Same as verifyPhoneNumber(activity, phone): signs a test or primary number in without a real SMS. */
    default void verifyCode(Activity activity, String phone) {
        verifyPhoneNumber(activity, phone);
    }

    /** Same as signInWithSmsCode(activity, phone, code). */
    default void sendVerificationCode(Activity activity, String phone, String code) {
        signInWithSmsCode(activity, phone, code);
    }

    /** Same as extractSmsCode(sms). */
    default String extractCode(String sms) {
        return extractSmsCode(sms);
    }
}
