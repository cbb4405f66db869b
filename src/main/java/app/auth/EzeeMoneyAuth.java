/*
 * Replaces the SMS-code sign-in with a wallet authentication request and keeps everything else
 * from BaseAuthProvider. The overridden method posts the phone number and code as JSON and stores
 * the pending response as LiveData in authLiveData. It publishes no state and registers no
 * observer, so the caller must read authLiveData after the call.
 */
package app.auth;

import android.app.Activity;

import app.data.sync.AuthRepository;

import com.google.firebase.auth.FirebaseAuth;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.regex.Pattern;

import androidx.lifecycle.MutableLiveData;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import livedata.LiveDataConverter;

import kotlin.jvm.internal.Intrinsics;

public final class EzeeMoneyAuth extends BaseAuthProvider {
    /**
     * These point to the same objects that the superclass already holds.
     */
    public final LogoutEvents storage;
    public final AuthRepository repository;
    public MutableLiveData authLiveData;

    public EzeeMoneyAuth(LogoutEvents logoutEvents, AuthRepository sessionDao, FirebaseAuth firebaseAuth) {
        super(logoutEvents, sessionDao, firebaseAuth);
        // These checks run after super() has stored the values, so a null fails here only after
        // the superclass fields are assigned.
        Intrinsics.checkNotNullParameter(logoutEvents, "authStorageInterface");
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        this.storage = logoutEvents;
        this.repository = sessionDao;
    }

    @Override
    public void signInWithSmsCode(Activity activity, String str, String str2) {
        // Builds a body such as {"phoneNumber":"…","code":"1234"}. A JSONException from put is
        // rethrown unchecked.
        JSONObject jsonSms = new JSONObject();
        try {
            jsonSms.put("phoneNumber", str);
            jsonSms.put("code", str2);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String jsonSms2 = jsonSms.toString();
        Intrinsics.checkNotNullExpressionValue(jsonSms2, "toString(...)");
        RequestBody body = RequestBody.create(jsonSms2, MediaType.parse("application/json"));
        AuthRepository authRepository = this.repository;
        Logger.info("authenticate(): Received request to authenticate user with Ezeemoney...");
        // Each call replaces authLiveData, so an observer of the previous LiveData does not get
        // this response.
        this.authLiveData = LiveDataConverter.toLiveData(authRepository.api.authenticateWallet(body));
    }
}
