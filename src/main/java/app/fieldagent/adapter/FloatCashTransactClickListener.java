package app.fieldagent.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.transaction.CashTransactionArgs;
import app.transaction.OtherTransactionArgs;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Locale;

public final class FloatCashTransactClickListener implements View.OnClickListener {
    public final AnalyticsTracker trackerUtil;
    public final FloatCashEntity request;
    public final TextWatcherListener listener;

    public FloatCashTransactClickListener(AnalyticsTracker analyticsTracker, FloatCashEntity floatCashEntity, TextWatcherListener textWatcherListener) {
        this.trackerUtil = analyticsTracker;
        this.request = floatCashEntity;
        this.listener = textWatcherListener;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker analyticsTracker = this.trackerUtil;
        FloatCashEntity floatCashEntity = this.request;
        TextWatcherListener textWatcherListener = this.listener;
        analyticsTracker.track("FA_ZM_REVIEW_REQUESTS_TRANSACT");
        String requestType = floatCashEntity.requestType;
        Locale locale = Locale.ENGLISH;
        String lowerCase = requestType.toLowerCase(locale);
        textWatcherListener.requestSink.submit(lowerCase.equals("cash") ? new CashTransactionArgs(floatCashEntity.uuid) : new OtherTransactionArgs(floatCashEntity.uuid));
    }
}
