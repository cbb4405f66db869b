/*
 * A list adapter over the given list that inflates each item from the bills_payment_item layout.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.R;

import java.util.List;

import app.priravio.LayoutListAdapter;

public final class ItemLayoutAdapter extends LayoutListAdapter {
    @Override
    public final int getItemLayout() {
        return R.layout.bills_payment_item;
    }

    public ItemLayoutAdapter(List list) {
        super(list);
    }
}
