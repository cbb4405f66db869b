package app.priravio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

import java.util.List;

import app.ui.handlers.NavigationClickListener2;
import app.util.AppUtils;
import app.installer.ViewInflater;

/**
 * RecyclerView adapter for float and cash-requests entries.
 */
public final class FloatCashAdapter extends RecyclerView.Adapter {

    public final ActiveFloatRequestFragment fragment;
    public List<FloatCashEntity> items;

    /**
     * Creates an adapter bound to the given navigation fragment.
     *
     * @param fragment navigation callback host
     */
    public FloatCashAdapter(ActiveFloatRequestFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the total number of rows.
     *
     * @return item count
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Populates a row with agent name, cash level, ETA text, and call-button behavior.
     *
     * @param holder row holder
     * @param i row position
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FloatCashViewHolder vh = (FloatCashViewHolder) holder;
        FloatCashEntity entity = this.items.get(i);

        FieldAgentEntity fieldAgent = entity.getFieldAgent();
        if (fieldAgent != null) {
            String str = fieldAgent.getPhoneNumber();
            vh.nameView.setText(fieldAgent.getName());
            String cashLevel = fieldAgent.getCashLevel();
            vh.cashLevelView.setText(cashLevel);
            vh.cashLevelView.setVisibility((fieldAgent.getCashLevel() == null || fieldAgent.getCashLevel().isEmpty()) ? View.GONE : View.VISIBLE);
            String str3 = fieldAgent.getEstimatedArrival().split(" ")[0];
            vh.arrivalView.setText(AppUtils.formatDurationMinutes(Double.parseDouble(str3)));
            vh.itemView.setOnClickListener(new NavigationClickListener2(this.fragment, entity));
            MaterialButton materialButton = vh.button;
            if (str == null) {
                materialButton.setStrokeColorResource(R.color.red);
                materialButton.setTextColor(vh.context.getResources().getColor(R.color.red, vh.itemView.getContext().getTheme()));
                materialButton.setCompoundDrawableTintList(ColorStateList.valueOf(vh.context.getColor(R.color.red)));
            } else {
                materialButton.setStrokeColor(vh.defaultStrokeColor);
                materialButton.setTextColor(vh.defaultTextColors);
                materialButton.setCompoundDrawableTintList(vh.defaultDrawableTint);
            }
            materialButton.setOnClickListener(new FieldAgentCallClickListener(vh, str, fieldAgent, this.fragment));
        }
    }

    /**
     * Creates a holder from the floating-cash list row layout.
     *
     * @param parent adapter parent
     * @param viewType item view type
     * @return row holder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_item_floating_cash, parent, false);
        return new FloatCashViewHolder(view);
    }

    /** UI holder for one floatCash row with name, cash level, ETA, and action. */
    public static final class FloatCashViewHolder extends RecyclerView.ViewHolder {
        public final MaterialButton button;
        public final Context context;
        public final TextView nameView;
        public final TextView cashLevelView;

        public final TextView arrivalView;

        private final ColorStateList defaultStrokeColor;
        private final ColorStateList defaultTextColors;
        private final ColorStateList defaultDrawableTint;

        /**
         * Binds references for the row's actionable and informational controls.
         *
         * @param view row root view
         */
        public FloatCashViewHolder(View view) {
            super(view);
            this.context = view.getContext();

            this.button = view.findViewById(R.id.action_button);
            this.defaultStrokeColor = this.button.getStrokeColor();
            this.defaultTextColors = this.button.getTextColors();
            this.defaultDrawableTint = this.button.getCompoundDrawableTintList();
            this.nameView = view.findViewById(R.id.agent_name);
            this.cashLevelView = view.findViewById(R.id.cash_level);
            this.arrivalView = view.findViewById(R.id.agent_eta);
        }
    }
}
