/*
 * Bundles the repositories and formatters that transaction screens read, several under more than
 * one name, with two mutable LiveData states for summary and breakdown totals. The constructor
 * starts observing all agents through an ObserverDispatcher bound to this view model, and
 * onCleared removes that observer again. loadTransactions derives a LiveData from breakdownState
 * through TransactionFeeSourcesMapper. labelValues collects label and value rows, appended or
 * inserted at a given position.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.repository.AttachmentRepository;

import app.auth.PhoneFormat;

import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;

import currency.CurrencyHolder;

import app.callbacks.TransactionFeeSourcesMapper;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.callbacks.ObserverDispatcher;

import app.data.sync.AfrimoneyTransactionRepository;
import app.data.sync.AgentRepository;
import app.data.sync.TransactionRepository;

public class TransactionViewModel extends ViewModel {

  public final TransactionRepository settings;
  public final AfrimoneyTransactionRepository session;
  public final CurrencyHolder currencyHolder;
  public final PhoneFormat helper;
  public final AttachmentRepository executor;
  public final ArrayList<LabelValueEntity> labelValues;
  public final HashMap<String, String> valueMap;
  /**
   * Starts with an all-zero TransactionSummary, so observers get a value rather than null.
   */
  public final MediatorLiveData<TransactionSummary> summaryState;
  public final MediatorLiveData<TransactionBreakdown> breakdownState;
  /** The wallet repository (the same as session) under the names the history and detail screens read. */
  public final AfrimoneyTransactionRepository repository;
  /**
   * remoteRepository and historyRepository are further names for session, assigned in the
   * constructor.
   */
  public final AfrimoneyTransactionRepository remoteRepository;
  public final AfrimoneyTransactionRepository historyRepository;
  /** The float cash repository (the same as executor): float cash transactions of the agent. */
  public final AttachmentRepository floatCashRepository;
  /** Amounts in the app's currency (TransactionDetailActivity's rows: formatValue, currency). */
  public final app.event.AmountFormatter dataSource;
  /** The phone number format (the same as helper) under the detail screen's name. */
  public final PhoneFormat phoneFormatter;
  /**
   * Kept so onCleared can detach exactly the observer registered in the constructor.
   */
  private final LiveData agentsLiveData;
  private final ObserverDispatcher agentsObserver;

  public TransactionViewModel(
      TransactionRepository settings,
      AfrimoneyTransactionRepository session,
      CurrencyHolder currencyHolder,
      AgentRepository agentRepository,
      PhoneFormat helper,
      AttachmentRepository executor
  ) {
    super();
    this.labelValues = new ArrayList<>();
    this.valueMap = new HashMap<>();
    this.settings = settings;
    this.session = session;
    this.repository = session;
    this.remoteRepository = session;
    this.historyRepository = session;
    new MediatorLiveData<>().setValue(new InitialHeaderState());
    new MediatorLiveData<>().setValue(new LoadingState());
    new MediatorLiveData<>().setValue(new EmptyState());
    new MediatorLiveData<>().setValue(new ErrorState());
    new MediatorLiveData<>().setValue(new RetryState());
    new MediatorLiveData<>().setValue(new SuccessState());
    new MediatorLiveData<>().setValue(new CancelledState());
    new MediatorLiveData<>().setValue(new IdleState());
    summaryState = new MediatorLiveData<>();
    summaryState.setValue(new TransactionSummary());
    breakdownState = new MediatorLiveData<>();
    breakdownState.setValue(new TransactionBreakdown());
    this.executor = executor;
    this.floatCashRepository = executor;
    this.currencyHolder = currencyHolder;
    this.helper = helper;
    this.phoneFormatter = helper;
    // Built from the same currencyHolder, so formatted amounts use the view model's currency.
    this.dataSource = new app.event.AmountFormatter((Object) currencyHolder);
    this.agentsLiveData = agentRepository.observeAll();
    this.agentsObserver = new ObserverDispatcher(2, this);
    // observeForever ignores lifecycles, so only the removeObserver in onCleared stops these
    // callbacks once the view model is cleared.
    this.agentsLiveData.observeForever(this.agentsObserver);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    this.agentsLiveData.removeObserver(this.agentsObserver);
  }

  /**
   * A null position appends; otherwise the row is inserted at that index and later rows shift
   * right. An index below 0 or above the size throws IndexOutOfBoundsException.
   */
  public final void addLabelValue(Integer position, LabelValueEntity labelValue) {
    if (position == null) {
      this.labelValues.add(labelValue);
    } else {
      this.labelValues.add(position.intValue(), labelValue);
    }
  }

  public final LiveData loadTransactions(int type, String direction) {
    // switchMap re-runs the mapper each time breakdownState is set and switches to the LiveData
    // the mapper returns. Because breakdownState already holds a value, the mapper runs as soon as
    // the result is observed.
    return Transformations.switchMap(this.breakdownState, new TransactionFeeSourcesMapper(this, direction, type));
  }

  /**
   * Holds five breakdown amounts; setBreakdownValue writes only positions 1 to 4, and
   * breakdownFive is not set by it.
   */
  public static final class TransactionBreakdown {
    public double breakdownFive;
    public double breakdownOne;
    public double breakdownTwo;
    public double breakdownThree;
    public double breakdownFour;

    /**
     * A null amount stores 0.0 and a position outside 1 to 4 changes nothing; for example, (2,
     * null) sets breakdownTwo to 0.0.
     */
    public final void setBreakdownValue(int position, Double amount) {
      switch (position) {
        case 1:
          this.breakdownOne = amount != null ? amount : (double)0.0F;
          break;
        case 2:
          this.breakdownTwo = amount != null ? amount : (double)0.0F;
          break;
        case 3:
          this.breakdownThree = amount != null ? amount : (double)0.0F;
          break;
        case 4:
          this.breakdownFour = amount != null ? amount : (double)0.0F;
      }

    }
  }

  public static final class TransactionSummary {
    public double totalCount;
    public double totalValue;
    public double amountOne;
    public double amountTwo;
    public double amountThree;
    public double amountFour;
    public double amountFive;
    public double amountSix;

    /**
     * Positions 1 to 6 set amountOne to amountSix and 7 sets totalValue; totalCount is not set
     * here, other positions are ignored and null stores 0.0. For example, (7, 150.0) sets
     * totalValue to 150.0.
     */
    public final void setSummaryValue(int position, Double amount) {
      switch (position) {
        case 1:
          this.amountOne = amount != null ? amount : (double)0.0F;
          break;
        case 2:
          this.amountTwo = amount != null ? amount : (double)0.0F;
          break;
        case 3:
          this.amountThree = amount != null ? amount : (double)0.0F;
          break;
        case 4:
          this.amountFour = amount != null ? amount : (double)0.0F;
          break;
        case 5:
          this.amountFive = amount != null ? amount : (double)0.0F;
          break;
        case 6:
          this.amountSix = amount != null ? amount : (double)0.0F;
          break;
        case 7:
          this.totalValue = amount != null ? amount : (double)0.0F;
      }

    }
  }

  /**
   * These marker classes have no members; the constructor sets one of each as the starting value
   * of a MediatorLiveData.
   */
  public static final class CancelledState {
  }

  public static final class SuccessState {
  }

  public static final class RetryState {
  }

  public static final class ErrorState {
  }

  public static final class EmptyState {
  }

  public static final class LoadingState {
  }

  public static final class InitialHeaderState {
  }

  public static final class IdleState {
  }
}
