/*
 * Lists float cash requests for one status and lets the user select an item. The status given at
 * construction fixes a single layout for all rows: pending rows use PendingViewHolder and all
 * others use ApprovedViewHolder. Every bind receives the status, currentAgentUuid, the entity,
 * selectedUuids and the callback. The shared base bind draws the selection and routes card clicks
 * to the listener, while the subclasses fill in the amount, walking time and agent details and
 * wire their buttons. Selection is stored as uuids and mapped back through the current entities
 * list.
 */
package app.fieldagent.adapter;

import app.event.AmountFormatter;
import app.core.util.MessageFormatter;
import app.installer.ViewInflater;
import viewmodel.ViewModelFactoryHelper;
import app.ui.handlers.EntityActionClickListener;
import app.ui.handlers.EventClickListener;
import app.ui.listeners.ClickHandler;
import app.util.AppUtils;
import ui.fieldagent.form.FormClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.STATUS_TYPE;
import com.zenrorex.zenrorex.ui.component.StatusPill;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

public final class FloatCashProvider extends RecyclerView.Adapter {
    /**
     * Uuid of the viewing field agent. ApprovedViewHolder compares it with each entity's assigned
     * field agent to decide which buttons to show.
     */
    public String currentAgentUuid;
    public final FloatCashActionListener callback;
    public List<FloatCashEntity> entities;
    /**
     * Uuids of the selected entities. Because they are matched by uuid, a selection follows its
     * entity rather than a list position.
     */
    public final ArrayList selectedUuids = new ArrayList();
    public final String status;

    public interface FloatCashActionListener {
        void onActionClick(FloatCashEntity floatCashEntity);

        void onCallClick(String str);

        void onItemClick(FloatCashEntity floatCashEntity);

        void onLocationClick(PointEntity pointEntity, String str);
    }

    public static class FloatCashViewHolder extends RecyclerView.ViewHolder {

