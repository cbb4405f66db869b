package com.zenrorex.zenrorex.data.viewmodel;

import app.support.DatabaseClearTask;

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
