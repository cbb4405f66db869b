/*
 * LiveData observer that updates one of three fragments, chosen by the kind given at construction;
 * that kind also decides how both the emitted value and the target fragment are cast. Kind 0
 * drives a field visit submission through loading, success navigation and error text. Kind 1
 * renders an agent's contract status into an icon, title, message and action button. Any other
 * kind feeds a transaction list into a RecyclerView adapter through DiffUtil and toggles the list,
 * empty message and progress views. Each call reads only the emitted value and the target's
 * fields, holding no state between emissions.
 */
package app.fieldagent.support;

import android.view.View;
import com.zenrorex.zenrorex.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.callbacks.FailureClickListener;
import app.onboarding.AgentContractFragment;
import app.onboarding.ContractClickListener;
import app.di.DiffCallback;
import resource.Resource;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.transaction.TransactionListAdapter;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

import java.util.List;
import androidx.lifecycle.Observer;
import timber.log.Timber;
import androidx.navigation.NavOptions;

public final class ResultDispatcher
        implements Observer {
    public final int kind;
    public final Fragment target;

    public ResultDispatcher(final int kind, final Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object object) {
        // vn is View.GONE's value (8), used for the progress view. n starts at 1, meaning no list
        // has arrived, and is set to 0 once one does.
        int vn = 8;
        final Fragment target = this.target;
        int n = 1;
        switch (kind) {
            case 0: {
                final Resource resource = (Resource) object;
                final FieldAgentLogFieldVisitFragment fragment = (FieldAgentLogFieldVisitFragment) target;
                // While loading, the dialog is shown with a string resource message.
                if (resource.loading) {
                    fragment.loadingDialog.show(fragment.getString(2132018984), false);
                }
                else if (resource.success) {
                    fragment.loadingDialog.dismiss();
                    fragment.loadingDialog.dismiss();
                    final String label = fragment.getString(2132018988);
                    final String message = fragment.getString(2132017903);
                    final StatusAct act = StatusAct.FA_FIELD_VISIT;
                    final StatusFragmentArgs args = new StatusFragmentArgs(label, message, act);
                    final NavOptions dialogOptions = new NavOptions(false, false, 2131362765, false, false,
                            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    fragment.navigator.navigate(args, dialogOptions);
                }
                else {
                    // Any other state counts as failure, and the resource's message is shown in
                    // the description text.
                    fragment.loadingDialog.dismiss();
                    fragment.descriptionText.setText(resource.getMessage());
                    fragment.descriptionText.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                final Resource resource = (Resource) object;
                final AgentContractFragment agentContractFragment = (AgentContractFragment) target;
                final AgentEntity agentEntity = (AgentEntity) resource.data;
                // The status must be non-null for the string switches below; a missing agent,
                // contract or status falls through to the generic fallback view at the end.
                if (agentEntity != null && agentEntity.getContract() != null && agentEntity.getContract().getStatus() != null) {
                    final AgentContractEntity c = agentEntity.getContract();

                    // Each status string is mapped to an index that picks the icon, texts and button label.
                    int n4;
                    final ImageView view = agentContractFragment.statusIcon;
                    final String status = c.getStatus();
                    int n3;
                    // Index mapping: completed 0, cleared 1, declines 2, refused 3, pending 4,
                    // anything else -1. The same mapping is repeated for the title and the
                    // message.
                    switch (status) {
                        case "completed": {
                            n3 = 0;
                            break;
                        }
                        case "pending": {
                            n3 = 4;
                            break;
                        }
                        case "declines": {
                            n3 = 2;
                            break;
                        }
                        case "cleared": {
                            n3 = 1;
                            break;
                        }
                        case "refused": {
                            n3 = 3;
                            break;
                        }
                        default: {
                            n3 = -1;
                            break;
                        }
                    }
                    // Icon: completed and cleared share one drawable, declines and refused share
                    // another, and pending and unknown statuses get a third.
                    switch (n3) {
                        default: {
                            n4 = 2131231692;
                            break;
                        }
                        case 2:
                        case 3: {
                            n4 = 2131231691;
                            break;
                        }
                        case 0:
                        case 1: {
                            n4 = 2131231693;
                            break;
                        }
                    }
                    view.setImageResource(n4);
                    final TextView statusText = agentContractFragment.titleText;
                    final String status2 = c.getStatus();
                    int n5;
                    switch (status2) {
                        case "completed": {
                            n5 = 0;
                            break;
                        }
                        case "pending": {
                            n5 = 4;
                            break;
                        }
                        case "declines": {
                            n5 = 2;
                            break;
                        }
                        case "cleared": {
                            n5 = 1;
                            break;
                        }
                        case "refused": {
                            n5 = 3;
                            break;
                        }
                        default: {
                            n5 = -1;
                            break;
                        }
                    }
                    // Title: completed and cleared share a string, declines and refused each have
                    // their own, and pending and unknown use the default.
                    switch (n5) {
                        default: {
                            n4 = 2132018118;
                            break;
                        }
                        case 3: {
                            n4 = 2132018120;
                            break;
                        }
                        case 2: {
                            n4 = 2132018116;
                            break;
                        }
                        case 0:
                        case 1: {
                            n4 = 2132018113;
                            break;
                        }
                    }
                    statusText.setText(n4);
                    final TextView feedbackText = agentContractFragment.messageText;
                    final FragmentActivity activity = agentContractFragment.getActivity();
                    // With no activity attached, the message stays empty.
                    String str = "";
                    if (activity != null) {
                        // The feedback is prepared as a blank line plus the comment, but only the
                        // declines and refused branches append it; completed, cleared and the
                        // default replace str outright. Example: refused with comment "late" gives
                        // the refused text, two newlines, then "late".
                        if (c.hasFeedback()) {
                            str = "\n\n" + c.getComment();
                        }
                        final String status3 = c.getStatus();
                        int n7;
                        switch (status3) {
                            case "completed": {
                                n7 = 0;
                                break;
                            }
                            case "pending": {
                                n7 = 4;
                                break;
                            }
                            case "declines": {
                                n7 = 2;
                                break;
                            }
                            case "cleared": {
                                n7 = 1;
                                break;
                            }
                            case "refused": {
                                n7 = 3;
                                break;
                            }
                            default: {
                                n7 = -1;
                                break;
                            }
                        }
                        switch (n7) {
                            default: {
                                str = agentContractFragment.getActivity().getString(2132018119);
                                break;
                            }
                            case 3: {
                                str = agentContractFragment.getActivity().getString(2132018121) + str;
                                break;
                            }
                            case 2: {
                                str = agentContractFragment.getActivity().getString(2132018117) + str;
                                break;
                            }
                            case 1: {
                                str = agentContractFragment.getActivity().getString(2132018114);
                                break;
                            }
                            case 0: {
                                str = agentContractFragment.getActivity().getString(2132018115);
                                break;
                            }
                        }
                    }
                    feedbackText.setText(str);
                    int visibility;
                    // Cleared contracts hide the action button (8 is View.GONE); every other
                    // status shows it (0 is View.VISIBLE).
                    if (c.getStatus().equals("cleared")) {
                        visibility = 8;
                    }
                    else {
                        visibility = 0;
                    }
                    agentContractFragment.actionButton.setVisibility(visibility);
                    final TextView actionButton2 = agentContractFragment.actionButton;
                    final String status4 = c.getStatus();
                    // This mapping differs from the others: completed 0, cleared 1, refused 2,
                    // pending 3, declines keeps the initial 4, unknown -1. So cleared and refused
                    // share one label, completed has its own, and pending, declines and unknown
                    // get the default label.
                    int n6 = 4;
                    switch (status4) {
                        case "completed": {
                            n6 = 0;
                            break;
                        }
                        case "pending": {
                            n6 = 3;
                            break;
                        }
                        case "declines": {
                            break;
                        }
                        case "cleared": {
                            n6 = 1;
                            break;
                        }
                        case "refused": {
                            n6 = 2;
                            break;
                        }
                        default: {
                            n6 = -1;
                            break;
                        }
                    }
                    switch (n6) {
                        default: {
                            n4 = 2132019175;
                            break;
                        }
                        case 1:
                        case 2: {
                            n4 = 2132018711;
                            break;
                        }
                        case 0: {
                            n4 = 2132017672;
                            break;
                        }
                    }
                    actionButton2.setText(n4);
                    // The click listener is given this contract, so each emission installs a
                    // listener bound to the latest data.
                    agentContractFragment.actionButton.setOnClickListener(new ContractClickListener(agentContractFragment, c));
                }
                else {
                    // Fallback for missing data: a fixed icon, title, message and button text,
                    // with a failure click listener of kind 6.
                    agentContractFragment.statusIcon.setImageResource(2131231691);
                    agentContractFragment.titleText.setText(2132018973);
                    agentContractFragment.messageText.setText(2132017682);
                    agentContractFragment.actionButton.setText(2132018806);
                    agentContractFragment.actionButton.setOnClickListener(new FailureClickListener(6, agentContractFragment));
                }
                return;
            }
            default: {
                // The default kind expects a transaction list; null means no data yet and leaves n
                // at 1.
                final List c2 = (List) object;
                final TransactionTabFragment transactionTabFragment = (TransactionTabFragment) target;
                // The whole list is serialised to JSON for the debug log on each emission,
                // including a null one.
                Timber.d(">>> Getting history data: %s", new Gson().toJson(c2));
                boolean bool;
                if (c2 != null) {
                    Timber.d("SQ:: Setting SQLITE transactions: %s", transactionTabFragment.getTransactionType());
                    final TransactionListAdapter adapter = transactionTabFragment.adapter;
                    // The diff must be computed against the adapter's current list before that
                    // list is replaced. The new list is then assigned, so the dispatched insert,
                    // remove and change events refer to it.
                    final DiffUtil.DiffResult a3 = DiffUtil.calculateDiff(new DiffCallback<>(adapter.transactions, c2));
                    adapter.transactions = c2;
                    a3.dispatchUpdatesTo(adapter);
                    // The adapter is set on the RecyclerView again on every non-null emission.
                    transactionTabFragment.recyclerView.setAdapter(transactionTabFragment.adapter);
                    bool = c2.isEmpty();
                    n = 0;
                }
                else {
                    bool = false;
                }
                // A null list hides both the list and the empty message and shows progress. A
                // non-null list is shown, and the message appears only for an empty list. Example:
                // an empty list leaves the list visible, the message visible and progress gone.
                if (n != 0) {
                    transactionTabFragment.messageView.setVisibility(View.GONE);
                    transactionTabFragment.recyclerView.setVisibility(View.GONE);
                }
                else {
                    transactionTabFragment.recyclerView.setVisibility(View.VISIBLE);
                    if (bool) {
                        transactionTabFragment.messageView.setVisibility(View.VISIBLE);
                    }
                    else {
                        transactionTabFragment.messageView.setVisibility(View.GONE);
                    }
                }
                // Progress is visible (0) only while n is 1, i.e. no list has arrived; otherwise
                // it is GONE.
                transactionTabFragment.progressView.setVisibility(n != 0 ? 0 : vn);
                return;
            }
        }
    }
}
