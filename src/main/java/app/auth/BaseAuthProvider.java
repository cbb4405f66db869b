/*
 * Runs the server-backed phone sign-in and reports every step as an AuthResult on stateNotifier.
 * requestSmsCode asks the backend for a code and installs a fresh notifier, so the caller observes
 * the returned notifier from then on. signInWithSmsCode and signInWithPinCode send the credentials
 * to the backend and observe the response through the activity's lifecycle. SignInCallback takes
 * the pin-flow response and hands a returned token to verifyWithRecaptcha, which completes the
 * sign-in with Firebase. Every Activity passed in must also be a LifecycleOwner, because each is
 * cast to one for observing.
 */
package app.auth;

import android.app.Activity;
import android.os.Build;

import app.callbacks.LoginResultObserver;
import app.data.sync.AuthRepository;
import app.ui.listeners.PinInputHolder;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import documents.IdentificationDocFetchCallback;

import identity.parser.DefaultPasswordValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import logging.Logger;

import network.AuthCallback;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import prompts.NewPasswordHandler;

import resource.Resource;

import com.google.android.gms.tasks.Task;

public class BaseAuthProvider implements AuthProvider {
    public final FirebaseAuth firebaseAuth;
    public final AuthRepository apiClient;
    public final LogoutEvents authStorage;
    /**
     * Not final: requestSmsCode replaces it. Results from later calls go to the notifier that is
     * current at the time, so observers of an earlier instance stop hearing about them.
     */
    public AuthStateNotifier stateNotifier;

    public BaseAuthProvider(LogoutEvents logoutEvents, AuthRepository sessionDao, FirebaseAuth firebaseAuth) {
        this.authStorage = logoutEvents;
        this.apiClient = sessionDao;
        this.firebaseAuth = firebaseAuth;
        AuthStateNotifier authStateNotifier = new AuthStateNotifier();
        this.stateNotifier = authStateNotifier;
        // Starts the first notifier in AUTH_PROGRESS with no data.
        authStateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, null));
    }

    @Override
    public final LogoutEvents getStorage() {
        return this.authStorage;
    }

    @Override
    public void signInWithSmsCode(Activity activity, String phone, String code) {
        this.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, phone));
        AuthResponseEntity jsonRes = new AuthResponseEntity(phone, code);
        // The observer is bound to the activity's lifecycle, so the result is delivered only while
        // the activity is started and stops when it is destroyed.
        this.apiClient.authenticate2(jsonRes).observe((LifecycleOwner) activity,
                new LoginResultObserver(this, phone, activity, 1));
    }

    @Override
    public final void signInWithPinCode(String str, String str2, String str3, Activity activity) {
        // The first argument is the phone, the second the pin and the third the code, as the
        // builder calls show.
        this.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, str));
        AuthResponseEntity entity = new AuthResponseEntity(str)
                .setPin(str2)
                .setCode(str3);
        AuthRepository repository = this.apiClient;
        Logger.info("authenticate(): Received request to authenticate user...");
        Logger.debug(">>> Auth on authenticate with pin");
        (repository.authState = new MutableLiveData<>()).setValue(Resource.initial(null, false));
        repository.api.authenticateWithPin(entity).enqueue(new AuthCallback(repository));
        repository.authState.observe((LifecycleOwner) activity, new SignInCallback(this, str, activity));
    }

    @Override
    public final void verifyPhoneNumber(Activity activity, String str) {
        this.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, str));
        // The phone number serves as the verification id, paired with a fixed six-digit code.
        // Firebase's completion goes to PinInputHolder.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(str, "123456");
        this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new PinInputHolder(6, this));

    }

    @Override
    public final String extractSmsCode(String sms) {
        String str;
        // Both branches use the same pattern and return the same digits. The only capturing group
        // is the named group "code", so group(1) equals group("code"). For example, "Your code is
        // 4821." and "Your code is 4821. Thanks" both give "4821", while a text without " is "
        // followed by digits gives null.
        if (Build.VERSION.SDK_INT >= 26) {
            str = null;
            if (sms != null) {
                Matcher matcher = Pattern.compile(".*[\\s]is[\\s](?<code>[\\d]+)(?:[.](?:[\\s]+.*.)?)?").matcher(sms);
                if (matcher.matches()) {
                    str = matcher.group("code");
                }
            }
        } else if (sms != null) {
            Matcher matcher2 = Pattern.compile(".*[\\s]is[\\s](?<code>[\\d]+)(?:[.](?:[\\s]+.*.)?)?").matcher(sms);
            str = null;
            if (matcher2.matches()) {
                str = matcher2.group(1);
            }
        } else {
            str = null;
        }
        return str;
    }

    @Override
    public final AuthStateNotifier requestSmsCode(Activity activity, String phone) {
        Logger.info(">>> Auth authenticating phone: %s", phone);
        // A fresh notifier for each request, so the returned instance carries only this request's
        // results.
        this.stateNotifier = new AuthStateNotifier();
        this.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, phone));
        AuthResponseEntity jsonRes = new AuthResponseEntity(phone);
        this.apiClient.getVerificationCode2(jsonRes)
                .observe((LifecycleOwner) activity, new IdentificationDocFetchCallback(this, 1, phone));
        return this.stateNotifier;
    }

    public final void verifyWithRecaptcha(Activity activity, String str) {
        this.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, str));
        String phoneNumber = str;
        // The argument is used as a Firebase custom token. SignInCallback passes the token the
        // backend returned. Success and failure go to separate listeners, and the failure listener
        // has no activity scope.
        Task<com.google.firebase.auth.AuthResult> verificationId = this.firebaseAuth.signInWithCustomToken(phoneNumber);
        DefaultPasswordValidator validator = new DefaultPasswordValidator(8, this);
        verificationId.addOnSuccessListener(activity, validator);
        verificationId.addOnFailureListener(new NewPasswordHandler(5, this));
    }

}
