package com.zenrorex.zenrorex.data.viewmodel;

import app.auth.PhoneFormat;

import app.event.ReportRepository;

import L9.m_2;

import Z1.U_2;

import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportEntity;

import java.util.ArrayList;

import app.data.sync.SessionRepository;
import app.data.sync.SimNumberRepository;

import y9.l_2;

public final class DailyReportViewModel extends U_2 {

    public SimAccountEntity simAccount;

    public final ReportRepository repository;

    public final SimNumberRepository floatRepository;

    public final PhoneFormat phoneNumberCorrecter;

    public final SessionRepository userSession;

    public final String dateFormat;

    public final ArrayList<FloatCashDailyReportEntity> dailyReports;

    public DailyReportViewModel(ReportRepository repository, SimNumberRepository floatRepository, PhoneFormat phoneNumberCorrecterInterface, SessionRepository userSession) {
        m_2.f("phoneNumberCorrecterInterface", phoneNumberCorrecterInterface);
        this.repository = repository;
        this.floatRepository = floatRepository;
        this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
        this.userSession = userSession;
        this.dateFormat = "yyyy-MM-dd";
        this.dailyReports = new ArrayList<>(l_2.q(new FloatCashDailyReportEntity[]{new FloatCashDailyReportEntity(null, null, null, "USD", null, null, null, null, null, null, 1015, null), new FloatCashDailyReportEntity(null, null, null, "CDF", null, null, null, null, null, null, 1015, null)}));
    }
}
