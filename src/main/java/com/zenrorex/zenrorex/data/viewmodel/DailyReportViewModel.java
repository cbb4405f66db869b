/*
 * Holds the inputs of a daily float report screen: report, float and session repositories, a phone
 * number formatter, the date pattern and a list of report rows. The list starts with exactly two
 * rows, USD then CDF, so each currency has a row before any data loads. The caller sets
 * simAccount.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import app.auth.PhoneFormat;

import app.event.ReportRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportEntity;

import java.util.ArrayList;

import app.data.sync.SessionRepository;
import app.data.sync.SimNumberRepository;

import kotlin.collections.CollectionsKt;

public final class DailyReportViewModel extends ViewModel {

    public SimAccountEntity simAccount;

    public final ReportRepository repository;

    public final SimNumberRepository floatRepository;

    public final PhoneFormat phoneNumberCorrecter;

    public final SessionRepository userSession;

    public final String dateFormat;

    public final ArrayList<FloatCashDailyReportEntity> dailyReports;

    public DailyReportViewModel(ReportRepository repository, SimNumberRepository floatRepository, PhoneFormat phoneNumberCorrecterInterface, SessionRepository userSession) {
        // Throws at once if no formatter is given, instead of failing later when a number is
        // formatted.
        Intrinsics.checkNotNullParameter(phoneNumberCorrecterInterface, "phoneNumberCorrecterInterface");
        this.repository = repository;
        this.floatRepository = floatRepository;
        this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
        this.userSession = userSession;
        this.dateFormat = "yyyy-MM-dd";
        // Each seed row has only its currency set and every other field null. Wrapping the fixed
        // list in an ArrayList lets rows be added or removed later.
        this.dailyReports = new ArrayList<>(CollectionsKt.listOf(new FloatCashDailyReportEntity[]{new FloatCashDailyReportEntity(null, null, null, "USD", null, null, null, null, null, null), new FloatCashDailyReportEntity(null, null, null, "CDF", null, null, null, null, null, null)}));
    }
}
