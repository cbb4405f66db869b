/*
 * Downloads the USSD parser definitions from the API and stores them all through the DAO held by
 * the SMS transaction parser.
 */
package com.zenrorex.zenrorex.schedulers;

import retrofit2.Response;

import api.ApiClient;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import app.data.dao.UssdParserDao;

import app.data.sync.SmsTransactionParser;

import timber.log.Timber;

public class USSDParserScheduler extends Worker {
    /**
     * This worker uses only the DAO inside this parser.
     */
    public final SmsTransactionParser ussdParserRepository;
    public final ApiClient restApiInterface;

    public USSDParserScheduler(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            UssdParserDao ussdParserDao,
            SmsTransactionParser smsParser,
            ApiClient restApiInterface) {
        super(context, workerParams);
        this.ussdParserRepository = smsParser;
        this.restApiInterface = restApiInterface;
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            Timber.d("SMSParser: Fetching ussd parsers");
            Response response = restApiInterface.fetchUssdParsers("1:200").execute();

            // Only a 2xx reply is stored; a non-2xx status or any exception, such as a null body
            // failing on size, ends as failure with no retry.
            if (response.isSuccessful()) {
                List parsers = (List) response.body();
                // Save the fetched parsers
                Timber.d("SMSParser: Fetched ussd parsers: %s: %s", parsers.size(), parsers);
                ussdParserRepository.ussdParserDao.insertAll(parsers);
                return Result.success();
            }
        } catch (Exception ex) {
            Timber.w(ex, "SMSParser: FAILED to fetch USSD");
        }

        return Result.failure();
    }
}
