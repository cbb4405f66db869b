/*
 * Click handler that reports the entity it was built with to FloatCashActionListener.onItemClick.
 * ApprovedViewHolder attaches one to each row's start button.
 */
package app.fieldagent.adapter;

import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

public final class ItemClickListener implements View.OnClickListener {
    public final FloatCashEntity entity;
    public final FloatCashProvider.FloatCashActionListener listener;

    public ItemClickListener(FloatCashProvider.FloatCashActionListener floatCashActionListener, FloatCashEntity floatCashEntity) {
        this.listener = floatCashActionListener;
        this.entity = floatCashEntity;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(entity);
    }
}
