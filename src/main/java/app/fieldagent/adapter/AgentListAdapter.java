/*
 * Shows a list of agents, one row per entry, with the agent's name, the first SIM phone number
 * without its country code, and the float manager balance coloured by its sign. Each bind attaches
 * two click listeners. The phone text goes to TextCopyClickListener with the raw number, and the
 * row container goes to AgentItemClickListener, which acts only when the adapter was given an
 * action listener. The adapter hands its listener and phone format to every view holder it
 * creates.
 */
package app.fieldagent.adapter;

import app.auth.PhoneFormat;
import app.event.AmountFormatter;
import app.installer.ViewInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.List;

public final class AgentListAdapter extends RecyclerView.Adapter {
    /**
     * Passed unchanged into each holder. AgentItemClickListener later casts it to
     * FieldAgentMyAgentsFragment, so any non-null value must be that fragment.
     */
    public final AgentActionListener actionListener;
    public final List<AgentEntity> agents;
    public final PhoneFormat formatter;

    /**
     * Caches the row's child views along with what the listeners and binding read back: the
     * context for colours, the action listener and the phone format.
     */
    public static final class AgentViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final AgentActionListener actionListener;
        public final TextView balanceText;
        public final LinearLayout container;
        public final Context context;
        public final PhoneFormat formatter;
        public final TextView nameText;
        public final TextView phoneText;

        public AgentViewHolder(Context context, View view, AgentActionListener agentActionListener, PhoneFormat phoneFormat) {
            super(view);
            this.context = context;
            this.actionListener = agentActionListener;
            this.formatter = phoneFormat;
            this.nameText = (TextView) view.findViewById(R.id.agentNameText);
            this.phoneText = (TextView) view.findViewById(R.id.agentPhoneNumber);
            this.balanceText = (TextView) view.findViewById(R.id.agentBalanceText);
            this.container = (LinearLayout) view.findViewById(R.id.agentContainer);
        }
    }

    /**
     * Has no methods and only types the listener handed to holders; the click path casts it to the
     * fragment.
     */
    public interface AgentActionListener {
    }

    /** The field-visit agent list (ViewUpdateObserver kind 2): no action listener, the app's phone format. */
    public AgentListAdapter(List<AgentEntity> list) {
        // With a null listener, AgentItemClickListener ignores taps on the row container.
        this(null, list, new app.auth.ZambiaPhoneFormat());
    }

    public AgentListAdapter(AgentActionListener agentActionListener, List<AgentEntity> list, PhoneFormat phoneFormat) {
        this.actionListener = agentActionListener;
        this.formatter = phoneFormat;
        this.agents = list;
    }

    @Override
    public final int getItemCount() {
        List<AgentEntity> list = this.agents;
        // A null list counts as empty, so no rows are bound and agents.get(i) is never reached.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AgentViewHolder agentViewHolder = (AgentViewHolder) viewHolder;
        AgentEntity agentEntityOrNull = agents.get(i);
        int defaultValue = AgentViewHolder.DEFAULT_VALUE;
        SimNumberEntity simNumberEntityOrNull = null;
        String phone = "N/A";
        // Only the first SIM number is shown. With no SIM list, or an empty one, the phone stays
        // "N/A".
        List<SimNumberEntity> simNumbers = agentEntityOrNull.getSimNumbers();
        if (simNumbers != null && !simNumbers.isEmpty()) {
            simNumberEntityOrNull = simNumbers.get(0);
        }
        if (simNumberEntityOrNull != null) {
            phone = simNumberEntityOrNull.getPhoneNumber();
        }
        Double floatManagerBalance = agentEntityOrNull.getFloatManagerBalance();
        // A missing balance is shown as 0.0 and is coloured like a non-negative balance.
        double doubleValue = floatManagerBalance == null ? 0.0d : floatManagerBalance;
        agentViewHolder.nameText.setText(agentEntityOrNull.getAgentName());
        String strFormat = agentViewHolder.formatter.stripCountryCode(phone);
        TextView textView = agentViewHolder.phoneText;
        textView.setText(strFormat);
        TextView textView2 = agentViewHolder.balanceText;
        // The layout may lack the balance view; in that case only the name and phone are set.
        if (textView2 != null) {
            Context context = agentViewHolder.context;
            // Only strictly negative balances get purple_800. For example, -0.5 does, while 0.0
            // and 12.0 take the other colour.
            if (doubleValue < 0.0d) {
                textView2.setTextColor(context.getColor(R.color.purple_800));
            } else {
                textView2.setTextColor(context.getColor(R.color.text_passcode_border_activated));
            }
            textView2.setText(AmountFormatter.format(doubleValue));
        }
        // The copy listener gets the phone string before the country code is stripped, so the
        // copied text can differ from the displayed text.
        textView.setOnClickListener(new TextCopyClickListener(agentViewHolder, phone));
        agentViewHolder.container.setOnClickListener(new AgentItemClickListener(agentViewHolder, agentEntityOrNull));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder gets the parent's context plus the same listener and phone format the
        // adapter was built with.
        return new AgentViewHolder(viewGroup.getContext(), ViewInflater.inflate(viewGroup, R.layout.items_agent_contact_open, viewGroup, false), this.actionListener, this.formatter);
    }
}
