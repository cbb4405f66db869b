/*
 * Reacts to each Resource emitted for a remittance request, as a one-argument Kotlin function. It
 * mirrors the loading flag onto the progress bar and toasts the error message when an error is
 * present. When data is present, it builds the success texts from string resources and the typed
 * amount, then shows the status screen. In embedded mode a new FieldAgentStatusFragment replaces
 * root_view; otherwise the fragment's NavController navigates with
 * ActionRemittanceToFieldAgentStatusArgs. The error and data checks are independent, so a Resource
 * carrying both shows the toast and still moves on.
 */
package app.priravio;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.binding.RemittanceRequestBinding;
import resource.Resource;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemittanceResultHandler extends Lambda implements Function1 {
    public final RemittanceRequestFragment fragment;

    public RemittanceResultHandler(RemittanceRequestFragment fragment) {
        // The 1 given to Lambda is the function's arity, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        RemittanceRequestFragment fragment = this.fragment;
        RemittanceRequestBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility is set on every emission, so a later non-loading Resource hides the bar
        // again.
        binding.progressBar.setVisibility(resource.loading ? View.VISIBLE : View.GONE);

        if (resource.error != null) {
            Throwable th = resource.error;
            // requireContext throws IllegalStateException if the fragment has been detached by the
            // time the result arrives.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Toast.makeText(context, th.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The cast only serves the null test. Any non-null data counts as success, and none of its
        // fields are read.
        if (((RemittanceFloatCashEntity) resource.data) != null) {
            String status = fragment.getString(R.string.remittance_request_success_title);
            String title = fragment.getString(R.string.pending_message);
            RemittanceRequestBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The amount is read from the input field when the result arrives, not taken from the
            // request that was sent.
            String desc = fragment.getString(R.string.fa_amount,
                    String.valueOf(binding2.amountInput.getText()));
            FieldAgentStatusFragment statusFragment = FieldAgentStatusFragment.newInstance(
                    StatusAct.AGENT_REMITTANCE_REQUEST, status, title, desc);

            // The embedded path uses AGENT_REMITTANCE_REQUEST and a plain fragment transaction
            // that is not added to the back stack. The other path uses FA_REMITTANCE_REQUEST and
            // the navigation graph.
            if (fragment.isEmbedded()) {
                FragmentActivity activity = fragment.requireActivity();
                FragmentManager fm = activity.getSupportFragmentManager();

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.root_view, statusFragment, null);
                // commit is asynchronous, and it throws IllegalStateException if the activity has
                // already saved its state.
                transaction.commit();
            } else {
                // The same resources and input are read here, so the texts match those built
                // above.
                String status2 = fragment.getString(R.string.remittance_request_success_title);
                String title2 = fragment.getString(R.string.pending_message);
                RemittanceRequestBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String desc2 = fragment.getString(R.string.fa_amount,
                        String.valueOf(binding3.amountInput.getText()));
                StatusAct act = StatusAct.FA_REMITTANCE_REQUEST;
                ActionRemittanceToFieldAgentStatusArgs deepLinkArgs =
                        new ActionRemittanceToFieldAgentStatusArgs(act, status2, title2, desc2);
                NavController activityDelegate = fragment.activityDelegate;
                // With a null activityDelegate, no navigation happens in this branch.
                if (activityDelegate != null) {
                    // These options pop back to nav_fragment without removing it, and use
                    // slide-in-right/slide-out-left going forward and the reverse slides on pop.
                    activityDelegate.navigate(deepLinkArgs,
                            new NavOptions(false, false, R.id.nav_fragment,
                                    false, false,
                                    R.anim.slide_in_right, R.anim.slide_out_left,
                                    R.anim.slide_in_left, R.anim.slide_out_right));
                }
            }
        }
        // Returns Unit because the caller treats this object as a Kotlin function, and the value
        // carries no information.
        return Unit.INSTANCE;
    }
}
