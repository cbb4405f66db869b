package com.zenrorex.zenrorex.data.viewmodel;

import app.support.DatabaseClearTask;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenrorex.zenrorex.R;

import com.google.firebase.FirebaseApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import callbacks.AuthStateListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenrorex.zenrorex.data.db.AppDatabase;


import app.di.ThreadPools;

import app.auth.LogoutEvents;

public class AuthStateChangeViewModel extends ViewModel {
    public final LogoutEvents authManager;
    public final ThreadPools executors;

    public final AppDatabase database;

    // Latest auth state event
    public final MutableLiveData<LogoutEvents.LogoutEvent> authState = new MutableLiveData<>();

    // Listener bound to authState
    public final AuthStateListener authListener;

    public AuthStateChangeViewModel(AppDatabase database, ThreadPools executors, LogoutEvents authManager) {
        this.authListener = new AuthStateListener(this.authState);
        this.database= database;
        this.executors = executors;
        this.authManager = authManager;

        authManager.addListener(this.authListener);
    }

    // Set once the user passed the biometric prompt: later checks refresh the user instead of prompting again
    public boolean updateDataOnResume;

    public final MutableLiveData<LogoutEvents.LogoutEvent> getAuthState() {
        return authState;
    }

    public final boolean isUpdateDataOnResume() {
        return updateDataOnResume;
    }

    /** Auth-state events are acted on only while a user is signed in. */
    public final boolean isEnablePerformAuth() {
        return authManager.getCurrentUser() != null;
    }

    /** Re-reads the signed-in user from the session holder and publishes the state it is in. */
    public final void fetchUser() {
        authState.postValue(authManager.getCurrentUser() != null ? LogoutEvents.LogoutEvent.LOGIN : LogoutEvents.LogoutEvent.LOGOUT);
    }

    /**
     * Asks the user to confirm with a fingerprint/face (or the device credential) on the AndroidX BiometricPrompt
     * before the screen may be used: success marks the user data for refreshing on resume and refreshes it; a
     * cancelled or failed prompt closes the screen.
     */
    public final void attemptBiometricPromptAuthentication(FragmentActivity activity) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.app_name))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build();
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                updateDataOnResume = true;
                fetchUser();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                activity.finish();
            }
        }).authenticate(promptInfo);
    }

    @Override
    public final void onCleared() {
        authManager.removeListener(this.authListener);
    }

    public final void clearUserData(){
        FirebaseCrashlytics manager = FirebaseCrashlytics.getInstance();
        manager.setUserId("");

        //clear db
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance(FirebaseApp.getInstance());
        firebaseFirestore.clearPersistence();

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signOut();

        executors.workerExecutor.execute(new DatabaseClearTask(3, database));
    }
}
