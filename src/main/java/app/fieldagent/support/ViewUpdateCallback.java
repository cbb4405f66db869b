/*
 * Serves as one lifecycle Observer class for five screens, with the constructor's kind choosing
 * which screen the target is and how onChanged reads each emitted value. Kind 0 shows a loading
 * dialog and stores the first threshold; kind 1 fills the report screen's profile header from an
 * agent; kind 2 switches the profile wizard between loading, error and content; kind 3 updates the
 * ID back image step after a capture; any other kind appends a page of transactions to a list. The
 * target is cast inside each branch, so a kind that does not match the target's type throws
 * ClassCastException on the first value.
 */
package app.fieldagent.support;

import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionListAdapter;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

import app.di.DiffCallback;
import logging.Logger;
import androidx.lifecycle.Observer;
import resource.Resource;
import app.ui.report.ReportFragment;
import app.media.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.fragment.app.Fragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import helpers.LoaderUtil;

/**
 * The emitted value's type depends on kind: a Resource for 0, 2 and the default branch, an
 * AgentEntity for 1 and a Uri for 3.
 */
public final class ViewUpdateCallback implements Observer {
    public final int kind;
    /**
     * Held as Object and cast per branch, so it must be the screen type that the comment on the
     * second constructor lists for kind.
     */
    public final Object target;

    /**
     * Builds a kind 2 observer bound to the profile wizard activity.
     */
    public ViewUpdateCallback(ProfileWizardActivity activity, String statusFallback) {
        kind = 2;
        target = activity;
    }

