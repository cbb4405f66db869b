package com.zenrorex.zenrorex.schedulers;

import Pa.C_2;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkFloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkFloatCashResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import floatcash.AttachmentRepository;

import storage.CameraFeature;

import api.RestApiInterface;

import media.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import repository.SessionRepository;

import y9.r;

public final class TransactionSyncWorker extends Worker {
    public final AttachmentRepository floatCashRepository;
    public final RestApiInterface restApiInterface;
    public final CameraFeature storageInterface;
    public final SessionRepository meRepository;

    public TransactionSyncWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params,
            @NonNull AttachmentRepository floatCashRepository,
            @NonNull RestApiInterface restApiInterface,
            @NonNull CameraFeature storageInterface,
            @NonNull SessionRepository meRepository
    ) {
        super(context, params);
        this.floatCashRepository = floatCashRepository;
        this.restApiInterface = restApiInterface;
        this.storageInterface = storageInterface;
        this.meRepository = meRepository;
    }

    public static final void scheduleSync(Context context) {
        Sa.a_2.a(">>> Scheduling sync");
        final Constraints.Builder constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        final OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(TransactionSyncWorker.class)
                .setConstraints(constraints.build())
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10,
                        TimeUnit.SECONDS
                )
                .setInitialDelay(5, TimeUnit.SECONDS);

        WorkManager.getInstance(context).beginUniqueWork(
                "com.zenrorex.zenrorex.TransactionSyncWorker",
                ExistingWorkPolicy.REPLACE,
                request.build()
        ).enqueue();
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            List<FloatCashEntity> transactions = floatCashRepository.floatCashDao.getAllUnsynced();
            MeEntity me = meRepository.getCurrentMe();

            if (!transactions.isEmpty() && me != null) {
                for (FloatCashEntity trn : transactions) {
                    // Upload the transaction's attachments before syncing them
                    // with the server
                    Collection<?> attachments = trn.attachments;
                    if (attachments != null && !attachments.isEmpty()) {
                        uploadAttachments(me.getUuid(), trn);
                    }

                    // cancel transactions older than 72 hours
                    Date createdAt = trn.createdAt;
                    long diff = new Date().getTime() - createdAt.getTime();
                    if (TimeUnit.MILLISECONDS.toHours(diff) > 72) {
                        trn.status = "cancelled";
                    }
                }

                C_2<BulkFloatCashResponse> response =
                        restApiInterface.syncBulkFloatCash(new BulkFloatCashEntity(transactions)).i();

                BulkFloatCashResponse syncedBody = response.b;

                if (syncedBody != null) {
                    for (FloatCashEntity trn : syncedBody.getTransactions()) {
                        Sa.a_2.a(">>> Synced transaction: " + trn.uuid);
                        floatCashRepository.floatCashDao.delete(trn.uuid);
                    }
                }

                BulkFloatCashResponse bulkFloatCashResponse = response.b;
                Sa.a_2.a(">>> Total synced: " +
                        (bulkFloatCashResponse != null ? String.valueOf(bulkFloatCashResponse.getTotalProcessed()) : "None")
                );

                return response.a.c() ? Result.success() : Result.failure();
            }

            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        }
    }

    public final void uploadAttachments(String agentUuid, FloatCashEntity transaction) throws IOException {
        List<String> updatedAttachments = new ArrayList<>();
        List<String> attachments = transaction.getAttachmentsAs(String.class);

        if (attachments != null) {
            for (String attachment : attachments) {
                Uri uri = Uri.parse(attachment);

                String name = ImageLoader.fileNameFor(attachment, agentUuid);
                String uploadUrl = storageInterface.uploadFile(uri, name);
                if (uploadUrl != null) {
                    updatedAttachments.add(uploadUrl);
                }
            }
        }

        // Update attachments with the uploaded urls
        transaction.setAttachments(r.P(updatedAttachments));
    }
}
