/*
 * Single Observer class reused by several screens: caseId picks a branch, target is cast to that
 * branch's owner and the value to the type the branch expects, so each instance must be built with
 * a matching pair. Most branches mirror a loading flag, a list or a Resource into view visibility
 * and adapters. One saves fetched key-value pairs, one routes by user role, and one validates a
 * scanned ID and advances the registration wizard. ActionFormFragment uses case 0 with its root
 * view to drive the progress overlay.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.priravio.FloatCashAdapter2;
import app.priravio.ProfileListener;
import app.customerreg.wizard.EcowasIdFrontToBackAction;
import resource.Resource;
import app.data.sync.AgentRepository;
import app.fieldagent.adapter.FloatCashProvider;
import app.fieldagent.review.CardListener;
import app.util.RoleUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.IdEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.KeyValueViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRequestsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import timber.log.Timber;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public final class ViewStateObserver implements Observer {

    // Selects which screen's observer behaviour this instance runs
    public final int caseId;
    /**
     * Owner for the chosen branch, such as a view, view model, activity, fragment or listener; a
     * wrong type throws ClassCastException when a value arrives.
     */
    public final Object target;

    public ViewStateObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int id = caseId;
        Object owner = this.target;
        switch (id) {
            case 0:
                Boolean isLoading = (Boolean) value;
                Timber.d(">>> Loading resources? %b", isLoading);
                View loadingView = ((View) owner).findViewById(R.id.progress_layout);
                // The root view may lack progress_layout, so the lookup is allowed to miss.
                if (loadingView != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE; a null Boolean would throw on
                    // unboxing.
                    loadingView.setVisibility(isLoading.booleanValue() ? 0 : 8);
                }
                return;
            case 1:
                List<KeyValueEntity> list = (List) value;
                CustomerRegWizardGmAfricellViewModel viewModel = (CustomerRegWizardGmAfricellViewModel) owner;
                // A null or empty list changes nothing; otherwise every pair is copied into
                // formValues.
                if (list != null) {
                    if (!list.isEmpty()) {
                        Iterator<KeyValueEntity> it = list.iterator();
                        while (it.hasNext()) {
                            KeyValueEntity entity = it.next();
                            viewModel.formValues.put(entity.getKey(), entity.getValue());
                            if (entity.getKey().equals("ID_MiN_ISSUANCE_YEAR")) {
                                viewModel.pendingIdNumber = entity.getValue();
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Resource<List<KeyValueEntity>> resource = (Resource) value;
                FieldAgentHomeActivity homeActivity = (FieldAgentHomeActivity) owner;
                // Only a successful Resource is saved; loading and error emissions are ignored.
                if (resource.success) {
                    KeyValueViewModel keyValueViewModel = homeActivity.keyValueViewModel;
                    List<KeyValueEntity> list2 = resource.data;
                    // Fetched pairs are written through the view model's keyValueStore repository.
                    AgentRepository agentRepository = keyValueViewModel.keyValueStore;
                    agentRepository.saveAll(list2);
                    return;
                }
                return;
            case 3:
                MeEntity currentUser = (MeEntity) value;
                FieldAgentReviewRequestsFragment reviewRequestsFragment = (FieldAgentReviewRequestsFragment) owner;
                // A null user ends the flow on this screen: the loader and list are hidden and the
                // session_expired text is shown.
                if (currentUser != null) {
                    String role = currentUser.getRole();
                    // Any shown message is dismissed before navigating.
                    reviewRequestsFragment.messageHandler.dismiss();
                    // The role string is parsed into roles; FLOAT_COORDINATOR goes to the
                    // coordinator requests screen, and any other role goes to the approval screen.
                    if (RoleUtils.hasAnyRole(RoleUtils.parseRoles(role), Collections.singletonList("FLOAT_COORDINATOR"))) {
                        reviewRequestsFragment.activityDelegate.navigate(R.id.action_review_requests_fragment_to_float_coordinator_requests_fragment, null, null);
                        return;
                    } else {
                        reviewRequestsFragment.activityDelegate.navigate(R.id.action_review_requests_fragment_to_review_request_approval_fragment, null, null);
                        return;
                    }
                } else {
                    String message = reviewRequestsFragment.getString(R.string.session_expired);
                    reviewRequestsFragment.loadingIndicator.setVisibility(View.GONE);
                    reviewRequestsFragment.requestsList.setVisibility(View.GONE);
                    reviewRequestsFragment.statusText.setVisibility(View.VISIBLE);
                    // Falls back to invalid_received_request_data if the lookup gives null.
                    reviewRequestsFragment.statusText.setText(message == null ? reviewRequestsFragment.getString(R.string.invalid_received_request_data) : message);
                    return;
                }
            case 4:
                Boolean searchLoading = (Boolean) value;
                FieldAgentTransactionsFragment2 transactionsFragment = (FieldAgentTransactionsFragment2) owner;
                Timber.d(">>> Search loading? %s", searchLoading);
                // Shows the date filter container while searching and hides it otherwise.
                transactionsFragment.dateFilterContainer.setVisibility(searchLoading.booleanValue() ? 0 : 8);
                return;
            case 5:
                List<FloatCashEntity> list3 = (List) value;
                CardListener listener = (CardListener) owner;
                // Null or empty lists show the empty text and hide the total and the list.
                if (list3 == null || list3.isEmpty()) {
                    listener.loadingBar.setVisibility(View.GONE);
                    listener.emptyText.setVisibility(View.VISIBLE);
                    listener.totalLabel.setVisibility(View.GONE);
                    listener.pendingList.setVisibility(View.GONE);
                    return;
                }
                listener.loadingBar.setVisibility(View.GONE);
                listener.contentLayout.setVisibility(View.VISIBLE);
                listener.emptyLayout.setVisibility(View.GONE);
                listener.emptyText.setVisibility(View.GONE);
                // The total label shows only for the "approved" status, in any letter case.
                listener.totalLabel.setVisibility(listener.status.equalsIgnoreCase("approved") ? 0 : 8);
                listener.pendingList.setVisibility(View.VISIBLE);
                // Each emission builds a fresh adapter holding the list and the current agent uuid
                // from sessionHolder, kept in pendingPresenter before being attached.
                FloatCashProvider adapter = new FloatCashProvider(listener.status, listener);
                listener.pendingPresenter = adapter;
                String sessionValue = listener.viewModel.sessionHolder.get();
                adapter.entities = list3;
                adapter.currentAgentUuid = sessionValue;
                adapter.notifyDataSetChanged();
                listener.pendingList.setAdapter(listener.pendingPresenter);
                return;
            case 6:
                Resource<IdEntity> idEntityResource = (Resource) value;
                GmAfrimoneyCustomerRegEcowasIdFrontStepFragment frontStepFragment = (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) owner;
                // Checked in order: loading, then success, then anything else as an error with the
                // Resource's message.
                if (idEntityResource.loading) {
                    frontStepFragment.setLoadingState(true);
                    return;
                } else if (idEntityResource.success) {
                    IdEntity idEntity = idEntityResource.data;
                    if (idEntity != null) {
                        // Issuance year is checked before expiry; each check returns an error
                        // message or null, and the first message found is shown and ends handling.
                        if (frontStepFragment.viewModel.checkIssuanceYear(idEntity.getIssueDate()) != null) {
                            frontStepFragment.showError(frontStepFragment.viewModel.checkIssuanceYear(idEntity.getIssueDate()));
                            return;
                        } else if (frontStepFragment.viewModel.checkIdExpiry(idEntity.getExpiryDate()) != null) {
                            frontStepFragment.showError(frontStepFragment.viewModel.checkIdExpiry(idEntity.getExpiryDate()));
                            return;
                        } else {
                            String[] names = new String[0];
                            if (idEntity.getName() != null && !idEntity.getName().isEmpty()) {
                                // split with limit 2 cuts at the first space only: "A B C" gives
                                // ["A", "B C"], so idExpiry gets "A" and idNumber gets "B C". A
                                // one-word name sets only idExpiry, leaving idNumber as before; an
                                // empty or null name sets neither.
                                names = idEntity.getName().split(" ", 2);
                                frontStepFragment.idExpiry = names[0];
                            }
                            if (names.length > 1) {
                                frontStepFragment.idNumber = names[1];
                            }
                            CustomerRegWizardGmAfricellViewModel viewModel2 = frontStepFragment.viewModel;
                            String frontImageUrl = idEntity.getValidatedImageUrl();
                            // The validated front image URL is posted to idNumberLive and also
                            // copied into the entity below.
                            viewModel2.idNumberLive.postValue(frontImageUrl);
                            // First name is taken from the idNumber field and last name from the
                            // idExpiry field, as filled above.
                            viewModel2.copyFromEntity(new AfrimoneyCustomerEntity().setIdImageFrontUrl(idEntity.getValidatedImageUrl()).setAddress(idEntity.getAddress()).setExpiryDate(idEntity.getExpiryDate()).setIssueDate(idEntity.getIssueDate()).setDateOfBirth(idEntity.getDateOfBirth()).setIdType(frontStepFragment.idType).setIdNumber(idEntity.getIdNumber()).setFirstName(frontStepFragment.idNumber).setLastName(frontStepFragment.idExpiry));
                            // A BIRTH_CERTIFICATE goes back to the dashboard; other ID types go on
                            // to the back step, carrying the ID type.
                            NavDirections nextAction = frontStepFragment.idType.equals("BIRTH_CERTIFICATE") ? new ActionOnlyNavDirections(R.id.action_back_to_dashboard) : new EcowasIdFrontToBackAction(frontStepFragment.idType);
                            frontStepFragment.setLoadingState(false);
                            viewModel2.showDialog(frontStepFragment.requireActivity(), nextAction);
                            return;
                        }
                    } else {
                        // Success without data does nothing, leaving the loading state as it was.
                        return;
                    }
                } else {
                    frontStepFragment.showError(idEntityResource.getMessage());
                    return;
                }
            default:
                // Every caseId other than 0 to 6 lands here with a float cash list Resource.
                Resource<FloatCashEntityListResponse> floatCashResource = (Resource) value;
                ProfileListener requestsFragment = (ProfileListener) owner;
                if (floatCashResource.loading) {
                    requestsFragment.emptyView.setVisibility(View.GONE);
                    requestsFragment.recyclerView.setVisibility(View.GONE);
                    requestsFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                } else if (floatCashResource.success) {
                    FloatCashEntityListResponse floatCashEntityListResponse = floatCashResource.data;
                    // A null response or an empty data list shows the empty state.
                    if (floatCashEntityListResponse == null || floatCashEntityListResponse.getData().isEmpty()) {
                        requestsFragment.showEmpty();
                        return;
                    }
                    List<FloatCashEntity> float_cash_list = floatCashEntityListResponse.getData();
                    requestsFragment.progressBar.setVisibility(View.GONE);
                    requestsFragment.emptyView.setVisibility(View.GONE);
                    Context requireContext = requestsFragment.requireContext();
                    // A new adapter is built on each success, with the fragment passed as its
                    // listener.
                    requestsFragment.adapter = new FloatCashAdapter2(requireContext, float_cash_list, requestsFragment);
                    RecyclerView recyclerView = requestsFragment.recyclerView;
                    recyclerView.setLayoutManager(new LinearLayoutManager(requestsFragment.requireContext()));
                    requestsFragment.recyclerView.setAdapter(requestsFragment.adapter);
                    requestsFragment.recyclerView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    String errorMessage = floatCashResource.getMessage();
                    requestsFragment.recyclerView.setVisibility(View.GONE);
                    requestsFragment.progressBar.setVisibility(View.GONE);
                    // Falls back to general_error when the Resource carries no message.
                    requestsFragment.emptyView.setText(errorMessage == null ? requestsFragment.getString(R.string.general_error) : errorMessage);
                    requestsFragment.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
