/*
 * Scans the device's SMS inbox and turns the messages the parser recognises as transactions into
 * saved transaction records. importInboxSms walks every inbox row, builds a DeviceSMSEntity from
 * the sender, body and date, and hands it to the parser. A null result means the message is not a
 * transaction, and it is only logged. doWork wraps the import, so only errors outside the
 * per-message loop fail the work.
 */
package com.zenrorex.zenrorex.schedulers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrorex.zenrorex.data.db.entity.DeviceSMSEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import app.data.sync.TransactionRepository;
import app.data.sync.SmsTransactionParser;

import timber.log.Timber;

public class SmsToTransactionWorker extends Worker {
    public final TransactionRepository transactionRepository;
    public final SmsTransactionParser smsParser;

    public SmsToTransactionWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            SmsTransactionParser smsParser,
            TransactionRepository transactionRepository
    ) {
        super(context, workerParams);
        this.smsParser = smsParser;
        this.transactionRepository = transactionRepository;
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            importInboxSms();
            // Success is reported even when single messages failed, since those errors are caught
            // inside importInboxSms.
            return Result.success();
        } catch (Exception ex) {
            Timber.e(ex, "SMSParser: Failed");
            return Result.failure();
        }
    }

    public final void importInboxSms() {
        final Uri message = Uri.parse("content://sms/inbox");
        final String[] projection = new String[]{"_id", "address", "person", "body", "date", "type"};
        final ContentResolver cr = getApplicationContext().getContentResolver();

        // Sorted by date descending, so the newest messages are parsed and saved first; a null
        // cursor means no rows are read.
        Cursor cursor = cr.query(message, projection, null, null, "date desc");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Errors are caught per message, so one unreadable or unparseable row is
                    // logged and skipped rather than stopping the scan.
                    try {
                        final String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                        final String message1 = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                        final long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("date"));

                        TransactionEntity transaction = smsParser.parseSms(new DeviceSMSEntity(address, message1, timestamp));

                        if (transaction != null) {
                            transactionRepository.saveTransaction(transaction, true);
                        } else {
                            Timber.d("SMSParser: Not a transaction: %s: %s", address, message1);
                        }
                    } catch (Exception ex) {
                        Timber.e(ex, "SMSParser: Failed for: %s", cursor);
                    }
                } while (cursor.moveToNext());
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
