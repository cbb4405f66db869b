/*
 * Handles a tap on the call-rebalancer button of a compact float cash row by logging its own
 * analytics event and then dialling through AppUtils.callPhone with the row view's context.
 */
package app.fieldagent.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util.AppUtils;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CallRebalancerClickListener implements View.OnClickListener {
    public final AnalyticsTracker tracker;
    public final FloatCashAdapter2.CompactViewHolder holder;
    public final FloatCashEntity request;

    public CallRebalancerClickListener(AnalyticsTracker analyticsTracker, FloatCashAdapter2.CompactViewHolder compactViewHolder, FloatCashEntity floatCashEntity) {
        this.tracker = analyticsTracker;
        this.holder = compactViewHolder;
        this.request = floatCashEntity;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker analyticsTracker = this.tracker;
        Intrinsics.checkNotNullParameter(analyticsTracker, "$trackerUtil");
        FloatCashAdapter2.CompactViewHolder compactViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(compactViewHolder, "");
        FloatCashEntity floatCashEntity = this.request;
        Intrinsics.checkNotNullParameter(floatCashEntity, "$request");
        analyticsTracker.logEvent("FA_ZM_REVIEW_REQUESTS_CALL_REBALANCER");
        // This dials the same entity phoneNumber field as CallAgentClickListener, so only the
        // logged event name tells the two buttons apart.
        AppUtils.callPhone(compactViewHolder.itemView.getContext(), floatCashEntity.phoneNumber);
    }
}
