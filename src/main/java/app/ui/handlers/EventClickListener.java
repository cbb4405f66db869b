/*
 * Handles clicks for three screens, using a kind code and two untyped objects that are cast per
 * kind in onClick. Kind 0 reads the search field of a remittance review screen and reloads
 * remittances, passing a "q" filter if the text is not blank. Kind 1 asks a TelcoRepository to
 * schedule a retry for an activity. Any other kind sends the entity's phone number to a
 * FloatCashActionListener's call handler.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import databinding.FragmentReviewRemittanceRequestsBinding;
import app.fieldagent.adapter.FloatCashProvider;
import sim.TelcoRepository;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.ReviewRemittanceRequestsFragment;
import com.zenrorex.zenrorex.ui.ussd.RefreshNetworkComponent;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;

public final class EventClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * The meaning of target and data depends on the kind. For kind 0, target is the view binding
     * and data is the fragment, which is the reverse of kinds 1 and 2.
     */
    public EventClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ReviewRemittanceRequestsFragment.Companion companion = ReviewRemittanceRequestsFragment.Companion;
                FragmentReviewRemittanceRequestsBinding binding = (FragmentReviewRemittanceRequestsBinding) target;
                ReviewRemittanceRequestsFragment reviewRemittanceRequestsFragment = (ReviewRemittanceRequestsFragment) data;
                Intrinsics.checkNotNullParameter(reviewRemittanceRequestsFragment, "this$0");
                AppCompatEditText searchInput = binding.transferAmount;
                Editable text = searchInput.getText();
                // Whitespace-only text counts as blank and loads with an empty filter map. Other
                // text is sent untrimmed, so " abc" becomes "contains: abc".
                if (text != null && !StringsKt.isBlank(text)) {
                    // The map is copied into a mutable HashMap, so loadRemittances gets a map it
                    // can change. The empty branch below also passes a HashMap.
                    reviewRemittanceRequestsFragment.loadRemittances(new HashMap<>(MapsKt.mapOf(new Pair<>("q", "contains:" + ((Object) searchInput.getText())))));
                    return;
                }
                reviewRemittanceRequestsFragment.loadRemittances(new HashMap());
                return;
            case 1:
                TelcoRepository telcoRepository = (TelcoRepository) target;
                FragmentActivity activity = (FragmentActivity) data;
                telcoRepository.scheduleRetry(activity, 1000L);
                return;
            default:
                FloatCashProvider.FloatCashActionListener phoneNumberHandler = (FloatCashProvider.FloatCashActionListener) target;
                // The phone number is read when the click happens, so it reflects the entity at
                // that moment, not when the listener was created.
                String phoneNumber = ((FloatCashEntity) data).getPhoneNumber();
                phoneNumberHandler.onCallClick(phoneNumber);
                return;
        }
    }
}