    // kind 0 -> FieldAgentCollectCashFragment threshold
    //      1 -> ReportFragment agent profile
    //      2 -> ProfileWizardActivity agent
    //      3 -> GmAfrimoneyCustomerRegEcowasIdBackStepFragment captured ECOWAS back image
    //      other -> TransactionTabFragment transactions
    public ViewUpdateCallback(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch(this.kind) {
            case 0:
                FieldAgentCollectCashFragment fieldAgentCollectCashFragment = 
                    (FieldAgentCollectCashFragment) this.target;
                Resource thresholdEntityResourcePaginatedServerResponse = (Resource) t;
                LoaderUtil progressDialog = fieldAgentCollectCashFragment.progressDialog;
                boolean loading = thresholdEntityResourcePaginatedServerResponse.loading;
                String loadingMessage = fieldAgentCollectCashFragment.getString(R.string.loading_json);
                // The dialog stays up only while loading with a message; any other emission,
                // including the final success or error, dismisses it.
                if (loading && loadingMessage != null) {
                    progressDialog.show(loadingMessage, false);
                } else {
                    progressDialog.dismiss();
                }
                // Both the wrapper and its inner list must be non-null; otherwise the previous
                // threshold is kept and s() is not called.
                if (thresholdEntityResourcePaginatedServerResponse.data != null && ((PaginatedServerResponse) thresholdEntityResourcePaginatedServerResponse.data).getData() != null) {
                    List<?> data = ((PaginatedServerResponse) thresholdEntityResourcePaginatedServerResponse.data).getData();
                    // Only the first entry is used: an empty page sets threshold to null, while a
                    // page of three keeps data.get(0).
                    fieldAgentCollectCashFragment.threshold = data.isEmpty() ? null : (ThresholdEntity) data.get(0);
                    fieldAgentCollectCashFragment.showOverflow = true;
                    fieldAgentCollectCashFragment.s();
                    break;
                }
                break;
            case 1:
                AgentEntity agentEntity = (AgentEntity) t;
                ReportFragment reportFragment = (ReportFragment) this.target;
                // The loading layout is shown on entry, and every branch below hides it again and
                // stops the swipe refresh.
                reportFragment.spanLayout.setVisibility(View.VISIBLE);
                // Without a view model or an attached activity, the agent is ignored and only the
                // refresh state is reset.
                if (reportFragment.profileViewModel != null && 
                    reportFragment.getActivity() != null) {
                    Logger.debug("KYC.Sequence: reports: profileWizardViewModel != null");
                    if (agentEntity != null) {
                        final boolean isKycComplete = agentEntity.isKycComplete();
                        final boolean hasProfilePicture = agentEntity.hasProfilePicture();
                        Logger.debug("KYC.Sequence: reports: User KYC is complete: %s and user has profile picture : %s ", isKycComplete, hasProfilePicture);
                        reportFragment.spanLayout.setVisibility(View.GONE);
                        reportFragment.swipeRefreshLayout.setRefreshing(false);
                        ViewStub viewStub = reportFragment.viewStub;
                        // A ViewStub has a parent only until it is inflated, so only the first
                        // agent emission inflates the header; later emissions get null here and
                        // leave the header's text and image as they are.
                        View inflated = viewStub.getParent() != null ? viewStub.inflate() : null;
                        if (inflated != null) {
                            reportFragment.imageView = (ImageView) inflated.findViewById(R.id.profile);
                            reportFragment.valueText = (TextView) inflated.findViewById(R.id.prompt_text);
                            reportFragment.progressBar = (ProgressBar) inflated.findViewById(R.id.imageProgress);
                            reportFragment.commissionViewStub = (LinearLayout) inflated.findViewById(R.id.commissionViewStub);
                        }
                        // Complete profiles show the name and load the photo only when a URI
                        // exists; incomplete ones also reveal the commission layout and load
                        // whatever URI is set.
                        if (isKycComplete) {
                            if (inflated != null) {
                                Logger.debug("Inflating profile view for agent with a complete profile");
                                // A missing agent name falls back to the add-picture title.
                                reportFragment.valueText.setText(agentEntity.getAgentName() == null
                                        ? reportFragment.getString(R.string.add_picture_title)
                                        : agentEntity.getAgentName());
                                if (agentEntity.getProfilePhotoUri() != null) {
                                    ImageLoader.load(agentEntity.getProfilePhotoUri(), reportFragment.imageView, reportFragment.progressBar);
                                }
                            }
                        } else if (inflated != null) {
                            Logger.debug("Inflating profile view for an agent with incomplete profile");
                            reportFragment.commissionViewStub.setVisibility(View.VISIBLE);
                            reportFragment.valueText.setText(agentEntity.getAgentName() == null
                                    ? reportFragment.getString(R.string.add_picture_title)
                                    : agentEntity.getAgentName());
                            ImageLoader.load(agentEntity.getProfilePhotoUri(), reportFragment.imageView, reportFragment.progressBar);
                        }
                    } else {
                        reportFragment.swipeRefreshLayout.setRefreshing(false);
                        Logger.debug("KYC.Sequence: reports: agentEntity == null");
                        reportFragment.spanLayout.setVisibility(View.GONE);
                    }
                } else {
                    reportFragment.swipeRefreshLayout.setRefreshing(false);
                    reportFragment.spanLayout.setVisibility(View.GONE);
                    Logger.debug("KYC.Sequence: reports: profileWizardViewModel == null");
                    break;
                }
                break;
            case 2:
                ProfileWizardActivity profileWizardActivity = (ProfileWizardActivity) this.target;
                Resource resource = (Resource) t;
                Logger.debug("KYC.Sequence: ProfileWizardActivity.initialize.resource: %s", resource);
                // All four views are hidden first so that exactly one state is visible after each
                // emission: loading wins over error, and content shows only when neither applies.
                profileWizardActivity.errorText.setVisibility(View.GONE);
                profileWizardActivity.progressView.setVisibility(View.GONE);
                profileWizardActivity.contentView.setVisibility(View.GONE);
                profileWizardActivity.actionsView.setVisibility(View.GONE);
                if (resource.loading) {
                    profileWizardActivity.progressView.setVisibility(View.VISIBLE);
                    break;
                } else if (resource.isError()) {
                    profileWizardActivity.errorText.setText(resource.getMessage());
                    profileWizardActivity.errorText.setVisibility(View.VISIBLE);
                    break;
                } else {
                    profileWizardActivity.contentView.setVisibility(View.VISIBLE);
                    profileWizardActivity.actionsView.setVisibility(View.VISIBLE);
                    // The resource's data must be an AgentEntity here; any other type throws
                    // ClassCastException.
                    profileWizardActivity.wizardView.setAgent((AgentEntity) resource.data);
                }
                break;
            case 3:
                GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment = (GmAfrimoneyCustomerRegEcowasIdBackStepFragment) this.target;
                Uri uri = (Uri) t;
                gmAfrimoneyCustomerRegEcowasIdBackStepFragment.imagePreview.setThumbnail(uri);
                // The button is enabled in both outcomes, and the uri decides its role: after a
                // capture it reads preview and retake appears, while a null uri resets it to
                // upload with retake hidden.
                gmAfrimoneyCustomerRegEcowasIdBackStepFragment.actionButton.setEnabled(true);
                if (uri != null) {
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.actionButton.setText(R.string.preview);
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.retakeButton.setVisibility(View.VISIBLE);
                    break;
                } else {
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.actionButton.setText(R.string.upload_image);
                    gmAfrimoneyCustomerRegEcowasIdBackStepFragment.retakeButton.setVisibility(View.GONE);
                    break;
                }
            default:
                TransactionTabFragment transactionTabFragment = (TransactionTabFragment) this.target;
                Resource resource2 = (Resource) t;
                // The progress view and the list are always opposite, and isLoading copies the
                // same flag onto the fragment.
                transactionTabFragment.progressView.setVisibility(resource2.loading ? View.VISIBLE : View.GONE);
                transactionTabFragment.recyclerView.setVisibility(!resource2.loading ? View.VISIBLE : View.GONE);
                transactionTabFragment.isLoading = resource2.loading;
                if (transactionTabFragment.isLoading) {
                    transactionTabFragment.showLoading();
                } else if (resource2.data != null) {
                    ArrayList items = transactionTabFragment.items;
                    // Pages accumulate: items keeps the earlier pages and each new page is
                    // appended, so 20 existing rows plus a page of 20 gives 40; the data must be a
                    // Collection.
                    items.addAll((Collection) resource2.data);
                    TransactionListAdapter transactionListAdapter = transactionTabFragment.adapter;
                    // The diff runs from the adapter's current list to the grown list before that
                    // list is swapped in, then is dispatched so the RecyclerView gets item-level
                    // change events.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback<>(transactionListAdapter.transactions, items));
                    transactionListAdapter.transactions = items;
                    diffResult.dispatchUpdatesTo(transactionListAdapter);
                    transactionTabFragment.recyclerView.setAdapter(transactionTabFragment.adapter);
                    // An empty page marks the end: hasMore turns false once the server returns no
                    // more rows.
                    transactionTabFragment.hasMore = !((List) resource2.data).isEmpty();
                    Logger.debug("SQ:: Setting remote API transactions: %s", transactionTabFragment.getTabName());
                    Logger.debug(">>> Total transactions: %s", transactionTabFragment.adapter.transactions.size());
                    // The message depends on the accumulated items, not on this page, so an empty
                    // last page after earlier rows keeps the list visible.
                    if (!items.isEmpty()) {
                        if (items == null || items.isEmpty()) {
                            transactionTabFragment.recyclerView.setVisibility(View.GONE);
                            transactionTabFragment.messageView.setVisibility(View.VISIBLE);
                            transactionTabFragment.messageView.setText(transactionTabFragment.getString(R.string.transaction_space_empty));
                            break;
                        } else {
                            transactionTabFragment.recyclerView.setVisibility(View.VISIBLE);
                            transactionTabFragment.messageView.setVisibility(View.GONE);
                            break;
                        }
                    } else {
                        // The empty-state message appears only when no rows have been added at
                        // all.
                        transactionTabFragment.showMessage(transactionTabFragment.getString(R.string.transaction_space_empty));
                        break;
                    }
                } else {
                    // Not loading and no data is treated as a failure, and the resource's own
                    // message is shown.
                    transactionTabFragment.showMessage(resource2.getMessage());
                }
                break;
        }
    }
}
