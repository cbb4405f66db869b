package app.ui.handlers;

import android.view.View;

import app.fieldagent.adapter.FloatCashProvider;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

/**
 * Click listener of a float cash request row's action buttons: kind 1 (complete) hands the request
 * to the list's action listener; any other kind opens the request.
 */
public final class EntityActionClickListener implements View.OnClickListener {
    public final FloatCashProvider.FloatCashActionListener listener;
    public final FloatCashEntity entity;
    public final int kind;

    public EntityActionClickListener(FloatCashProvider.FloatCashActionListener listener, FloatCashEntity entity, int kind) {
        this.listener = listener;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            this.listener.onActionClick(this.entity);
        } else {
            this.listener.onItemClick(this.entity);
        }
    }
}
