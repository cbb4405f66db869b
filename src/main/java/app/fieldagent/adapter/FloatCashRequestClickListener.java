/*
 * The click action depends on kind, and target and payload are cast to match it. Kind 0 dials the
 * phone number of the FloatCashEntity payload, using the context of the request row holder. The
 * default kind turns a FloatCashEntity into a fixed list of label and value pairs. It then
 * navigates from the target fragment's activity to the detail viewer, which receives that list as
 * its argument.
 */
package app.fieldagent.adapter;

import app.priravio.ProfileListener;
import app.util.AppUtils;
import app.event.AmountFormatter;
import viewmodel.ViewModelFactoryHelper;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.HashMap;

public final class FloatCashRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FloatCashRequestClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FloatCashRequestsAdapter.FloatCashRequestViewHolder floatCashRequestViewHolder = (FloatCashRequestsAdapter.FloatCashRequestViewHolder) this.target;
                FloatCashEntity floatCashEntity = (FloatCashEntity) this.payload;
                View view2 = floatCashRequestViewHolder.itemView;
                // The holder's item view serves only to provide a context for starting the call.
                AppUtils.callPhone(view2.getContext(), floatCashEntity.phoneNumber);
                return;
            case 1:
                // Case 1 (request detail screen) acts on a screen no file holds: its lines stand in
                // FloatCashRequestClickListenerScreensPart.
                throw new IllegalStateException("float cash request click: screen missing (see FloatCashRequestClickListenerScreensPart)");
            default:
                ProfileListener fragment = (ProfileListener) this.target;
                ArrayList arrayList = new ArrayList();
                FloatCashEntity floatCashEntity2 = (FloatCashEntity) this.payload;
                // Rows appear in this order: date, agent name, amount, request type, status, uuid.
                // The date is converted to milliseconds and written as day, short month name,
                // year, the word at, then 24-hour time.
                arrayList.add(new LabelValueEntity("Date", AppUtils.formatPatternDate("dd MMM, yyyy 'at' HH:mm", AppUtils.toMillis(floatCashEntity2.getCreatedAt()))));
                arrayList.add(new LabelValueEntity("Agent Name", floatCashEntity2.getAgent().getAgentName()));
                // The amount joins the currency code, a space and the formatted amount. For
                // example, currency ZMW and a formatted 150.00 give "ZMW 150.00".
                arrayList.add(new LabelValueEntity("Amount", ViewModelFactoryHelper.join(floatCashEntity2.getCurrency(), " ", AmountFormatter.format(floatCashEntity2.getAmount()))));
                arrayList.add(new LabelValueEntity("Requested type", floatCashEntity2.getRequestType()));
                // The status is lowercased first, so AppUtils.capitalize gets the same input
                // whatever case the entity holds; the status must be non-null.
                String strCapitalize = floatCashEntity2.getStatus().toLowerCase();
                arrayList.add(new LabelValueEntity("Status", AppUtils.capitalize(strCapitalize)));
                arrayList.add(new LabelValueEntity("Uuid", floatCashEntity2.getUuid()));
                LabelValueEntity[] labelValueEntityArr = (LabelValueEntity[]) arrayList.toArray(new LabelValueEntity[arrayList.size()]);
                // The NavController is looked up from the activity's loadingProgressLayout view,
                // not from the fragment itself.
                NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.loadingProgressLayout);
                HashMap map = new HashMap();
                if (labelValueEntityArr == null) {
                    throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
                }
                map.put("list", labelValueEntityArr);
                Bundle bundle = new Bundle();
                if (map.containsKey("list")) {
                    // The destination reads the LabelValueEntity array as a Parcelable array under
                    // the "list" key.
                    bundle.putParcelableArray("list", (LabelValueEntity[]) map.get("list"));
                }
                navController.navigate(R.id.super_agent_viewer_detail_fragment, bundle, null);
                return;
        }
    }
}