        public FloatCashViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.agentText);
        }

        /**
         * Shared part of every bind. The card click reports the entity to onActionClick through
         * ButtonClickListener kind 0. A selected row gets stroke width 4 and the card_selected
         * colour; any other row gets 0 and card_bg. Both states are set on every bind because
         * holders are recycled across entities.
         */
        public void bind(String str, String str2, FloatCashEntity floatCashEntity, ArrayList arrayList, FloatCashActionListener floatCashActionListener) {
            AgentEntity agent = floatCashEntity.getAgent();
            MaterialCardView materialCardView = (MaterialCardView) this.itemView;
            materialCardView.setOnClickListener(new ButtonClickListener(floatCashActionListener, 0, floatCashEntity));
            int i = arrayList.contains(floatCashEntity.getUuid()) ? 4 : 0;
            Timber.d(">>> Item: %s, selected?: %s", floatCashEntity.getUuid(), Boolean.valueOf(arrayList.contains(floatCashEntity.getUuid())));
            materialCardView.setStrokeWidth(i);
            if (arrayList.contains(floatCashEntity.getUuid())) {
                materialCardView.setCardBackgroundColor(materialCardView.getContext().getResources().getColor(R.color.card_selected, materialCardView.getContext().getTheme()));
            } else {
                materialCardView.setCardBackgroundColor(materialCardView.getContext().getResources().getColor(R.color.card_bg, materialCardView.getContext().getTheme()));
            }
        }
    }

    public static final class ApprovedViewHolder extends FloatCashViewHolder {
        public final TextView agentInfoText;
        public final TextView amountText;
        public final MaterialButton assignButton;
        public final TextView assigneeText;
        public final TextView completeButton;
        public final MaterialButton declineButton;
        public final ImageView ivAvatar;
        public final TextView startButton;
        public final TextView walkText;

        public ApprovedViewHolder(View view) {
            super(view);
            this.walkText = (TextView) view.findViewById(R.id.walkText);
            this.assigneeText = (TextView) view.findViewById(R.id.assigneeText);
            this.agentInfoText = (TextView) view.findViewById(R.id.agentText);
            this.amountText = (TextView) view.findViewById(R.id.amountText);
            this.assignButton = (MaterialButton) view.findViewById(R.id.assign_button);
            this.declineButton = (MaterialButton) view.findViewById(R.id.decline_button);
            this.startButton = (TextView) view.findViewById(R.id.start_button);
            this.completeButton = (TextView) view.findViewById(R.id.complete_button);
            this.ivAvatar = (ImageView) view.findViewById(R.id.ivAvatar);
        }

        @Override
        public final void bind(String str, String str2, FloatCashEntity floatCashEntity, ArrayList arrayList, FloatCashActionListener floatCashActionListener) {
            super.bind(str, str2, floatCashEntity, arrayList, floatCashActionListener);
            TextView textView = this.assigneeText;
            TextView textView2 = this.startButton;
            TextView textView3 = this.completeButton;
            MaterialButton materialButton = this.assignButton;
            MaterialButton materialButton2 = this.declineButton;
            // Start and complete appear only when the status is approved in any case and the
            // viewing agent is the assignee. For example, status Approved with currentAgentUuid u1
            // and assigned uuid u1 shows them, while a null currentAgentUuid or no assignee takes
            // the else branch. The values 0 and 8 are View.VISIBLE and View.GONE.
            if (str.equalsIgnoreCase("approved") && str2 != null && floatCashEntity.getAssignedFieldAgent() != null && str2.equals(floatCashEntity.getAssignedFieldAgent().getUuid())) {
                textView2.setVisibility(View.VISIBLE);
                textView3.setVisibility(View.VISIBLE);
                materialButton.setVisibility(View.GONE);
                materialButton2.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            } else {
                textView2.setVisibility(View.GONE);
                textView3.setVisibility(View.GONE);
                materialButton.setVisibility(View.VISIBLE);
                materialButton2.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
            }
            textView2.setOnClickListener(new ItemClickListener(floatCashActionListener, floatCashEntity));
            textView3.setOnClickListener(new EntityActionClickListener(floatCashActionListener, floatCashEntity, 1));
            // The amount text combines the formatted amount, a space and the request type, and
            // getRequestType() must be non-null here. Locale.ENGLISH keeps the lowercasing the
            // same under any device locale, for example Turkish with its dotless i.
            this.amountText.setText(ViewModelFactoryHelper.join(AmountFormatter.formatAmount(floatCashEntity.getAmount()), " ", floatCashEntity.getRequestType().toLowerCase(Locale.ENGLISH)));
            String estimatedTimeToService = floatCashEntity.getEstimatedTimeToService();
            double d = 0.0d;
            // Only the first space-separated token of the estimate is parsed, so 12.5 min gives
            // 12.5. A null value, or one containing N/A, keeps 0. Any other value needs a numeric
            // first token, because parseDouble's NumberFormatException is not caught on this path.
            if (estimatedTimeToService != null && !floatCashEntity.getEstimatedTimeToService().contains("N/A")) {
                d = Double.parseDouble(floatCashEntity.getEstimatedTimeToService().split(" ")[0]);
            }
            this.walkText.setText(AppUtils.formatDurationMinutes(d).concat(" walk"));
            materialButton.setOnClickListener(new FormClickListener(floatCashEntity, 1, floatCashActionListener));
            // The decline button's listener is built with kind 0, so it passes the entity's phone
            // number to onCallClick.
            materialButton2.setOnClickListener(new CallOrDetailClickListener(floatCashActionListener, floatCashEntity, 0));
            AgentEntity agent = floatCashEntity.getAgent();
            TextView textView4 = this.agentInfoText;
            // The agent block is the name, a newline, the address, a newline, the str_sent text
            // and the creation time as HH:mm d MMM. It is written when the entity has an agent
            // and cleared otherwise.
            if (agent != null) {
                String agentName = agent.getAgentName();
                String address = agent.getAddress();
                String string = this.itemView.getContext().getString(R.string.str_sent);
                String sentAt = AppUtils.formatPatternDate("HH:mm d MMM", AppUtils.toMillis(floatCashEntity.getCreatedAt()));
                textView4.setText(MessageFormatter.format(new StringBuilder().append(agentName).append("\n").append(address).append("\n").append(string), " ", sentAt));
            } else {
                textView4.setText("");
            }
            FloatCashEntity.AssignedFieldAgent assignedFieldAgent = floatCashEntity.getAssignedFieldAgent();
            // Shows N/A when no field agent is assigned or the assignee has no name.
            textView.setText((assignedFieldAgent == null || assignedFieldAgent.getName() == null) ? "N/A" : assignedFieldAgent.getName());
            // The avatar click reports the entity's location, titled with the agent name and the
            // str_location text, through LocationClickListener.
            this.ivAvatar.setOnClickListener(new LocationClickListener(this, floatCashEntity, floatCashActionListener));
        }
    }

    public static final class PendingViewHolder extends FloatCashViewHolder {
        public final TextView agentText;
        public final TextView amountText;
        public final View clienTopLayout;
        public final ImageView ivMore;
        public final TextView walkTimeText;

        /**
         * The status pill and the hidden order text look the same on every pending row, so they
         * are set once here instead of on each bind.
         */
        public PendingViewHolder(View view) {
            super(view);
            this.amountText = (TextView) view.findViewById(R.id.pendingAmountText);
            this.clienTopLayout = view.findViewById(R.id.clienTopLayout);
            this.agentText = (TextView) view.findViewById(R.id.pendingAgentText);
            this.walkTimeText = (TextView) view.findViewById(R.id.walkTimeText);
            StatusPill statusPill = (StatusPill) view.findViewById(R.id.statusTypeText);
            TextView textView = (TextView) view.findViewById(R.id.orderText);
            this.ivMore = (ImageView) view.findViewById(R.id.ivMore);
            statusPill.setVisibility(View.VISIBLE);
            statusPill.setStatus(STATUS_TYPE.PENDING);
            textView.setVisibility(View.GONE);
        }

        @Override
        public final void bind(String str, String str2, FloatCashEntity floatCashEntity, ArrayList arrayList, FloatCashActionListener floatCashActionListener) {
            super.bind(str, str2, floatCashEntity, arrayList, floatCashActionListener);
            this.amountText.setText(ViewModelFactoryHelper.join(AmountFormatter.formatAmount(floatCashEntity.getAmount()), " ", floatCashEntity.getRequestType().toLowerCase(Locale.ENGLISH)));
            String estimatedTimeToService = floatCashEntity.getEstimatedTimeToService();
            TextView textView = this.walkTimeText;
            // Here the walking time is hidden instead of shown as zero. A null value or exactly
            // N/A in any case hides it, and a parse failure is caught, logged and also hides it.
            // An estimate of 7 mins shows the formatting of 7.0.
            if (estimatedTimeToService == null || floatCashEntity.getEstimatedTimeToService().equalsIgnoreCase("N/A")) {
                textView.setVisibility(View.GONE);
            } else {
                try {
                    textView.setText(AppUtils.formatDurationMinutes(Double.parseDouble(floatCashEntity.getEstimatedTimeToService().split(" ")[0])));
                    // Visibility is set back to VISIBLE because a recycled holder may have hidden
                    // this view for an earlier entity.
                    textView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    textView.setVisibility(View.GONE);
                    Timber.e(e);
                }
            }
            AgentEntity agent = floatCashEntity.getAgent();
            if (agent != null) {
                // The agent line is the name, a newline, the address, then a newline, str_sent, a
                // space and the creation time as HH:mm d MMM. Without an agent the text is
                // cleared.
                this.agentText.setText(ViewModelFactoryHelper.join(agent.getAgentName(), "\n", agent.getAddress()).concat("\n" + this.itemView.getContext().getString(R.string.str_sent) + " " + AppUtils.formatPatternDate("HH:mm d MMM", AppUtils.toMillis(floatCashEntity.getCreatedAt()))));
            } else {
                this.agentText.setText("");
            }
            this.clienTopLayout.setOnClickListener(new EventClickListener(floatCashActionListener, 2, floatCashEntity));
            this.ivMore.setOnClickListener(new ClickHandler(this, floatCashEntity, floatCashActionListener, 1));
        }
    }

    public FloatCashProvider(String str, FloatCashActionListener floatCashActionListener) {
        this.status = str;
        this.callback = floatCashActionListener;
        this.entities = new ArrayList();
        Timber.d(">>> Adapter status %s", str);
    }

    @Override
    public final int getItemCount() {
        return this.entities.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((FloatCashViewHolder) viewHolder).bind(this.status, this.currentAgentUuid, this.entities.get(i), this.selectedUuids, this.callback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // pending in any case selects the pending layout; every other status, approved included,
        // gets the approved layout.
        return this.status.equalsIgnoreCase("pending") ? new PendingViewHolder(ViewInflater.inflate(viewGroup, R.layout.float_cash_pending_item, viewGroup, false)) : new ApprovedViewHolder(ViewInflater.inflate(viewGroup, R.layout.float_cash_approved_item, viewGroup, false));
    }

    /**
     * Returns the first entity, in list order, whose uuid is selected, or null when none is.
     * Selected uuids with no matching entity in the current list are ignored.
     */
    public final FloatCashEntity getFirstSelected() {
        for (FloatCashEntity floatCashEntity : this.entities) {
            if (this.selectedUuids.contains(floatCashEntity.getUuid())) {
                return floatCashEntity;
            }
        }
        return null;
    }

    /**
     * Builds a new list, in entities order, of the entities whose uuids are selected; an empty
     * selection gives an empty list.
     */
    /** The selected entity (the selection holds at most one: toggleSelection clears it first), or null. */
    public final FloatCashEntity getSelected() {
        ArrayList selected = getSelectedEntities();
        return selected.isEmpty() ? null : (FloatCashEntity) selected.get(0);
    }

    /** Same as getSelected(): the name the reject click reads. */
    public final FloatCashEntity getSelectedRequest() {
        return getSelected();
    }

    public final ArrayList getSelectedEntities() {
        ArrayList arrayList = new ArrayList();
        for (FloatCashEntity floatCashEntity : this.entities) {
            if (this.selectedUuids.contains(floatCashEntity.getUuid())) {
                arrayList.add(floatCashEntity);
            }
        }
        return arrayList;
    }

    public final void toggleSelection(FloatCashEntity floatCashEntity) {
        ArrayList arrayList = this.selectedUuids;
        if (arrayList.contains(floatCashEntity.getUuid())) {
            arrayList.remove(floatCashEntity.getUuid());
        } else {
            arrayList.clear();
            arrayList.add(floatCashEntity.getUuid());
        }
        // Rebinds every row, so each base bind re-reads selectedUuids and redraws the stroke and
        // background of previously and newly selected rows alike.
        notifyDataSetChanged();
        Timber.d(">>> Selecting: %s", floatCashEntity.getUuid());
        Timber.d(">>> Total selected: %d", Integer.valueOf(arrayList.size()));
    }
}
