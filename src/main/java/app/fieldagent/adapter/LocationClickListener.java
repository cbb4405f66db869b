/*
 * Avatar click handler for approved float cash rows. It reports the entity's location to
 * onLocationClick with a title made from the agent's name, 's and the str_location text, resolved
 * through the holder's context.
 */
package app.fieldagent.adapter;

import android.view.View;

import viewmodel.ViewModelFactoryHelper;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

public final class LocationClickListener implements View.OnClickListener {
    public final FloatCashProvider.ApprovedViewHolder holder;
    public final FloatCashEntity entity;
    public final FloatCashProvider.FloatCashActionListener listener;

    public LocationClickListener(FloatCashProvider.ApprovedViewHolder approvedViewHolder, FloatCashEntity floatCashEntity, FloatCashProvider.FloatCashActionListener floatCashActionListener) {
        this.holder = approvedViewHolder;
        this.entity = floatCashEntity;
        this.listener = floatCashActionListener;
    }

    @Override
    public final void onClick(View view) {
        FloatCashProvider.ApprovedViewHolder approvedViewHolder = this.holder;
        approvedViewHolder.getClass();
        FloatCashEntity floatCashEntity = this.entity;
        // The entity must have an agent when clicked, since getAgent().getAgentName() is called
        // without a null check.
        this.listener.onLocationClick(floatCashEntity.getLocation(), ViewModelFactoryHelper.join(floatCashEntity.getAgent().getAgentName(), "'s ", approvedViewHolder.itemView.getContext().getString(R.string.str_location)));
    }
}
