/*
 * Reports a tapped request row to the adapter's SelectedRequestHandler by passing the row position
 * boxed as an Integer. The position is fixed when the row is bound, so it is the adapter index at
 * that time.
 */
package app.fieldagent.adapter;

import android.view.View;

public final class FloatCashPositionClickListener implements View.OnClickListener {
    public final FloatCashRequestsAdapter adapter;
    public final int position;

    public FloatCashPositionClickListener(FloatCashRequestsAdapter floatCashRequestsAdapter, int i) {
        this.adapter = floatCashRequestsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FloatCashRequestsAdapter floatCashRequestsAdapter = this.adapter;
        floatCashRequestsAdapter.rebalancerListener.select(Integer.valueOf(this.position));
    }
}
