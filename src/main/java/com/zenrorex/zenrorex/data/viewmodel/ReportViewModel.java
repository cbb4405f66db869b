package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.y_2;

import app.mobilemoney.TransactionBackend;

import app.data.sync.ConfigHolder;
import app.data.sync.DaoHolder;
import app.data.sync.TransactionRepository;

public class ReportViewModel extends U_2 {

  public final DaoHolder dataSource;
  public final TransactionBackend repository;
  public final TransactionRepository settings;

  public final y_2<ReportTotals> summaryState = new y_2<>();

  public final ConfigHolder filterParams;

  public ReportViewModel(
      TransactionBackend repository,
      TransactionRepository sourceFactory,
      DaoHolder aggregateSummaryDao,
      ConfigHolder reportFilterParams
  ) {
    super();
    filterParams = reportFilterParams;
    dataSource = aggregateSummaryDao;
    settings = sourceFactory;
    this.repository = repository;

    summaryState.p(new ReportTotals());
    y_2<ReportPlaceholder> placeholderState = new y_2<>();
    placeholderState.p(new ReportPlaceholder());

  }

  public static final class ReportTotals {
    public double totalAmount = 0.0;
    public double averageAmount = 0.0;
    public int reportCount = 0;
  }

  public static final class ReportPlaceholder {
  }

}
