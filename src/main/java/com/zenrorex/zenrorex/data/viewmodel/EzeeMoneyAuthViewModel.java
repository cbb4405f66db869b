/*
 * Drives the EzeeMoney sign-in and password-reset flow. It signs in to Firebase with a custom
 * token, sends a new EzeeMoney password to the backend, builds the field rules for the reset form
 * and logs analytics events. Both asynchronous calls return LiveData that starts empty or in a
 * loading state and is filled when the backend answers. attempts and step are plain fields that
 * the screens read and update between calls.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;

import app.auth.EzeeMoneyAuth;
import app.auth.UserProfile;

import callback.ResultPoster;

import app.event.EventProperties;

import app.fcm.ActionHandler;
import handler.ErrorHandler;

import livedata.LiveDataConverter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import form.validation.FormValidator;
import form.validation.PatternFindValidator;
import form.validation.RequiredFieldRule;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneySetPasswordEntity;
import com.zenrorex.zenrorex.data.db.entity.User;

import org.json.JSONObject;

import app.data.sync.AuthRepository;

import resource.Resource;

public final class EzeeMoneyAuthViewModel extends ViewModel {

    /**
     * Matches a whole string of eight or more digits. buildPasswordForm applies it to the SC code
     * field, not to the new password.
     */
    public final String passwordPattern = "^\\d{8,}$";

    public int attempts = 1;

    /** The step of the reset-password screen (1: SC code, 2: new password); kept across the screen's recreation. */
    public int step = 1;

    public final EzeeMoneyAuth backend;

    public final FirebaseAuth auth;

    public final AuthRepository repository;

    /**
     * A null backend or Firebase instance throws here instead of on first use.
     */
    public EzeeMoneyAuthViewModel(EzeeMoneyAuth ezeemoneyAuthBackend, FirebaseAuth firebaseAuth, AuthRepository repository) {
        Intrinsics.checkNotNullParameter(ezeemoneyAuthBackend, "ezeemoneyAuthBackend");
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        this.backend = ezeemoneyAuthBackend;
        this.auth = firebaseAuth;
        this.repository = repository;
    }

    public final MutableLiveData authenticateWithFirebase(String firebaseIdToken) {
        MutableLiveData result = new MutableLiveData<>();
        // setValue delivers loading synchronously, so this method must be called on the main
        // thread.
        result.setValue(Resource.loading(null, false));

        Task<AuthResult> task = auth.signInWithCustomToken(firebaseIdToken);
        // Success handling is posted on the main thread executor. Both handlers write into the
        // same result LiveData that the caller observes.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActionHandler(
                1, new ResultPoster(1, result)));
        task.addOnFailureListener(new ErrorHandler(4, result));


        return result;
    }

    public final MediatorLiveData<Resource<User>> setPassword(EzeeMoneySetPasswordEntity setPassword) {
        MediatorLiveData<Resource<User>> result = new MediatorLiveData<>();
        Timber.d("authenticate(): Received request to set EzeeMoney password ...");
        // The mediator only forwards from this source while the returned LiveData has an active
        // observer, so the caller must observe it for the handler to run.
        MutableLiveData source = LiveDataConverter.toLiveData(repository.api.setEzeeMoneyPassword(setPassword));
        result.addSource(source, new ObserverAdapter(new AuthTokenResultHandler(result, this)));
        return result;
    }

    public final FormValidator buildPasswordForm(String scCode, String defaultPassword, String uppercase, String lowercase, String number, String specialChar, String confirmedPassword, String newPassword) {
        FormValidator fv = new FormValidator();

        // The SC code must match the all-digit pattern. The second argument of each validator is
        // the text passed in for that rule.
        fv.addField("sc_code", new PatternFindValidator(passwordPattern, scCode));

        fv.addField("default_password", new RequiredFieldRule<>(defaultPassword));

        // Five rules are attached to the new password: at least eight characters, an uppercase
        // letter, a lowercase letter, a digit and one of the listed symbols. Each rule has its own
        // text.
        fv.addField("new_password",
                new PatternFindValidator(".{8,}", newPassword),
                new PatternFindValidator("[A-Z]+", uppercase),
                new PatternFindValidator("[a-z]+", lowercase),
                new PatternFindValidator("[0-9]+", number),
                new PatternFindValidator("[!@#,.\\$%\\^&*()_+=\\-{};':\"|<>?/~`\\[\\]]+", specialChar));

        // Expects the two password entries as a two-element String array when the field is
        // checked.
        fv.addField("confirm_password", new ConfirmPasswordValidator(confirmedPassword));

        return fv;
    }

    public static void logUserRegistered(AnalyticsTracker analyticsTracker, UserProfile user) {
        Intrinsics.checkNotNullParameter(user, "user");
        String USER_ID = user.getId();
        // Identifies the tracked user by id before the event is sent, so the event is tied to that
        // user.
        analyticsTracker.identify2(USER_ID);
        StringBuilder phoneNumberBuffer = new StringBuilder();

        for (String nextItem : user.getPhoneNumbers()) {
            // Adds a comma only once the buffer is non-empty, so for example ["a", "b"] becomes
            // "a,b".
            if (!Intrinsics.areEqual(phoneNumberBuffer.toString(), "")) {
                phoneNumberBuffer.append(",");
            }

            phoneNumberBuffer.append(nextItem);
        }

        analyticsTracker.logEvent(new TrackingEvent( "USER_REGISTERED", 0),
                EventProperties.properties().json);
    }

    /** Records a completed sign-in of the user (event AGENT_LOGIN, with the user's id). */
    public static void trackLogin(AnalyticsTracker tracker, User user) {
        JSONObject properties = new JSONObject();
        try {
            // A null user puts a null value, which removes the key, so the event is sent without
            // userId.
            properties.put("userId", user == null ? null : user.getId());
        } catch (org.json.JSONException ignored) {
            // a string value under a plain key cannot fail
        }
        tracker.track(new TrackingEvent("AGENT_LOGIN", 0), properties);
    }
}
