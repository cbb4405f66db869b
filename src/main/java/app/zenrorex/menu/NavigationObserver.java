/*
 * Relays LiveData values to one of two screens, chosen by the kind given at construction. Kind 0
 * treats the target as the main activity and the value as a navigation destination, then opens the
 * matching screen. Any other kind treats the target as the cash-collection fragment and the value
 * as a resource with loading, success and failure states, which it uses to fill that fragment's
 * form. The kind and target must be paired correctly, or the casts in onChanged throw
 * ClassCastException.
 */
package app.zenrorex.menu;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

import app.ui.callbacks.ActionListFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;
import app.ui.report.ReportFragment;

import resource.Resource;

import timber.log.Timber;


/**
 * Holds no mutable state: both fields are fixed at construction and read again on every onChanged
 * call.
 */
public final class NavigationObserver implements Observer {
    public final int kind;
    public final Object target;

    public NavigationObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        // Only kind 0 is matched explicitly, so every other value, including negatives, reaches
        // the cash-collection branch.
        switch (kind) {
            case 0: { // MainActivity: navigation destination
                NavigationViewModel.Destination destination = (NavigationViewModel.Destination) arg;

                MainActivity instance = (MainActivity) target;
                // Dispatch uses the enum ordinal, not constant names, so reordering the
                // Destination constants changes which screen opens; ordinals 0, 4 and any above 5
                // reach the default home screen.
                switch (destination.ordinal()) {
                    case 1: {
                        new MoreBottomSheetFragment()
                                .show(instance.getSupportFragmentManager(), "bottom sheet");
                        break;
                    }
                    case 2: {
                        instance.showFragment(new Bundle(), TransactionsFragment.class);
                        break;
                    }
                    case 3: {
                        instance.showFragment(new Bundle(), ReportFragment.class);
                        break;
                    }
                    // Opens the same screen as ordinal 2, but passes the activity's redirectTarget
                    // under the redirect_to_transactions key.
                    case 5: {
                        Bundle redirectBundle = new Bundle();
                        redirectBundle.putString("redirect_to_transactions", instance.redirectTarget);
                        instance.showFragment(redirectBundle, TransactionsFragment.class);
                        break;
                    }
                    default: {
                        Timber.d("ZenrorexSequence: MainActivity.getHomeFragmentClass()");
                        // Unlike the other branches, which pass an empty Bundle, this one passes
                        // null arguments.
                        instance.showFragment(null, ActionListFragment.class); // Default one
                        break;
                    }
                }
                break;
            }
            default: { // FieldAgentCollectCashFragment: collect cash
                Resource<FloatCashEntity> resource = (Resource<FloatCashEntity>) arg;
                FieldAgentCollectCashFragment fragment = (FieldAgentCollectCashFragment) target;
                String loadingMessage = "";
                // While loading, only the progress dialog is shown; of the later outcomes, only
                // the failure path below hides it.
                if (resource.loading) {
                    loadingMessage = fragment.getString(R.string.lbl_processing_request);
                    fragment.progressDialog.show(loadingMessage, false);
                } else {
                    // A success with null data is handled like a failure and shows the generic
                    // error toast.
                    if (resource.success && resource.data != null) {
                        fragment.floatCash = resource.data;
                        // The stored phone number is shown without its country code, using the
                        // formatter owned by the fragment's transactions view model.
                        String phoneNumberText = fragment.transactionsViewModel.phoneFormatter.stripCountryCode(fragment.floatCash.getPhoneNumber());
                        fragment.phoneEditText.setText(phoneNumberText);
                        // Format float amount
                        int amount = (int) fragment.floatCash.getAmount();
                        // The amount is cast to int before display, so any fractional part is
                        // dropped; for example, 150.75 shows as 150.
                        fragment.amountEditText.setText(String.valueOf(amount));
                        fragment.remarksEditText.setText(fragment.floatCash.getCommentsString());

                        // Update the interface
                        fragment.q();
                    } else {
                        fragment.progressDialog.hide();
                        String errMsg = fragment.getString(R.string.lbl_unexpected_error);
                        Toast.makeText(fragment.requireContext(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }
        }
    }
}

