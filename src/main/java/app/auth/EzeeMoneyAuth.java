package app.auth;

import android.app.Activity;

import app.data.sync.AuthRepository;

import com.google.firebase.auth.FirebaseAuth;

import http.BodyFactory;
import http.ContentType;
import http.HttpBody;

import java.util.regex.Pattern;

import livedata.LiveDataHolder;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import livedata.LiveDataConverter;

import runtime.NullChecks;

public final class EzeeMoneyAuth extends BaseAuthProvider {
    public final LogoutEvents storage;
    public final AuthRepository repository;
    public LiveDataHolder authLiveData;

    public EzeeMoneyAuth(LogoutEvents logoutEvents, AuthRepository sessionDao, FirebaseAuth firebaseAuth) {
        super(logoutEvents, sessionDao, firebaseAuth);
        NullChecks.checkParameter("authStorageInterface", logoutEvents);
        NullChecks.checkParameter("firebaseAuth", firebaseAuth);
        this.storage = logoutEvents;
        this.repository = sessionDao;
    }

    @Override
    public void signInWithSmsCode(Activity activity, String str, String str2) {
        JSONObject jsonSms = new JSONObject();
        try {
            jsonSms.put("phoneNumber", str);
            jsonSms.put("code", str2);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String jsonSms2 = jsonSms.toString();
        NullChecks.checkExpression("toString(...)", jsonSms2);
        Pattern pattern = ContentType.TYPE_PATTERN;
        HttpBody body = BodyFactory.Companion.create(jsonSms2, ContentType.Companion.parse("application/json"));
        AuthRepository authRepository = this.repository;
        Logger.info("authenticate(): Received request to authenticate user with Ezeemoney...");
        this.authLiveData = LiveDataConverter.toLiveData(authRepository.api.authenticateWallet(body));
    }
}
