/*
 * Row click handler that hands the FloatCashEntity it was built with to
 * FloatCashCallback.onEntityClick. FloatCashDetailAdapter creates one for each bound row, so a
 * click reports the entity bound at that time.
 */
package app.fieldagent.adapter;

import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import kotlin.jvm.internal.Intrinsics;

public final class FloatCashClickListener implements View.OnClickListener {
    public final FloatCashEntity entity;
    public final FloatCashCallback callback;

    public FloatCashClickListener(FloatCashCallback floatCashCallback, FloatCashEntity floatCashEntity) {
        this.callback = floatCashCallback;
        this.entity = floatCashEntity;
    }

    @Override
    public final void onClick(View view) {
        FloatCashCallback floatCashCallback = this.callback;
        Intrinsics.checkNotNullParameter(floatCashCallback, "$callback");
        floatCashCallback.onEntityClick(entity);
    }
}
