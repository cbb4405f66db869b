package com.zenrorex.zenrorex.data.viewmodel;

import Z1.Q_2;
import Z1.U_2;
import Z1.y_2;

import attachments.AttachmentRepository;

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

public class TransactionViewModel extends U_2 {

  public final TransactionRepository settings;
  public final AfrimoneyTransactionRepository session;
  public final CurrencyHolder currencyHolder;
  public final PhoneFormat helper;
  public final AttachmentRepository executor;
  public final ArrayList<LabelValueEntity> labelValues;
  public final HashMap<String, String> valueMap;
  public final y_2<TransactionSummary> summaryState;
  public final y_2<TransactionBreakdown> breakdownState;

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
    new y_2<>().p(new InitialHeaderState());
    new y_2<>().p(new LoadingState());
    new y_2<>().p(new EmptyState());
    new y_2<>().p(new ErrorState());
    new y_2<>().p(new RetryState());
    new y_2<>().p(new SuccessState());
    new y_2<>().p(new CancelledState());
    new y_2<>().p(new IdleState());
    summaryState = new y_2<>();
    summaryState.p(new TransactionSummary());
    breakdownState = new y_2<>();
    breakdownState.p(new TransactionBreakdown());
    this.executor = executor;
    this.currencyHolder = currencyHolder;
    this.helper = helper;
    agentRepository.store.getLiveData().k(new ObserverDispatcher(2, this));
  }

  public final void addLabelValue(Integer position, LabelValueEntity labelValue) {
    if (position == null) {
      this.labelValues.add(labelValue);
    } else {
      this.labelValues.add(position.intValue(), labelValue);
    }
  }

  public final y_2 loadTransactions(int type, String direction) {
    return Q_2.b(this.breakdownState, new TransactionFeeSourcesMapper(this, direction, type));
  }

  public static final class TransactionBreakdown {
    public double breakdownFive;
    public double breakdownOne;
    public double breakdownTwo;
    public double breakdownThree;
    public double breakdownFour;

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
