/*
 * Item click listener that, on each click, looks up the payment platform at the clicked position
 * in the fragment's paymentPlatforms list.
 */
package app.priravio;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RemittanceItemClickListener implements AdapterView.OnItemClickListener {
    public final RemittanceRequestFragment fragment;

    public RemittanceItemClickListener(RemittanceRequestFragment fragment) {
        this.fragment = fragment;
    }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // Fails with a NullPointerException naming this$0 when the listener holds a null fragment.
       Intrinsics.checkNotNullParameter(fragment, "this$0");
       // An out-of-range position throws from get. An element that is not a PaymentPlatformEntity
       // throws ClassCastException.
       PaymentPlatformEntity selectedService = (PaymentPlatformEntity) fragment.paymentPlatforms.get(position);
   }

}
