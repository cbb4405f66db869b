package app.fieldagent.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down adapter of the agent search field on the agent discovery screens. allItems holds every
 * agent known to the search, items the ones the typed text matches (AgentSearchFilter computes
 * them, reading and writing both lists under lock; typing three or more characters also asks the
 * view model for a remote search). Each row shows its agent's text (name and phone number).
 */
public final class AgentListAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public final AgentSearchViewModel viewModel;
    public final Object lock = new Object();
    public List<Item> allItems = new ArrayList<>();
    public List<Item> items = new ArrayList<>();

    /** One row: an agent (a row whose agent has an empty uuid always matches the search). */
    public static final class Item {
        public final AgentEntity agent;

        public Item(AgentEntity agent) {
            this.agent = agent;
        }

        @Override
        public String toString() {
            return String.valueOf(agent);
        }
    }

    public AgentListAdapter(Context context, AgentSearchViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /** Shows the given agents (AgentEntity) as the rows, all of them until the next filtering. */
    public final void setItems(List agents) {
        ArrayList<Item> rows = new ArrayList<>();
        for (Object agent : agents) {
            rows.add(new Item((AgentEntity) agent));
        }
        setAgents(rows);
    }

    /** Shows the given rows (Item), all of them until the next filtering. */
    public final void setAgents(ArrayList rows) {
        synchronized (lock) {
            allItems = new ArrayList<Item>(rows);
            items = new ArrayList<Item>(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).toString());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new AgentSearchFilter(this);
    }
}
