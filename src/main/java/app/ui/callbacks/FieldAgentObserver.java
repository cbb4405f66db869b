/*
 * Observes emitted values and dispatches on an integer id to one of four handlers: rendering the
 * telco list, uploading a saved signature file, rendering the user's active float request, or
 * storing an agent on the PIN reset fragment. Both the emitted value and the captured instance are
 * cast according to the id, so the two must match or onChanged throws ClassCastException. Cases 1
 * and 2 chain further async work: each starts a request and registers a FloatResultConsumer, with
 * id 3 or 4, on the resulting live data, scoped to the fragment's view lifecycle. Any id above 2
 * runs the default agent-storing branch.
 */
package app.ui.callbacks;

import android.view.View;
import android.net.Uri;
import android.util.Pair;

import callbacks.ScCodeCallback;
import livedata.LiveDataConverter;
import app.loan.wizard.LoanSignatureFragment;
import logging.Logger;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import pinreset.PinResetFragment;
import app.data.sync.RemittanceRepository;
import resource.Resource;
import app.upload.TaskBinder;
import telco.Telco;
import app.util.AppUtils;
import app.ui.listeners.PinInputHolder;
import app.ui.listeners.SubmitClickListener;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public final class FieldAgentObserver implements Observer {

    private final int id;
    private final Object instance;

    public FieldAgentObserver(int id, Object instance) {
        this.id = id;
        this.instance = instance;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.instance;
        switch (this.id) {
            case 0: {
                List list = (List) obj;
                TelcoListActivity telcoListActivity = (TelcoListActivity) obj2;
                // A null list means the data is still loading: the progress bar is shown (VISIBLE
                // is 0) and the list and empty view are hidden (GONE is 8).
                if (list == null) {
                    telcoListActivity.progressView.setVisibility(View.VISIBLE);
                    telcoListActivity.telcoList.setVisibility(View.GONE);
                    telcoListActivity.refreshComponent.setVisibility(View.GONE);
                } else if (!list.isEmpty()) {
                    telcoListActivity.progressView.setVisibility(View.GONE);
                    // When the selector chooses auto-selection, the first telco is opened unless
                    // auto-selection is disabled, and the activity finishes either way without
                    // ever showing the list.
                    if (telcoListActivity.telcoRepository.validate(list)) {
                        if (!telcoListActivity.navigatedToForm) {
                            telcoListActivity.openTelcoForm((Telco) list.get(0), telcoListActivity);
                        }
                        telcoListActivity.finish();
                    } else if (list.isEmpty()) {
                        telcoListActivity.telcoList.setVisibility(View.GONE);
                        telcoListActivity.refreshComponent.setVisibility(View.VISIBLE);
                        telcoListActivity.refreshComponent.setMessage(telcoListActivity.telcoRepository.getSummary(telcoListActivity));
                    } else {
                        telcoListActivity.telcoList.setVisibility(View.VISIBLE);
                        telcoListActivity.refreshComponent.setVisibility(View.GONE);
                        // The adapter's items field is assigned directly with the emitted list.
                        telcoListActivity.adapter.items = list;
                    }
                } else {
                    // An empty non-null list hides the spinner and list and shows the selector's
                    // empty message.
                    telcoListActivity.progressView.setVisibility(View.GONE);
                    telcoListActivity.telcoList.setVisibility(View.GONE);
                    telcoListActivity.refreshComponent.setVisibility(View.VISIBLE);
                    telcoListActivity.refreshComponent.setMessage(telcoListActivity.telcoRepository.getSummary(telcoListActivity));
                }
                break;
            }
            case 1: {
                // The pair carries the saved file URI in first and an error in second; the error
                // is checked first, so a pair with both set only shows the toast, and a pair with
                // both null only dismisses the dialog.
                Pair pair = (Pair) obj;
                LoanSignatureFragment fragment = (LoanSignatureFragment) obj2;
                // The loading dialog is dismissed on every emission, before either outcome is
                // handled.
                fragment.progressDialog.dismiss();
                if (pair.second != null) {
                    AppUtils.showToast(fragment.requireContext(), "Error saving file");
                } else if (pair.first != null) {
                    Uri uri = (Uri) pair.first;
                    RemittanceRepository repository = fragment.viewModel.loanRepository;
                    // A fresh holder tracks this single upload; it is set to loading before the
                    // upload starts, so the observer attached below sees the loading state before
                    // the outcome.
                    MutableLiveData liveDataHolder = new MutableLiveData<>();
                    String agentId = repository.session.getAgent().getId();
                    liveDataHolder.setValue(Resource.loading(null, false));
                    // The storage path is the agent's id followed by /signature.png, e.g. agent id
                    // a1 gives a1/signature.png, so every upload for the same agent uses the same
                    // path.
                    String path = agentId + "/signature.png";
                    TaskBinder.ResultSlots resultSlots = repository.fileStorage.upload(uri, path);
                    // Success and failure callbacks, with ids 9 and 11, both write their result
                    // into the same holder that the observer below watches.
                    resultSlots.onSuccess = new ScCodeCallback(9, liveDataHolder);
                    resultSlots.onFailure = new PinInputHolder(11, liveDataHolder);
                    // FloatResultConsumer with id 3 receives the upload states; using the view
                    // lifecycle owner stops delivery once the fragment's view is destroyed.
                    liveDataHolder.observe(fragment.getViewLifecycleOwner(), new FloatResultConsumer(3, fragment));
                }
                break;
            }
            case 2: {
                ActiveFloatRequestFragment activeFloatRequestFragment = (ActiveFloatRequestFragment) obj2;
                Resource resource = (Resource) obj;
                // States are tested in the order loading, success, error; a resource that is none
                // of these ends the flow the same way as a success with no data.
                boolean isLoading = resource.isLoading;
                String str = activeFloatRequestFragment.logTag;
                if (isLoading) {
                    Logger.debug("ZenrorexSequence: %s.checkIfUserHasActiveRequest loading...", str);
                    activeFloatRequestFragment.headerComponent.setVisibility(View.GONE);
                    activeFloatRequestFragment.progressBar.setVisibility(View.VISIBLE);
                    activeFloatRequestFragment.listContainer.setVisibility(View.GONE);
                } else if (resource.isSuccess) {
                    Logger.debug("ZenrorexSequence: %s.checkIfUserHasActiveRequest success", str);
                    Object data = resource.data;
                    // Success with null data means the user has no active request, so the screen
                    // pops itself and navigates to the flow-end action.
                    if (data == null) {
                        activeFloatRequestFragment.navController.navigateUp();
                        activeFloatRequestFragment.navController.navigate(R.id.action_to_flow_end, null, null);
                    } else {
                        FloatCashEntity floatCashEntity = (FloatCashEntity) data;
                        activeFloatRequestFragment.headerComponent.setVisibility(View.VISIBLE);
                        activeFloatRequestFragment.progressBar.setVisibility(View.GONE);
                        activeFloatRequestFragment.listContainer.setVisibility(View.VISIBLE);
                        // Status is compared ignoring case; only pending and approved have their
                        // own layouts, while any other status still shows the header and list and
                        // still triggers the refresh below.
                        if (floatCashEntity.getStatus().equalsIgnoreCase("pending")) {
                            activeFloatRequestFragment.summaryAmount.setVisibility(View.GONE);
                            activeFloatRequestFragment.contentLayout.setVisibility(View.GONE);
                            activeFloatRequestFragment.statusText.setText(2132019233);
                            activeFloatRequestFragment.statusText.setVisibility(View.VISIBLE);
                            activeFloatRequestFragment.amountText.setText(activeFloatRequestFragment.getString(2132018581));
                            activeFloatRequestFragment.amountText.setBackground(ContextCompat.getDrawable(activeFloatRequestFragment.requireContext(), 2131231602));
                            activeFloatRequestFragment.amountText.setTextColor(ContextCompat.getColor(activeFloatRequestFragment.requireContext(), 2131100256));
                            // Amount and lower-cased request type are joined with a space, e.g.
                            // amount 500 and type DEPOSIT give 500 deposit; Locale.ENGLISH keeps
                            // the lower-casing the same whatever the device locale.
                            activeFloatRequestFragment.dateText.setText(floatCashEntity.getAmount() + " " + floatCashEntity.getRequestType().toLowerCase(Locale.ENGLISH));
                            activeFloatRequestFragment.referenceText.setText(AppUtils.formatDate(floatCashEntity.getCreatedAt()));
                            activeFloatRequestFragment.emptyStateLayout.setVisibility(View.VISIBLE);
                            // The secondary button gets a SubmitClickListener with id 2 that
                            // carries this request entity.
                            activeFloatRequestFragment.secondaryButton.setOnClickListener(new SubmitClickListener(activeFloatRequestFragment, 2, floatCashEntity));
                        } else if (floatCashEntity.getStatus().equalsIgnoreCase("approved")) {
                            activeFloatRequestFragment.emptyStateLayout.setVisibility(View.GONE);
                            activeFloatRequestFragment.statusText.setVisibility(View.GONE);
                            String agentName;
                            // The title falls back to a fixed string and the shown name to N/A
                            // both when no field agent is assigned and when the assigned agent has
                            // no name.
                            if (floatCashEntity.getAssignedFieldAgent() == null) {
                                activeFloatRequestFragment.summaryTitle.setText(2132018607);
                                agentName = "N/A";
                            } else {
                                agentName = floatCashEntity.getAssignedFieldAgent().getName();
                                if (agentName != null) {
                                    activeFloatRequestFragment.summaryTitle.setText(String.format(activeFloatRequestFragment.getString(2132017765), agentName));
                                } else {
                                    activeFloatRequestFragment.summaryTitle.setText(2132018607);
                                    agentName = "N/A";
                                }
                            }
                            activeFloatRequestFragment.summaryAmount.setText(floatCashEntity.getAmount() + " " + floatCashEntity.getRequestType().toLowerCase(Locale.ENGLISH));
                            activeFloatRequestFragment.summaryDate.setText(agentName);
                            if (floatCashEntity.getEstimatedTimeToService() != null) {
                                // The estimate starts with the number of minutes, e.g. "15 min".
                                double d = Double.parseDouble(floatCashEntity.getEstimatedTimeToService().split(" ")[0]);
                                // For example 15 min splits to 15, parsed as 15.0 and formatted as
                                // a duration; a first word that is not a number throws
                                // NumberFormatException from parseDouble.
                                activeFloatRequestFragment.summaryStatus.setText(AppUtils.formatDurationMinutes(d));
                            }
                            // Clicking cancelButton runs FloatActionClickListener case 2, which
                            // dials the assigned field agent's phone number.
                            activeFloatRequestFragment.cancelButton.setOnClickListener(new FloatActionClickListener(activeFloatRequestFragment, 2, floatCashEntity));
                            activeFloatRequestFragment.contentLayout.setVisibility(View.VISIBLE);
                        }
                        FloatRequestViewModel floatRequestViewModel = activeFloatRequestFragment.viewModel;
                        String uuid = floatCashEntity.getUuid();
                        // After rendering, the request is fetched again by its uuid and the result
                        // is delivered to FloatResultConsumer with id 4; every successful emission
                        // with data starts one such fetch.
                        LiveDataConverter.toLiveData(floatRequestViewModel.floatRepository.api.getFloatCashRequest(uuid))
                                .observe(activeFloatRequestFragment.getViewLifecycleOwner(), new FloatResultConsumer(4, activeFloatRequestFragment));
                    }
                } else if (resource.isError()) {
                    Logger.error("ZenrorexSequence: %s.checkIfUserHasActiveRequest error %s", str, resource.getMessage());
                    String message = resource.getMessage();
                    activeFloatRequestFragment.headerComponent.setVisibility(View.GONE);
                    activeFloatRequestFragment.progressBar.setVisibility(View.GONE);
                    activeFloatRequestFragment.listContainer.setVisibility(View.GONE);
                    // Shows the server's error message, or a default string when the message is
                    // null.
                    activeFloatRequestFragment.titleText.setText(message == null ? activeFloatRequestFragment.getString(2132017886) : message);
                    activeFloatRequestFragment.actionContainer.setVisibility(View.VISIBLE);
                } else {
                    // A resource that is not loading, success or error is treated like a success
                    // with no active request.
                    activeFloatRequestFragment.navController.navigateUp();
                    activeFloatRequestFragment.navController.navigate(R.id.action_to_flow_end, null, null);
                }
                break;
            }
            default:
                ((PinResetFragment) obj2).agent = (AgentEntity) obj;
                break;
        }
    }
}
