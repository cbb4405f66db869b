/*
 * Callback contract for reacting when a single float-cash entity is chosen.
 */
package app.ui.handlers;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

public interface FloatCashSelectionListener {
    void onFloatCashSelected(FloatCashEntity floatCashEntity);
}
