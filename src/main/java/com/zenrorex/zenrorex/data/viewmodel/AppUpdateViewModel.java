package com.zenrorex.zenrorex.data.viewmodel;

import timber.log.Timber;

import H6.d_2;

import I6.h;
import I6.i_2;
import I6.k_2;

import callbacks.TransactionOverviewComponent;

import identity.parser.DefaultPasswordHandler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.appupdate.UpdateDialogEntity;
import com.zenrorex.zenrorex.data.appupdate.UpdateEntity;

import java.util.HashMap;
import java.util.HashSet;

import app.di.ThreadPools;

import i4.b_2;

import org.json.JSONException;

public class AppUpdateViewModel extends ViewModel {
    public final d_2 remoteConfig;
    public final ThreadPools appExecutor;
    public final MutableLiveData<UpdateDialogEntity> updateDialog = new MutableLiveData<>();
    public final HashMap defaults = new HashMap();

    public AppUpdateViewModel(d_2 remoteConfig,
                                ThreadPools appExecutor){
        this.remoteConfig = remoteConfig;
        this.appExecutor = appExecutor;

        defaults.put("minimum_version", 42);
        defaults.put("warn_version", 42);
        defaults.put("warn_date", "2022-09-20T00:00:00.0Z");
    }

    public final k_2 fetchUpdateConfig(){
        k_2 configResult;
        i_2 configManager = remoteConfig.g;
        com.google.firebase.remoteconfig.internal.a_2 remoteConfigSnapshot = null;
        String activateConfig = null;
        String defaultConfig = null;

        remoteConfigSnapshot = i_2.b(configManager.c);
        if(remoteConfigSnapshot != null){
            try {
                activateConfig = remoteConfigSnapshot.b.getString("prod_update_config");
            } catch (JSONException unused) {
                activateConfig = null;
            }
        }

        if(activateConfig != null){
            remoteConfigSnapshot = i_2.b(configManager.c);
            if(remoteConfigSnapshot != null){
                synchronized(configManager.a){
                    for(final b_2 configListener : (HashSet<b_2>) configManager.a){
                        configManager.b.execute(new h(configListener, 0, remoteConfigSnapshot));
                    }
                }
            }

            configResult = new k_2(activateConfig, 2);
        }else{
            remoteConfigSnapshot = i_2.b(configManager.d);
            if(remoteConfigSnapshot != null){
                try {
                    defaultConfig = remoteConfigSnapshot.b.getString("prod_update_config");
                } catch (JSONException unused) {
                    defaultConfig = null;
                }
            }

            if(defaultConfig != null){
                configResult = new k_2(defaultConfig, 1);
            } else{
                configResult = new k_2("", 0);
            }

        }
        return  configResult;
    }


    public final void evaluateUpdate(k_2 configResult, String updateText, String recommendedUpdateText){
        String configJson = configResult.b == 0 ? "" : configResult.a;
        Gson gson = new Gson();
        UpdateEntity updateAvailability =  (UpdateEntity) gson.c(UpdateEntity.class, configJson );

        long minimumVersion = updateAvailability.getMinimumVersion();
        long warnVersion = updateAvailability.getWarnVersion();
        long warnDateInMillis = updateAvailability.getWarnDateInMillis();
        String warnDateFormatted = updateAvailability.getWarnDateFormatted();

        int currentVersion = 20;
        Timber.d("Remote config: was not null");
        if (currentVersion < minimumVersion || (currentVersion < warnVersion && System.currentTimeMillis() > warnDateInMillis)) {
            Timber.d("Remote config: force update");
            updateDialog.postValue(new UpdateDialogEntity(true, updateText));
        } else if (currentVersion < warnVersion && System.currentTimeMillis() < warnDateInMillis) {
            // Optional Update
            Timber.d("Remote config: warn update");
            updateDialog.postValue(new UpdateDialogEntity(false, String.format(recommendedUpdateText, warnDateFormatted)));
        } else {
            // Handle the case where none of the conditions are met
            Timber.e("Remote config: None of the conditions were met.");
            updateDialog.postValue(null);
        }
    }

    public final MutableLiveData checkForUpdate(String updateText, String recommendedUpdateText){
    try{
        remoteConfig.b(defaults);
        remoteConfig.a().c(appExecutor.workerExecutor, new TransactionOverviewComponent( this, updateText, recommendedUpdateText))
                .d(appExecutor.workerExecutor, new DefaultPasswordHandler(1, this));
    }catch(Exception e){
        Timber.e(e);
        updateDialog.postValue(null);
    }


        return updateDialog;
    }
}
