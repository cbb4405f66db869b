/*
 * Records which payment platform the user picked on the remittance review screen by indexing the
 * given list with the clicked row's position.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;

import java.util.List;

public final class PaymentPlatformItemClickListener implements AdapterView.OnItemClickListener {
    public final FieldAgentReviewRemittanceFragment fragment;
    public final List paymentPlatforms;

    public PaymentPlatformItemClickListener(FieldAgentReviewRemittanceFragment fragment, List paymentPlatforms) {
        this.fragment = fragment;
        this.paymentPlatforms = paymentPlatforms;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        FieldAgentReviewRemittanceFragment fragment = this.fragment;
        List paymentPlatforms = this.paymentPlatforms;
        // The list must hold PaymentPlatformEntity items in the same order as the adapter's rows:
        // position 2 selects the third entry, and a position past the end throws
        // IndexOutOfBoundsException.
        fragment.paymentPlatform = (PaymentPlatformEntity) paymentPlatforms.get(position);
    }
}
