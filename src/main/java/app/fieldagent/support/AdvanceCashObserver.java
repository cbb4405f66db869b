/*
 * Reacts to the result of an advance-cash submission held in a Resource. While it loads, emptyView
 * is shown. When data arrives, it builds a summary of the submitted cash entries and navigates to
 * the status screen. On failure, it shows the resource message as a toast. The fragment and the
 * list of FloatCashEntity items are fixed at construction, so the summary describes the entries
 * passed in, not anything read from the result.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AdvanceCashViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import resource.Resource;

public final class AdvanceCashObserver implements Observer {
    public final FieldAgentAdvanceCashFragment fragment;
    public final ArrayList cashEntries;

    public AdvanceCashObserver(FieldAgentAdvanceCashFragment fieldAgentAdvanceCashFragment, ArrayList arrayList) {
        this.fragment = fieldAgentAdvanceCashFragment;
        this.cashEntries = arrayList;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        String string;
        FieldAgentAdvanceCashFragment fieldAgentAdvanceCashFragment = this.fragment;
        if (resource.loading) {
            fieldAgentAdvanceCashFragment.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Non-null data counts as success; a finished result with null data falls to the toast
        // branch.
        if (resource.data != null) {
            StringBuilder sb2 = new StringBuilder();
            Iterator it = this.cashEntries.iterator();
            // Each entry adds one line holding the formatted amount and the field agent's name,
            // followed by a newline. Two entries give two lines with a trailing newline, and an
            // empty list gives an empty description.
            while (it.hasNext()) {
                FloatCashEntity floatCashEntity = (FloatCashEntity) it.next();
                StringBuilder sb3 = new StringBuilder();
                AdvanceCashViewModel advanceCashViewModel = fieldAgentAdvanceCashFragment.advanceCashViewModel;
                String valueOf = String.valueOf(floatCashEntity.getAmount());
                sb3.append(fieldAgentAdvanceCashFragment.getString(R.string.fmt_advance_cash_success_item, advanceCashViewModel.tracker.formatAmount(floatCashEntity.getAmount()), floatCashEntity.getFieldAgent().getName()));
                sb3.append("\n");
                sb2.append(sb3.toString());
            }
            fieldAgentAdvanceCashFragment.emptyView.setVisibility(View.GONE);
            String sb4 = sb2.toString();
            // The success message becomes STATUS, the form label becomes TITLE and the entry lines
            // become DESC in the directions object.
            String string2 = fieldAgentAdvanceCashFragment.getString(R.string.msg_dialog_activity_form_submitted_success);
            string = fieldAgentAdvanceCashFragment.getString(R.string.form_submission_label);
            // 2131362765 is the destination popped up to when showing the status screen.
            fieldAgentAdvanceCashFragment.dialogHelper.navigate(new AdvanceCashToStatusDirections(StatusAct.FA_ADVANCE_CASH, string2, string, sb4), new NavOptions(false, false, 2131362765, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
            // Sync is scheduled only on this success path, after the navigation request.
            TransactionSyncWorker.scheduleSync(fieldAgentAdvanceCashFragment.requireContext());
        } else {
            fieldAgentAdvanceCashFragment.emptyView.setVisibility(View.GONE);
            Toast.makeText(fieldAgentAdvanceCashFragment.requireContext(), resource.message(), Toast.LENGTH_SHORT).show();
        }
    }
}
