/*
 * Registers the device's push messaging token with the backend. scheduleTokenSync enqueues this
 * worker as unique work. doWork then waits for the token, sends it under the fcmToken key as an
 * update of the current user, and maps the response to success or retry.
 */
package com.zenrorex.zenrorex.schedulers;

import api.ApiClient;

import retrofit2.Response;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.data.sync.SessionRepository;

import timber.log.Timber;

public class FirebaseTokenScheduler extends Worker {
    public final SessionRepository meRepository;
    public final ApiClient restApiInterface;

    public FirebaseTokenScheduler(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            SessionRepository meRepository,
            ApiClient restApiInterface
    ) {
        super(context, workerParams);
        this.meRepository = meRepository;
        this.restApiInterface = restApiInterface;
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            FirebaseMessaging fcm = FirebaseMessaging.getInstance();

            // A blocking wait is acceptable here because a Worker's doWork runs off the main
            // thread; if the token task fails, await throws and the run ends as failure.
            String token = Tasks.await(fcm.getToken());

            MeEntity me = meRepository.getCurrentMe();
            HashMap<String, String> params = new HashMap<>();
            params.put("fcmToken", token);
            Timber.d(">>> Sending fcm token");

            // A null session makes getUuid throw, which is also caught and reported as failure
            // rather than retried.
            Response response = restApiInterface.updateMe(me.getUuid(), params).execute();

            if (response.isSuccessful()) {
                Timber.d("Token submitted successfully");
                return Result.success();
            } else {
                Timber.d("Token submission failed. Retry");
                return Result.retry();
            }

        } catch (Exception ex) {
            Timber.e(ex, "Token submission request failed.");
            return Result.failure();
        }
    }

    /**
     * The work waits for a network connection and starts at least 5 seconds after enqueueing, and
     * retries back off linearly from 10 seconds. Because the unique name uses REPLACE, calling
     * this again cancels any pending or running token sync and starts a fresh one.
     */
    public static void scheduleTokenSync(final Context context) {
        Timber.d("AppSequence: Scheduling send fcm token");
        Timber.d(">>> Scheduling send fcm token");
        final Constraints.Builder constraintBuilder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        final Constraints constraints = constraintBuilder.build();
        OneTimeWorkRequest requestBuilder =
                new OneTimeWorkRequest.Builder(FirebaseTokenScheduler.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10,
                                TimeUnit.SECONDS
                        )
                        .setInitialDelay(5, TimeUnit.SECONDS)
                        .build();

        WorkManager.getInstance(context)
                .beginUniqueWork("schedule_fcm_token", ExistingWorkPolicy.REPLACE, requestBuilder)
                .enqueue();
    }
}
