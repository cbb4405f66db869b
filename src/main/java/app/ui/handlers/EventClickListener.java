package app.ui.handlers;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DiscoveryResultCallback;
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
                DiscoveryResultCallback binding = (DiscoveryResultCallback) target;
                ReviewRemittanceRequestsFragment reviewRemittanceRequestsFragment = (ReviewRemittanceRequestsFragment) data;
                Intrinsics.checkNotNullParameter(reviewRemittanceRequestsFragment, "this$0");
                AppCompatEditText searchInput = binding.searchInput;
                Editable text = searchInput.getText();
                if (text != null && !StringsKt.isBlank(text)) {
                    reviewRemittanceRequestsFragment.loadRemittances(MapsKt.mapOf(new Pair<>("q", "contains:" + ((Object) searchInput.getText()))));
                    return;
                }
                reviewRemittanceRequestsFragment.loadRemittances(new HashMap());
                return;
            case 1:
                int defaultValue = RefreshNetworkComponent.defaultValue;
                TelcoRepository telcoRepository = (TelcoRepository) target;
                FragmentActivity activity = (FragmentActivity) data;
                telcoRepository.refreshNetwork(activity, 1000L);
                return;
            default:
                FloatCashProvider.PhoneNumberHandler phoneNumberHandler = (FloatCashProvider.PhoneNumberHandler) target;
                String phoneNumber = ((FloatCashEntity) data).getPhoneNumber();
                phoneNumberHandler.onPhoneNumberClicked(phoneNumber);
                return;
        }
    }
}
