/*
 * Handles the transact action for a float cash request. It logs an analytics event, then uses
 * FloatCashAdapter2's navController to go to one of two review screens. Each screen is given the
 * request's uuid.
 */
package app.fieldagent.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.fieldagent.review.ReviewToCollectCashDirections;
import app.fieldagent.review.ReviewToIssueCashDirections;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Locale;

public final class FloatCashTransactClickListener implements View.OnClickListener {
    public final AnalyticsTracker trackerUtil;
    public final FloatCashEntity request;
    public final FloatCashAdapter2 listener;

    public FloatCashTransactClickListener(AnalyticsTracker analyticsTracker, FloatCashEntity floatCashEntity, FloatCashAdapter2 textWatcherListener) {
        this.trackerUtil = analyticsTracker;
        this.request = floatCashEntity;
        this.listener = textWatcherListener;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker analyticsTracker = this.trackerUtil;
        FloatCashEntity floatCashEntity = this.request;
        FloatCashAdapter2 textWatcherListener = this.listener;
        analyticsTracker.track("FA_ZM_REVIEW_REQUESTS_TRANSACT");
        String requestType = floatCashEntity.requestType;
        Locale locale = Locale.ENGLISH;
        // The English locale keeps lowercasing independent of the device language, so "CASH"
        // always becomes "cash".
        String lowerCase = requestType.toLowerCase(locale);
        // Only a type equal to "cash" after lowercasing goes to the issue cash screen; any other
        // value, such as "float", goes to collect cash. requestType must be non-null.
        textWatcherListener.navController.navigate(lowerCase.equals("cash") ? new ReviewToIssueCashDirections(floatCashEntity.uuid) : new ReviewToCollectCashDirections(floatCashEntity.uuid));
    }
}
