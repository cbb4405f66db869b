/*
 * Shows a list of float cash requests. Each row gives the amount and request type, an optional
 * walking time, and the agent's name, address and creation time. Binding looks up six child views
 * and throws if any is missing. It then wires three listeners: a row tap sends the position to the
 * SelectedRequestHandler, the call button dials the request's phone, and the map button opens its
 * location. One position, fixed at construction, gets a highlight background; every other row gets
 * back the background its view had when created.
 */
package app.fieldagent.adapter;

import app.analytics.AnalyticsTracker;
import app.event.AmountFormatter;
import androidx.core.content.ContextCompat;
import logging.Logger;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import app.view.ViewUtils;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.SelectedRequestHandler;
import com.zenrorex.zenrorex.ui.shared.BadgeText;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FloatCashRequestsAdapter extends RecyclerView.Adapter {
    /**
     * This field is final, so moving the highlight needs a new adapter; null means no row is
     * highlighted.
     */
    public final Integer highlightedPosition;
    /**
     * FloatCashPositionClickListener hands the tapped position to this handler.
     */
    public final SelectedRequestHandler rebalancerListener;
    public final List<FloatCashEntity> requests;
    /**
     * FloatCashMapClickListener also uses this tracker to log map opens.
     */
    public final AnalyticsTracker trackerUtil;

    public static final class FloatCashRequestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captured once at creation, so a recycled row that was highlighted can be reset to its
         * layout background.
         */
        private final Drawable defaultBackground;

        public FloatCashRequestViewHolder(View view) {
            super(view);
            this.defaultBackground = view.getBackground();
        }
    }

    public FloatCashRequestsAdapter(AnalyticsTracker analyticsTracker, List list, Integer num, SelectedRequestHandler selectedRequestHandler) {
        super();
        this.trackerUtil = analyticsTracker;
        this.requests = list;
        this.highlightedPosition = num;
        this.rebalancerListener = selectedRequestHandler;
    }

    @Override
    public final int getItemCount() {
        // The list must be non-null, as size() is called on it directly.
        return this.requests.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FloatCashRequestViewHolder floatCashRequestViewHolder = (FloatCashRequestViewHolder) viewHolder;
        View itemView = floatCashRequestViewHolder.itemView;
        // Each required child view is looked up in turn; the id of the first missing one is reported below.
        int missingId = 2131362279;
        MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131362279);
        if (callButton != null) {
            missingId = 2131363451;
            ImageView mapButton = (ImageView) ViewBindings.findChildViewById(itemView, 2131363451);
            if (mapButton != null) {
                missingId = 2131364006;
                if ((BadgeText) ViewBindings.findChildViewById(itemView, 2131364006) != null) {
                    missingId = 2131364202;
                    TextView detailsText = (TextView) ViewBindings.findChildViewById(itemView, 2131364202);
                    if (detailsText != null) {
                        missingId = 2131364235;
                        TextView amountText = (TextView) ViewBindings.findChildViewById(itemView, 2131364235);
                        if (amountText != null) {
                            missingId = 2131364241;
                            TextView walkTimeText = (TextView) ViewBindings.findChildViewById(itemView, 2131364241);
                            if (walkTimeText != null) {
                                // The inflated root must be a ConstraintLayout for this cast to
                                // succeed.
                                ConstraintLayout root = (ConstraintLayout) itemView;
                                FloatCashEntity request = this.requests.get(i);
                                // Listeners are replaced on every bind, so a recycled row never
                                // keeps the previous request or position.
                                root.setOnClickListener(new FloatCashPositionClickListener(this, i));
                                Integer highlightedPosition = this.highlightedPosition;
                                // Both branches set a background because rows are recycled;
                                // without the else branch, a reused row that was highlighted would
                                // keep the highlight.
                                if (highlightedPosition != null && i == highlightedPosition.intValue()) {
                                    root.setBackground(ContextCompat.getDrawable(root.getContext(), 2131230941));
                                } else {
                                    root.setBackground(floatCashRequestViewHolder.defaultBackground);
                                }
                                amountText.setText(String.format("%s %s",
                                        Arrays.copyOf(new Object[]{AmountFormatter.format(request.amount), request.requestType}, 2)));
                                // The walk time is hidden first and shown only after a successful
                                // parse, so an absent or bad estimate leaves it hidden.
                                walkTimeText.setVisibility(View.GONE);
                                String estimatedTimeToService = request.estimatedTimeToService;
                                String notAvailable = "N/A";
                                // Only the first space-separated token is parsed. For example,
                                // "12.5 mins" gives 12.5, which goes to
                                // AppUtils.formatDurationMinutes and is shown with a " walk"
                                // suffix. A token such as "about" throws NumberFormatException,
                                // which is logged, and the view stays hidden.
                                if (estimatedTimeToService != null && !estimatedTimeToService.equals("N/A")) {
                                    try {
                                        String estimate = request.estimatedTimeToService;
                                        List list;
                                        if (estimate != null) {
                                            list = StringsKt.split(estimate, new String[]{" "}, false, 0);
                                        } else {
                                            list = null;
                                        }
                                        walkTimeText.setText(String.format("%s walk",
                                                Arrays.copyOf(new Object[]{AppUtils.formatDurationMinutes(Double.parseDouble((String) CollectionsKt.first(list)))},
                                                        1)));
                                        walkTimeText.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        Logger.log(">>> Exception: " + e.getMessage());
                                    }
                                } else {
                                    walkTimeText.setVisibility(View.GONE);
                                }
                                // request.agent must be non-null. A null address is shown as
                                // "N/A".
                                AgentEntity agent = request.agent;
                                String agentName = agent.getAgentName();
                                AgentEntity agent1 = request.agent;
                                String address = agent1.getAddress();
                                String addressText = address != null ? address : notAvailable;
                                String createdAt = AppUtils.formatDateTime(AppUtils.toMillis(request.createdAt));
                                // trimIndent drops the blank first and last lines and the shared
                                // 24-space indent. That leaves three lines: agent name, address
                                // and formatted creation time.
                                detailsText.setText(StringsKt.trimIndent(new StringBuilder("\n                        ").append(agentName).append(
                                        "\n                        ").append(addressText).append("\n                        ").append(createdAt)
                                        .append("\n                    ").toString()));
                                // Kind 0 of FloatCashRequestClickListener is the dial action.
                                callButton.setOnClickListener(new FloatCashRequestClickListener(floatCashRequestViewHolder, 0, request));
                                mapButton.setOnClickListener(new FloatCashMapClickListener(this, request, floatCashRequestViewHolder));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The id of the first view not found becomes its resource name in the exception message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here, because RecyclerView adds rows itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fa_stock_requests_list_item, viewGroup, false);
        return new FloatCashRequestViewHolder(viewInflate);
    }
}
