package app.auth;

import android.app.Activity;
import android.content.Context;

import app.zenrorex.menu.MultiActionHandler;

import attestation.AttestationRequest;

import client.ApiClient;
import client.ApiDescriptor;

import collection.IndexedMap;
import collection.SimpleMap;

import com.google.android.gms.internal.firebase_auth_api.J7_2;
import com.google.android.gms.internal.firebase_auth_api.N7_2;
import com.google.android.gms.internal.firebase_auth_api.T7_2;
import com.google.android.gms.internal.firebase_auth_api.U7_2;
import com.google.android.gms.internal.firebase_auth_api.c8_2;
import com.google.firebase.auth.FirebaseAuth;

import common.Checks;
import common.ResultForwarder;

import core.AppInstance;
import core.AppOptions;

import dispatch.RequestDispatcher;

import integrity.IntegrityApi;
import integrity.IntegrityClient;
import integrity.IntegrityResponse;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import phoneauth.PhoneCredential;
import phoneauth.VerificationStarter;

import settings.ClientSettings;

import tasks.ExecutorHolder;
import tasks.MainExecutor;
import tasks.PendingTask;
import tasks.TaskFactory;
import tasks.TaskSource;

import verification.CachedToken;
import verification.RecaptchaCache;
import verification.RecaptchaFailureListener;
import verification.RecaptchaLauncher;
import verification.RecaptchaSuccessListener;
import verification.RecaptchaToken;

public final class FirebaseAuthProvider implements AuthProvider {
    public FirebaseAuth firebaseAuth;
    public AuthStateNotifier stateNotifier;
    public LogoutEvents authStorage;

    @Override
    public final LogoutEvents getStorage() {
        return this.authStorage;
    }

    @Override
    public final void signInWithSmsCode(Activity activity, String str, String str2) {
        PhoneCredential credential = PhoneCredential.create(str, str2);
        this.firebaseAuth.f(credential).observeCompletion(activity, new SignInCompleteListener(this));
    }

    @Override
    public final void verifyPhoneNumber(Activity activity, String phone) {
        PhoneCredential credential = PhoneCredential.create(phone, "123456");
        this.firebaseAuth.f(credential).observeCompletion(activity, new MultiActionHandler(4, this));
    }

    @Override
    public final String extractSmsCode(String message) {
        if (message != null && !message.isEmpty()) {
            return message.substring(0, 6);
        }
        return null;
    }

    @Override
    public final void signInWithPinCode(String str, String str2, String str3, Activity activity) {
    }

    @Override
    public final AuthStateNotifier requestSmsCode(Activity activity, String phone) {
        Logger.info(">>> Auth firebase authenticating phone: %s", phone);
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        Checks.checkNotNull(firebaseAuth);
        TimeUnit unit = TimeUnit.SECONDS;
        long timeout = unit.convert(0L, unit);
        PhoneCallbacks callbacks = new PhoneCallbacks(this, activity);
        Checks.checkPresent("You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()", activity);
        MainExecutor executor = ExecutorHolder.MAIN;
        if (timeout < 0L || timeout > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        Checks.checkNotEmpty(phone, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        Checks.verifyNotEmpty(phone);
        SimpleMap pendingSessions = U7_2.a;
        if (pendingSessions.containsKey(phone)) {
            T7_2 session = (T7_2) pendingSessions.get(phone);
            // A verification for this number started less than two minutes ago: reuse it.
            if (System.currentTimeMillis() - session.b < 120000L) {
                N7_2 verifier = session.a;
                if (verifier != null) {
                    verifier.e(callbacks, activity, executor, phone);
                }
                return stateNotifier;
            }
            long currentTimeMillis = System.currentTimeMillis();
            pendingSessions.put(phone, new T7_2(null, currentTimeMillis));
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            pendingSessions.put(phone, new T7_2(null, currentTimeMillis));
        }
        boolean useIntegrity = firebaseAuth.k();
        RecaptchaLauncher launcher = firebaseAuth.m;
        AppInstance app = firebaseAuth.a;
        ApiClient integrityClient;
        if (useIntegrity) {
            app.ensureActive();
            ClientSettings settings = new ClientSettings();
            ApiDescriptor<ApiDescriptor.Options.None> api = IntegrityApi.API;
            Context context = app.context;
            integrityClient = new IntegrityClient(context, api, null, settings);
        } else {
            integrityClient = null;
        }
        RecaptchaCache cache = RecaptchaCache.INSTANCE;
        IndexedMap configs = c8_2.a;
        app.ensureActive();
        AppOptions options = app.options;
        String appId = options.applicationId;
        PendingTask recaptchaTask;
        recaptcha: {
            if (!c8_2.a.containsKey(appId)) {
                TaskSource source = new TaskSource<>();
                CachedToken cached = cache.pending;
                PendingTask previous;
                // A reCAPTCHA result younger than one hour is reused.
                if (System.currentTimeMillis() - cached.timestamp < 3600000L) {
                    previous = cached.task;
                } else {
                    previous = null;
                }
                if (previous != null) {
                    if (previous.isSuccessful()) {
                        String token = (String) previous.getResult();
                        recaptchaTask = TaskFactory.completed(new RecaptchaToken(null, token));
                        break recaptcha;
                    }
                    "Error in previous reCAPTCHA flow: ".concat(String.valueOf(previous.getException().getMessage()));
                }
                if (integrityClient != null) {
                    byte[] bs = new byte[0];
                    if (phone != null) {
                        try {
                            bs = phone.getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            "Failed to getBytes with exception: ".concat(String.valueOf(e.getMessage()));
                        }
                    }
                    app.ensureActive();
                    RequestDispatcher dispatcher;
                    AttestationRequest request = new AttestationRequest(dispatcher = integrityClient.dispatcher, bs, options.applicationId);
                    dispatcher.handler.enqueue(0, request);
                    IntegrityResponse response = new IntegrityResponse();
                    J7_2 responseParser = new J7_2(response);
                    TaskSource attestationSource = new TaskSource<>();
                    request.addCallback(new ResultForwarder(request, attestationSource, responseParser));
                    RecaptchaSuccessListener onSuccess = new RecaptchaSuccessListener(source, cache, launcher, activity, firebaseAuth);
                    PendingTask attestationTask = attestationSource.task;
                    attestationTask.addSuccessListener(ExecutorHolder.MAIN, onSuccess);
                    attestationTask.addFailureListener(new RecaptchaFailureListener(source, cache, launcher, activity, firebaseAuth));
                } else {
                    RecaptchaLauncher.launch(firebaseAuth, cache, activity, source);
                }
                recaptchaTask = source.task;
            } else {
                recaptchaTask = TaskFactory.completed(new RecaptchaToken(null, null));
            }
        }
        recaptchaTask.whenComplete(new VerificationStarter(firebaseAuth, phone, timeout, unit, callbacks, activity, executor));
        return stateNotifier;
    }
}
