/*
 * Decides whether to ask for an app update from a JSON value in Firebase Remote Config.
 * checkForUpdate sets local defaults, starts fetchAndActivate with success and failure listeners
 * on the worker executor, and returns updateDialog at once, so the answer arrives later through
 * that LiveData. evaluateUpdate parses the prod_update_config value into an UpdateEntity. It then
 * posts a forced dialog, an optional dialog that names the warn date, or null.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import timber.log.Timber;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import callbacks.TransactionOverviewComponent;

import identity.parser.DefaultPasswordHandler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.appupdate.UpdateDialogEntity;
import com.zenrorex.zenrorex.data.appupdate.UpdateEntity;

import java.util.HashMap;

import app.di.ThreadPools;

public class AppUpdateViewModel extends ViewModel {
    public final FirebaseRemoteConfig remoteConfig;
    public final ThreadPools appExecutor;
    public final MutableLiveData<UpdateDialogEntity> updateDialog = new MutableLiveData<>();
    /**
     * None of these keys is prod_update_config. When the fetch has not supplied that key, getValue
     * reports the static source and evaluateUpdate takes the empty-string path.
     */
    public final HashMap defaults = new HashMap();

    public AppUpdateViewModel(FirebaseRemoteConfig remoteConfig,
                                ThreadPools appExecutor){
        this.remoteConfig = remoteConfig;
        this.appExecutor = appExecutor;

        defaults.put("minimum_version", 42);
        defaults.put("warn_version", 42);
        defaults.put("warn_date", "2022-09-20T00:00:00.0Z");
    }

    public final FirebaseRemoteConfigValue fetchUpdateConfig(){
        return remoteConfig.getValue("prod_update_config");
    }


    public final void evaluateUpdate(FirebaseRemoteConfigValue configResult, String updateText, String recommendedUpdateText){
        // A static-source value is mapped to an empty string, and Gson.fromJson returns null for
        // empty input, which leads to the null branch below.
        String configJson = configResult.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? "" : configResult.asString();
        Gson gson = new Gson();
        UpdateEntity updateAvailability =  (UpdateEntity) gson.fromJson(configJson, UpdateEntity.class);
        if (updateAvailability == null) {
            Timber.e("Remote config: no update config available.");
            // postValue is used because evaluateUpdate runs on a worker thread; a null value tells
            // observers to show no dialog.
            updateDialog.postValue(null);
            return;
        }

        long minimumVersion = updateAvailability.getMinimumVersion();
        long warnVersion = updateAvailability.getWarnVersion();
        long warnDateInMillis = updateAvailability.getWarnDateInMillis();
        String warnDateFormatted = updateAvailability.getWarnDateFormatted();

        // Worked example with this value of 20: minimumVersion 21 forces an update. minimumVersion
        // 10 with warnVersion 25 forces one when the warn date has passed, and offers an optional
        // one while it is still ahead. warnVersion 20 or lower leads to null.
        int currentVersion = 20;
        Timber.d("Remote config: was not null");
        // Forced when below the minimum, or when below the warn version after the warn date.
        if (currentVersion < minimumVersion || (currentVersion < warnVersion && System.currentTimeMillis() > warnDateInMillis)) {
            Timber.d("Remote config: force update");
            updateDialog.postValue(new UpdateDialogEntity(true, updateText));
        } else if (currentVersion < warnVersion && System.currentTimeMillis() < warnDateInMillis) {
            // Optional Update
            Timber.d("Remote config: warn update");
            // String.format fills recommendedUpdateText with warnDateFormatted; a format that
            // needs more than one argument throws MissingFormatArgumentException.
            updateDialog.postValue(new UpdateDialogEntity(false, String.format(recommendedUpdateText, warnDateFormatted)));
        } else {
            // Handle the case where none of the conditions are met
            Timber.e("Remote config: None of the conditions were met.");
            // Also reached when the current time equals warnDateInMillis exactly, because neither
            // the greater-than nor the less-than comparison then holds.
            updateDialog.postValue(null);
        }
    }

    public final MutableLiveData<UpdateDialogEntity> checkForUpdate(String updateText, String recommendedUpdateText){
    try{
        remoteConfig.setDefaultsAsync(defaults);
        // Both listeners run on the worker executor, which is why evaluateUpdate and the failure
        // path post values instead of setting them.
        remoteConfig.fetchAndActivate().addOnSuccessListener(appExecutor.workerExecutor, new TransactionOverviewComponent( this, updateText, recommendedUpdateText))
                .addOnFailureListener(appExecutor.workerExecutor, new DefaultPasswordHandler(1, this));
    }catch(Exception e){
        // Only exceptions thrown while starting these calls land here; a failed fetch goes to the
        // failure listener instead.
        Timber.e(e);
        updateDialog.postValue(null);
    }


        // The same LiveData is returned on every call, so until the new result is posted it may
        // still hold the previous check's value.
        return updateDialog;
    }
}
