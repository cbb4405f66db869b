/*
 * Holds the sources a report screen reads, and a summary LiveData that starts with zeroed totals.
 * Each constructor argument is stored under two names: filterParams and reportSource hold the same
 * ConfigHolder, and dataSource and summarySource hold the same DaoHolder.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.mobilemoney.TransactionBackend;

import app.data.sync.ConfigHolder;
import app.data.sync.DaoHolder;
import app.data.sync.TransactionRepository;

public class ReportViewModel extends ViewModel {

  public final DaoHolder dataSource;
  public final TransactionBackend repository;
  public final TransactionRepository settings;

  /**
   * Given a ReportTotals with zero amount, zero average and zero count in the constructor, so
   * observers never see null first.
   */
  public final MediatorLiveData<ReportTotals> summaryState = new MediatorLiveData<>();

  public final ConfigHolder filterParams;

  /** The float balances (the same holder as filterParams) and the commissions (the same as dataSource) the report shows. */
  public final ConfigHolder reportSource;
  public final DaoHolder summarySource;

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
    this.reportSource = reportFilterParams;
    this.summarySource = aggregateSummaryDao;

    summaryState.setValue(new ReportTotals());
    MediatorLiveData<ReportPlaceholder> placeholderState = new MediatorLiveData<>();
    placeholderState.setValue(new ReportPlaceholder());

  }

  /**
   * Plain mutable totals; the view model never changes them after creating them.
   */
  public static final class ReportTotals {
    public double totalAmount = 0.0;
    public double averageAmount = 0.0;
    public int reportCount = 0;
  }

  public static final class ReportPlaceholder {
  }

}
