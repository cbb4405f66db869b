package app.fieldagent.adapter;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

/** Receives the float cash request of a clicked row (FloatCashDetailAdapter, FloatCashClickListener). */
public interface FloatCashCallback {
    void onEntityClick(FloatCashEntity entity);
}
