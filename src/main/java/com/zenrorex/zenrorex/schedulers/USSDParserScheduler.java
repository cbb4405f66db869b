package com.zenrorex.zenrorex.schedulers;

import Pa.C_2;

import api.ApiClient;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import app.data.dao.UssdParserDao;

import app.data.sync.SmsTransactionParser;

public class USSDParserScheduler extends Worker {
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
            Sa.a_2.a("SMSParser: Fetching ussd parsers");
            C_2 response = restApiInterface.fetchUssdParsers("1:200").i();

            if (response.a.c()) {
                List parsers = (List) response.b;
                // Save the fetched parsers
                Sa.a_2.a("SMSParser: Fetched ussd parsers: %s: %s", parsers.size(), parsers);
                ussdParserRepository.parserDao.saveUssdParsers(parsers);
                return Result.success();
            }
        } catch (Exception ex) {
            Sa.a_2.f(ex, "SMSParser: FAILED to fetch USSD");
        }

        return Result.failure();
    }
}
