package com.zenrorex.zenrorex.data.viewmodel;

import support.ClearDatabaseTask;

import K4.k_2;

import N5.g_2;

import app.sync.AuthStateListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.util.concurrent.RejectedExecutionException;

import k6.i_2;

import app.di.ThreadPools;

import app.auth.LogoutEvents;

import C5.e_2;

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
    public final void i() {
        authManager.removeListener(this.authListener);
    }

    public final void clearUserData(){
        g_2 manager = g_2.a();
        manager.b("");

        //clear db
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.b(e_2.d());
        k_2 taskSource = new k_2<>();
        i_2 operation = new i_2(firebaseFirestore, 0, taskSource);
        t6.a_2.b_2 asyncQueue = firebaseFirestore.f.a;
        try {
            asyncQueue.o.execute(operation);
        } catch (RejectedExecutionException unused) {
            String simpleName = t6.a_2.class.getSimpleName();
            t6.i_2.c(simpleName, "Refused to enqueue task after panic");
        }

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.h();

        executors.workerExecutor.execute(new ClearDatabaseTask(3, database));
    }
}
