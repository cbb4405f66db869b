/*
 * Opens a maps app at a request's agent location when the map icon of a detailed row is tapped. It
 * logs an analytics event, builds a location string from the entity's coordinates, labels it with
 * the agent name plus a localized string, and passes it to AppUtils.openMaps. If any step fails, a
 * short toast is shown instead.
 */
package app.fieldagent.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewClickListener implements View.OnClickListener {
    public final AnalyticsTracker tracker;
    public final FloatCashEntity request;
    public final FloatCashAdapter2.DetailViewHolder holder;

    public MapViewClickListener(AnalyticsTracker analyticsTracker, FloatCashEntity floatCashEntity, FloatCashAdapter2.DetailViewHolder detailViewHolder) {
        this.tracker = analyticsTracker;
        this.request = floatCashEntity;
        this.holder = detailViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker analyticsTracker = this.tracker;
        Intrinsics.checkNotNullParameter(analyticsTracker, "$trackerUtil");
        FloatCashEntity floatCashEntity = this.request;
        Intrinsics.checkNotNullParameter(floatCashEntity, "$request");
        FloatCashAdapter2.DetailViewHolder detailViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(detailViewHolder, "");
        View view2 = detailViewHolder.itemView;
        // Intrinsics.checkNotNull throws NullPointerException, so a missing agent or location, a
        // coordinates array shorter than two, or a failure inside openMaps all end in the catch.
        try {
            analyticsTracker.logEvent("FA_ZM_REVIEW_REQUESTS_MAP_VIEW");
            AgentEntity agentEntity = floatCashEntity.agent;
            Intrinsics.checkNotNull(agentEntity);
            StringBuilder sb = new StringBuilder();
            sb.append(agentEntity.getAgentName());
            sb.append("");
            sb.append(view2.getContext().getString(2132018183));
            String sb2 = sb.toString();
            PointEntity pointEntity = floatCashEntity.location;
            Intrinsics.checkNotNull(pointEntity);
            // Index 1 is written before index 0 in each pair, so with coordinates {36.8, -1.3}
            // each pair reads -1.3,36.8.
            Double d = pointEntity.getCoordinates()[1];
            PointEntity pointEntity2 = floatCashEntity.location;
            Intrinsics.checkNotNull(pointEntity2);
            Double d2 = pointEntity2.getCoordinates()[0];
            StringBuilder sb3 = new StringBuilder();
            sb3.append(d);
            sb3.append(',');
            sb3.append(d2);
            sb3.append("");
            sb3.append(d);
            sb3.append(',');
            sb3.append(d2);
            // The label is placed in parentheses after the second coordinate pair.
            sb3.append('(');
            sb3.append(sb2);
            sb3.append(')');
            AppUtils.openMaps(view2.getContext(), Uri.parse(sb3.toString()));
        } catch (Exception unused) {
            Toast.makeText(view2.getContext(), 2132018953, Toast.LENGTH_SHORT).show();
        }
    }
}
