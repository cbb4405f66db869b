/*
 * Shows float and cash requests in a RecyclerView using one of two row styles chosen once, at
 * construction. The detailed row has an agent map link and a transact action; the compact row has
 * call buttons for the rebalancer and for the agent. Each holder resolves its child views lazily
 * through a binding factory. bind then fills those views from one FloatCashEntity and sets fresh
 * click listeners that carry that entity and the shared AnalyticsTracker. The adapter itself holds
 * only the list, the tracker, the NavController and the layout flag.
 */
package app.fieldagent.adapter;

import androidx.core.text.HtmlCompat;
import androidx.navigation.NavController;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import app.analytics.AnalyticsTracker;
import app.event.AmountFormatter;
import app.common.StringUtils;
import app.ui.listeners.SubmitClickListener;
import app.binding.FloatCashCompactBinding;
import app.binding.FloatCashDetailBinding;
import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class FloatCashAdapter2 extends RecyclerView.Adapter {
    /**
     * The list is stored as Object and cast back to List on each read; a null list fails on the
     * first getItemCount.
     */
    public final Object items;
    public final NavController navController;
    public final AnalyticsTracker tracker;
    /**
     * true picks the detailed layout for every row, and the view type passed to onCreateViewHolder
     * is not consulted.
     */
    public final boolean detailedLayout;

    /**
     * This holder is inner rather than static so that bind can hand the enclosing adapter to
     * FloatCashTransactClickListener.
     */
    public final class DetailViewHolder extends BindableViewHolder {
        /**
         * The binding is created on the first bind, so a missing child view is reported then
         * rather than when the holder is built.
         */
        public final Lazy binding = LazyKt.lazy(new DetailBindingFactory(this.itemView));

        public DetailViewHolder(AnalyticsTracker analyticsTracker, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(analyticsTracker, "trackerUtil");
        }

        @Override
        public final void bind(AnalyticsTracker analyticsTracker, FloatCashEntity floatCashEntity) {
            String str;
            Intrinsics.checkNotNullParameter(analyticsTracker, "trackerUtil");
            Intrinsics.checkNotNullParameter(floatCashEntity, "request");
            FloatCashDetailBinding floatCashDetailBinding = (FloatCashDetailBinding) this.binding.getValue();
            String amount = AmountFormatter.formatAmount(floatCashEntity.amount);
            String requestType = floatCashEntity.requestType;
            // A null requestType throws here and is not caught, which stops bind before any view
            // is set.
            Intrinsics.checkNotNull(requestType);
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            String lowerCase = requestType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Example: requestType FLOAT shows as the formatted amount, a space and the word
            // float.
            floatCashDetailBinding.amountText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{amount, lowerCase}, 2)));
            // Only the first space-separated token is parsed, so 45 mins gives 45.0 for
            // formatDurationMinutes. A null value or a non-numeric token such as soon falls into
            // the catch, which shows the raw value, possibly null.
            try {
                String str2 = floatCashEntity.estimatedTimeToService;
                Intrinsics.checkNotNull(str2);
                String str3 = (String) StringsKt.split(str2, new String[]{" "}, false, 0).get(0);
                str = AppUtils.formatDurationMinutes(Double.parseDouble(str3));
            } catch (Exception unused) {
                str = floatCashEntity.estimatedTimeToService;
            }
            floatCashDetailBinding.estimatedTimeText.setText(str);
            AgentEntity agentEntity = floatCashEntity.agent;
            Intrinsics.checkNotNull(agentEntity);
            String agentName = agentEntity.getAgentName();
            AgentEntity agentEntity2 = floatCashEntity.agent;
            Intrinsics.checkNotNull(agentEntity2);
            String address = agentEntity2.getAddress();
            if (address == null) {
                address = "";
            }
            // Agent name, address (empty when null) and the formatted creation date are joined
            // with br tags and rendered as HTML in legacy mode, so each appears on its own line.
            floatCashDetailBinding.contextText.setText(HtmlCompat.fromHtml(new StringBuilder("").append(agentName).append("<br>").append(address).append("<br>").append(AppUtils.formatDate(floatCashEntity.createdAt)).append("").toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Listeners are replaced on every bind, so a recycled row acts on the entity it
            // currently shows.
            floatCashDetailBinding.callButton.setOnClickListener(new FloatCashCallOrDateClickListener(analyticsTracker, this, floatCashEntity, 0));
            floatCashDetailBinding.transactButton.setOnClickListener(new FloatCashTransactClickListener(analyticsTracker, floatCashEntity, FloatCashAdapter2.this));
            floatCashDetailBinding.mapIcon.setOnClickListener(new MapViewClickListener(analyticsTracker, floatCashEntity, this));
        }
    }

    public static final class CompactViewHolder extends BindableViewHolder {
        public final Lazy binding = LazyKt.lazy(new CompactBindingFactory(this.itemView));

        public CompactViewHolder(AnalyticsTracker analyticsTracker, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(analyticsTracker, "trackerUtil");
        }

        @Override
        public final void bind(AnalyticsTracker analyticsTracker, FloatCashEntity floatCashEntity) {
            String str;
            Intrinsics.checkNotNullParameter(analyticsTracker, "trackerUtil");
            Intrinsics.checkNotNullParameter(floatCashEntity, "request");
            FloatCashCompactBinding floatCashCompactBinding = (FloatCashCompactBinding) this.binding.getValue();
            floatCashCompactBinding.root.setOnClickListener(new SubmitClickListener(this, 1, floatCashCompactBinding));
            TextView textView = floatCashCompactBinding.fieldAgentNameText;
            FloatCashEntity.AssignedFieldAgent assignedFieldAgent = floatCashEntity.assignedFieldAgent;
            // A missing assigned field agent and a null name both leave the text empty.
            if (assignedFieldAgent == null || (str = assignedFieldAgent.getName()) == null) {
                str = "";
            }
            textView.setText(str);
            // Unlike the detailed row, requestType is used unchanged here, and a null value prints
            // as null.
            floatCashCompactBinding.amountText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{AmountFormatter.formatAmount(floatCashEntity.amount), floatCashEntity.requestType}, 2)));
            AgentEntity agentEntity = floatCashEntity.agent;
            Intrinsics.checkNotNull(agentEntity);
            floatCashCompactBinding.agentNameText.setText(agentEntity.getAgentName());
            AgentEntity agentEntity2 = floatCashEntity.agent;
            Intrinsics.checkNotNull(agentEntity2);
            String address = agentEntity2.getAddress();
            if (address == null) {
                address = "";
            }
            floatCashCompactBinding.addressText.setText(address);
            TextView textView2 = floatCashCompactBinding.timeText;
            String string = this.itemView.getContext().getString(2132018788);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Date date = floatCashEntity.createdAt;
            Intrinsics.checkNotNull(date);
            // createdAt must be non-null. It is formatted with the pattern HH:mm dd MMM and
            // inserted into the localized string resource.
            textView2.setText(String.format(string, Arrays.copyOf(new Object[]{AppUtils.formatPatternDate("HH:mm dd MMM", date.getTime())}, 1)));
            floatCashCompactBinding.callRebalancerButton.setOnClickListener(new CallRebalancerClickListener(analyticsTracker, this, floatCashEntity));
            floatCashCompactBinding.callAgentButton.setOnClickListener(new CallAgentClickListener(analyticsTracker, this, floatCashEntity));
        }
    }

    /**
     * The list is stored directly without a check or copy, so later changes to it appear only
     * after the caller notifies the adapter.
     */
    public FloatCashAdapter2(AnalyticsTracker analyticsTracker, List<? extends FloatCashEntity> list, NavController activityDelegate, boolean z) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "trackerUtil");
        Intrinsics.checkNotNullParameter(activityDelegate, "navController");
        this.tracker = analyticsTracker;
        this.items = list;
        this.navController = activityDelegate;
        this.detailedLayout = z;
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    /**
     * Both holder types override bind, so each row is filled by whichever layout
     * onCreateViewHolder chose.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BindableViewHolder) viewHolder).bind(this.tracker, (FloatCashEntity) ((List) this.items).get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A null tracker fails the holder constructor's check here, when the row is created,
        // rather than later on bind.
        if (this.detailedLayout) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558769, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new DetailViewHolder(this.tracker, inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558798, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new CompactViewHolder(this.tracker, inflate2);
    }
}
