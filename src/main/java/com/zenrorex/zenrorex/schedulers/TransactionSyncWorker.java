/*
 * Uploads locally stored float cash transactions to the server in one bulk request and deletes
 * those the server reports as synced. scheduleSync enqueues the worker as unique work that needs a
 * network connection. doWork loads every stored transaction, uploads each one's attachments so
 * their local URIs are replaced with the returned URLs, marks entries older than 72 hours as
 * cancelled, then sends the whole list. The changed attachments and status are applied to the
 * in-memory entities sent in the request, not written back to the local table here.
 */
package com.zenrorex.zenrorex.schedulers;

import retrofit2.Response;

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

import app.repository.AttachmentRepository;

import app.camera.CameraFeature;

import app.rest.WalletRestApi;

import app.media.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.sync.SessionRepository;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

public final class TransactionSyncWorker extends Worker {
    public final AttachmentRepository floatCashRepository;
    public final WalletRestApi restApiInterface;
    public final CameraFeature storageInterface;
    public final SessionRepository meRepository;

    public TransactionSyncWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params,
            @NonNull AttachmentRepository floatCashRepository,
            @NonNull WalletRestApi restApiInterface,
            @NonNull CameraFeature storageInterface,
            @NonNull SessionRepository meRepository
    ) {
        super(context, params);
        this.floatCashRepository = floatCashRepository;
        this.restApiInterface = restApiInterface;
        this.storageInterface = storageInterface;
        this.meRepository = meRepository;
    }

    /**
     * Starts no earlier than 5 seconds after enqueueing and only with a connection, and retries
     * back off exponentially from 10 seconds, roughly 10, 20 and then 40 seconds. REPLACE cancels
     * any pending or running sync of the same name, so repeated calls leave one sync queued.
     */
    public static final void scheduleSync(Context context) {
        Timber.d(">>> Scheduling sync");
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
            List<FloatCashEntity> transactions = floatCashRepository.floatCashDao.getAll();
            MeEntity me = meRepository.getCurrentMe();

            // Nothing is sent when the table is empty or no user is signed in, and both cases
            // report success.
            if (!transactions.isEmpty() && me != null) {
                for (FloatCashEntity trn : transactions) {
                    // Upload the transaction's attachments before syncing them
                    // with the server
                    Collection<?> attachments = trn.attachments;
                    // An upload failure throws out of the loop, so the bulk request is not sent
                    // for any transaction and the run fails.
                    if (attachments != null && !attachments.isEmpty()) {
                        uploadAttachments(me.getUuid(), trn);
                    }

                    // cancel transactions older than 72 hours
                    Date createdAt = trn.createdAt;
                    long diff = new Date().getTime() - createdAt.getTime();
                    // toHours truncates: a transaction created 72 h 59 min ago gives 72 and is
                    // kept, while one created 73 h ago gives 73 and is cancelled. Cancelled
                    // entries are still included in the bulk request.
                    if (TimeUnit.MILLISECONDS.toHours(diff) > 72) {
                        trn.status = "cancelled";
                    }
                }

                Response<BulkFloatCashResponse> response =
                        restApiInterface.syncBulkFloatCash(new BulkFloatCashEntity(transactions)).execute();

                BulkFloatCashResponse syncedBody = response.body();

                // Retrofit leaves the body null for non-2xx responses, so rows are deleted only
                // for the transactions the server returns in a successful reply; the others stay
                // for the next sync.
                if (syncedBody != null) {
                    for (FloatCashEntity trn : syncedBody.getTransactions()) {
                        Timber.d(">>> Synced transaction: " + trn.uuid);
                        floatCashRepository.floatCashDao.deleteByCategory(trn.uuid);
                    }
                }

                BulkFloatCashResponse bulkFloatCashResponse = response.body();
                Timber.d(">>> Total synced: " +
                        (bulkFloatCashResponse != null ? String.valueOf(bulkFloatCashResponse.getTotalProcessed()) : "None")
                );

                // A 2xx status succeeds, 5xx retries with the exponential backoff, and any other
                // status, such as 4xx, fails without retry.
                return response.isSuccessful() ? Result.success() : response.code() >= 500 ? Result.retry() : Result.failure();
            }

            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        }
    }

    /**
     * Uploads each attachment string as a URI under a name derived from it and the agent id, and
     * collects the returned URLs in the same order. It then replaces the transaction's attachments
     * with that list; a null list from getAttachmentsAs leaves an empty list.
     */
    public final void uploadAttachments(String agentUuid, FloatCashEntity transaction) throws IOException {
        List<String> updatedAttachments = new ArrayList<>();
        List<String> attachments = transaction.getAttachmentsAs(String.class);

        if (attachments != null) {
            for (String attachment : attachments) {
                Uri uri = Uri.parse(attachment);

                String name = ImageLoader.fileName(attachment, agentUuid);
                String uploadUrl = storageInterface.uploadFile(uri, name);
                if (uploadUrl == null) {
                    throw new IOException("Attachment upload returned no URL: " + name);
                }
                updatedAttachments.add(uploadUrl);
            }
        }

        // Update attachments with the uploaded urls
        transaction.setAttachments(CollectionsKt.toMutableList(updatedAttachments));
    }
}
