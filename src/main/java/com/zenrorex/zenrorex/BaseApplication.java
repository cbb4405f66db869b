package com.zenrorex.zenrorex;

import Da.g_2;
import Da.m_2;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Configuration;

import app.di.InjectingApplication;
import app.di.ServicePair;

import ha.b_2;
import ha.c_2;

import java.io.IOException;

public class BaseApplication extends InjectingApplication {

    public ServicePair configuration;

    @Override
    public final void onCreate() {
        super.onCreate();

        if (!B6.a_2.q) {
            B6.a_2.q = true;
            try {
                // Joda Time initialization related code
                b_2 provider = new b_2(this);
                SecurityManager securityManager = System.getSecurityManager();
                if (securityManager != null) {
                    securityManager.checkPermission(new m_2("DateTimeZone.setProvider"));
                }
                g_2.B(provider);
                g_2.q.set(provider);
            } catch (IOException e) {
                throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
            }
            getApplicationContext().registerReceiver(new c_2(), new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
        }

        Sa.a_2.b_2 tree = this.configuration.tree;
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        if (tree == Sa.a_2.c) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        synchronized (Sa.a_2.a) {
            Sa.a_2.a.add(tree);
            Sa.a_2.b = (Sa.a_2.b_2[]) Sa.a_2.a.toArray(new Sa.a_2.b_2[Sa.a_2.a.size()]);
        }

        // Initialize work manager
        this.configuration.getClass();
        ServicePair configuration = this.configuration;
        configuration.getClass();
        Configuration.Builder builder = new Configuration.Builder();
        builder.b = 4;
        builder.a = configuration.workerFactory;
        F2.m_2.Y(this, new Configuration(builder));
    }
}
