/*
 * Handles a tap on the call button of one row in the float cash list. When the captured agent name
 * is null or empty, it only shows a short toast built from the agent_pending_sync string.
 * Otherwise it logs the phone number, records an AGENT_CALL_LISTED_FIELD_AGENT tracking event and
 * passes the number to AppUtils.callPhone with the fragment's context.
 */
package app.priravio;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import logging.Logger;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

public final class FieldAgentCallClickListener implements View.OnClickListener {
    public final FloatCashAdapter.FloatCashViewHolder holder;
    public final String fieldAgentName;
    public final FieldAgentEntity fieldAgent;
    public final ActiveFloatRequestFragment fragment;

    public FieldAgentCallClickListener(FloatCashAdapter.FloatCashViewHolder holder, String fieldAgentName,
                                FieldAgentEntity fieldAgent, ActiveFloatRequestFragment fragment) {
        this.holder = holder;
        this.fieldAgentName = fieldAgentName;
        this.fieldAgent = fieldAgent;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FloatCashAdapter.FloatCashViewHolder holder = this.holder;
        FieldAgentEntity fieldAgent = this.fieldAgent;
        String fieldAgentName = this.fieldAgentName;

        // The decision uses the name captured when the listener was built, not the entity's
        // current name.
        if (fieldAgentName == null || fieldAgentName.isEmpty()) {
            Context context = holder.itemView.getContext();
            // The toast takes the row view's context. The entity's name goes through String.format
            // into the agent_pending_sync string.
            Toast.makeText(context, String.format(context.getString(R.string.agent_pending_sync),
                    fieldAgent.getName()), Toast.LENGTH_SHORT).show();
            return;
        }

        String phoneNumber = fieldAgent.getPhoneNumber();
        ActiveFloatRequestFragment fragment = this.fragment;
        Logger.debug("AcmeSequence: %s.onCallButtonClicked phone: %s", fragment.logTag, phoneNumber);
        fragment.tracker.track("AGENT_CALL_LISTED_FIELD_AGENT");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        AppUtils.callPhone(fragment.requireContext(), phoneNumber);
    }
}
