/*
 * Opens the location of a float cash request in a maps app, after logging a map-view event. The
 * pin is labelled with the agent's name. The adapter supplies the analytics tracker and the row
 * holder supplies the context.
 */
package app.fieldagent.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.util.AppUtils;

public final class FloatCashMapClickListener implements View.OnClickListener {
    public final FloatCashRequestsAdapter adapter;
    public final FloatCashRequestsAdapter.FloatCashRequestViewHolder holder;
    public final FloatCashEntity request;

    public FloatCashMapClickListener(FloatCashRequestsAdapter floatCashRequestsAdapter, FloatCashEntity floatCashEntity, FloatCashRequestsAdapter.FloatCashRequestViewHolder floatCashRequestViewHolder) {
        this.adapter = floatCashRequestsAdapter;
        this.request = floatCashEntity;
        this.holder = floatCashRequestViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FloatCashRequestsAdapter adapter = this.adapter;
        FloatCashEntity request = this.request;
        FloatCashRequestsAdapter.FloatCashRequestViewHolder holder = this.holder;
        View view2 = holder.itemView;
        adapter.trackerUtil.track("FA_ZM_REVIEW_REQUESTS_MAP_VIEW");
        try {
            // Index 0 is used as longitude and index 1 as latitude, and a geo URI puts latitude
            // first. For example, coordinates {28.3, -15.4} give geo:-15.4,28.3?q=-15.4,28.3
            // followed by the agent's name, "'s " and the zenrorex_agent string in parentheses.
            Uri uriParse = Uri.parse("geo:" + request.location.getCoordinates()[1] + "," + request.location.getCoordinates()[0] + "?q=" + request.location.getCoordinates()[1] + "," + request.location.getCoordinates()[0] + '(' + (request.agent.getAgentName() + "'s " + view2.getContext().getString(R.string.zenrorex_agent)) + ')');
            AppUtils.openMaps(view2.getContext(), uriParse);
        } catch (Exception unused) {
            Toast.makeText(view2.getContext(), R.string.items_agent_level_service_error_message, Toast.LENGTH_SHORT).show();
        }
    }
}
