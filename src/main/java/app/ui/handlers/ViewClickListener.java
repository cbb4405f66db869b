/*
 * Shared click listener whose integer kind, fixed at construction, selects one of eight screen
 * actions and the type the target is cast to. Most branches are single hand-offs: reloading a
 * remittance request, opening bill payment, previewing an attachment, navigating from a status
 * screen, forwarding an intro button, reloading done rebalancer requests, or handling back on a
 * transaction detail screen. Kind 2 validates every custom field-visit question and collects the
 * answers into a map. Only if no question failed does it build and submit a field-visit request.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.callbacks.ActionListFragment;
import ui.listeners.CheckBoxGroupLayout;

import app.fieldagent.support.ResultDispatcher;

import livedata.LiveDataConverter;
import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

import com.github.appintro.AppIntroBase;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.MediaPreviewActivity;
import com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.CustomVisitConfig;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FieldVisitRequest;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.remittances.RemittanceRequestDetailsFragment;
import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                RemittanceRequestDetailsFragment.Companion companion = RemittanceRequestDetailsFragment.Companion;
                RemittanceRequestDetailsFragment detailsFragment = (RemittanceRequestDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                String requestUuid = detailsFragment.remittanceRequestUuid;
                // If no request id is stored, the click does nothing.
                if (requestUuid != null) {
                    detailsFragment.loadRemittance(requestUuid);
                }
                return;
            }
            case 1: {
                Fragment fragment = (ActionListFragment) obj;
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.getActivity(), PayBillActivity.class));
                return;
            }
            case 2: {
                FieldAgentLogFieldVisitFragment fragment = (FieldAgentLogFieldVisitFragment) obj;
                fragment.getClass();
                // answers maps each question id to its answer. errors gathers one formatted line
                // per failed required question, so every failure is reported together rather than
                // stopping at the first.
                HashMap<String, Object> answers = new HashMap<>();
                StringBuilder errors = new StringBuilder();
                // Each config's view is cast according to its type string, so a config whose view
                // does not match its type throws ClassCastException.
                for (CustomVisitConfig config : (ArrayList<CustomVisitConfig>) fragment.fieldVisitViewModel.pendingItems) {
                    String type = config.getType();
                    type.getClass();
                    switch (type) {
                        case "number":
                        case "text": {
                            TextInputLayout inputLayout = (TextInputLayout) config.getView();
                            // A required text or number field fails on an empty string; whitespace
                            // alone counts as filled because the text is not trimmed.
                            if (config.isRequired() && inputLayout.getEditText().getText().toString().isEmpty()) {
                                inputLayout.setError(fragment.getString(2132017853));
                                errors.append(String.format(fragment.getString(2132018705), config.getQuestion()));
                                continue;
                            }
                            // A valid field clears any earlier error, and an optional empty field
                            // is stored as an empty string.
                            inputLayout.setErrorEnabled(false);
                            answers.put(config.getId(), inputLayout.getEditText().getText().toString());
                            continue;
                        }
                        case "multiChoice": {
                            CheckBoxGroupLayout checkBoxGroup = (CheckBoxGroupLayout) config.getView();
                            // A required multi-choice question fails when nothing is checked; an
                            // optional one stores its checked items even when that set is empty.
                            if (config.isRequired() && checkBoxGroup.getCheckedCheckboxes().isEmpty()) {
                                errors.append(String.format(fragment.getString(2132018705), config.getQuestion()));
                                continue;
                            }
                            answers.put(config.getId(), checkBoxGroup.getCheckedItems());
                            continue;
                        }
                        case "dropdown": {
                            AutoCompleteEdittext dropdown = (AutoCompleteEdittext) config.getView();
                            if (config.isRequired() && dropdown.getSelectedItem() == null) {
                                errors.append(String.format(fragment.getString(2132018705), config.getQuestion()));
                                continue;
                            }
                            // An unselected optional dropdown adds no answer at all, unlike an
                            // empty text field.
                            if (dropdown.getSelectedItem() != null) {
                                answers.put(config.getId(), dropdown.getSelectedItem().toString());
                            }
                            continue;
                        }
                        case "image": {
                            // Images are read from the view model's items live data rather than
                            // from the config's view; a required question fails on an empty list
                            // and also marks the camera component.
                            List<String> images = fragment.fieldVisitViewModel.itemsLiveData.getValue();
                            if (config.isRequired() && images.isEmpty()) {
                                fragment.cameraComponent.setError(fragment.getString(2132019273));
                                errors.append(String.format(fragment.getString(2132018039), config.getQuestion()));
                                continue;
                            }
                            fragment.cameraComponent.resetStyle();
                            String id = config.getId();
                            List<String> imageList = fragment.fieldVisitViewModel.itemsLiveData.getValue();
                            Objects.requireNonNull(imageList);
                            Iterable<String> iterable = imageList;
                            StringBuilder joined = new StringBuilder();
                            Iterator<String> iterator = iterable.iterator();
                            // Joins the image entries with ", "
                            if (iterator.hasNext()) {
                                // For entries a.jpg and b.jpg the stored answer is "a.jpg, b.jpg";
                                // an empty list stores an empty string.
                                while (true) {
                                    joined.append((CharSequence) iterator.next());
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    joined.append((CharSequence) ", ");
                                }
                            }
                            answers.put(id, joined.toString());
                            continue;
                        }
                        case "radio": {
                            RadioGroup radioGroup = (RadioGroup) config.getView();
                            // -1 is RadioGroup's value for no checked button; an unanswered
                            // optional group adds no answer.
                            if (config.isRequired() && radioGroup.getCheckedRadioButtonId() == -1) {
                                errors.append(String.format(fragment.getString(2132018705), config.getQuestion()));
                                continue;
                            }
                            if (radioGroup.getCheckedRadioButtonId() != -1) {
                                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                                // The checked id is looked up inside the group's own view, and the
                                // button's label text is stored rather than its id.
                                TextView radioButton = (RadioButton) config.getView().findViewById(checkedRadioButtonId);
                                answers.put(config.getId(), radioButton.getText().toString());
                            }
                            continue;
                        }
                        case "agentSearch": {
                            TextInputLayout inputLayout = (TextInputLayout) config.getView();
                            // A required agent search fails when the text is empty or when no
                            // agent is selected in the view model, so typed text alone is not
                            // enough.
                            if (config.isRequired() && (inputLayout.getEditText().getText().toString().isEmpty()
                                    || (AgentEntity) fragment.fieldVisitViewModel.agentLiveData.getValue() == null)) {
                                inputLayout.setError(fragment.getString(2132017853));
                                errors.append(String.format(fragment.getString(2132018705), config.getQuestion()));
                                continue;
                            }
                            inputLayout.setErrorEnabled(false);
                            answers.put(config.getId(), inputLayout.getEditText().getText().toString());
                            AgentEntity agent = fragment.fieldVisitViewModel.agentLiveData.getValue();
                            String balance = "N/A";
                            // The balance comes from the agent's wallet SIM, falling back to the
                            // first SIM. With no agent, no SIMs, or a null balance, it stays
                            // "N/A".
                            if (agent != null && agent.getSimNumbers() != null && !agent.getSimNumbers().isEmpty()) {
                                SimNumberEntity simNumberForWallet = agent.getSimNumberForWallet();
                                if (simNumberForWallet == null) {
                                    simNumberForWallet = (SimNumberEntity) agent.getSimNumbers().get(0);
                                }
                                if (simNumberForWallet.getBalance() != null) {
                                    balance = simNumberForWallet.getBalance();
                                }
                            }
                            // This fixed key is written after the question's own answer, so it
                            // replaces any answer already stored under the same key.
                            answers.put("agentBalance", String.valueOf(balance));
                            continue;
                        }
                        // Unknown types are skipped and add neither an answer nor an error.
                        default:
                            continue;
                    }
                }
                // Any error text blocks submission, and the collected errors are shown in the
                // description view instead.
                if (!errors.toString().isEmpty()) {
                    fragment.descriptionText.setText(errors.toString());
                    fragment.descriptionText.setVisibility(View.VISIBLE);
                } else {
                    FieldVisitRequest request = new FieldVisitRequest();
                    request.setAnswers(answers);
                    // The agent uuid is set only when an agent is selected.
                    if ((AgentEntity) fragment.fieldVisitViewModel.agentLiveData.getValue() != null) {
                        request.setAgentUuid(fragment.fieldVisitViewModel.agentLiveData.getValue().getUuid());
                    }
                    fragment.descriptionText.setText("");
                    fragment.descriptionText.setVisibility(View.GONE);
                    FieldVisitViewModel model = fragment.fieldVisitViewModel;
                    Location location = fragment.lastLocation;
                    String uuid = model.userManager.session.getCurrentUser().getId();
                    ArrayList<Double> coordinates = new ArrayList<>();
                    // Coordinates are stored longitude first, then latitude; with no known
                    // location the point gets an empty list.
                    if (location != null) {
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();
                        coordinates.add(0, Double.valueOf(longitude));
                        coordinates.add(1, Double.valueOf(latitude));
                    }
                    request.setLocationLatLng(new PointEntity().setCoordinates(coordinates));
                    // The API call is turned into LiveData and observed with the view lifecycle
                    // owner, so results stop arriving after the view is destroyed. Results go to a
                    // kind-0 ResultDispatcher bound to this fragment.
                    LiveDataConverter.toLiveData(((ApiClient) model.userManager.api).logFieldVisit(request, uuid))
                            .observe(fragment.getViewLifecycleOwner(), new ResultDispatcher(0, fragment));
                }
                return;
            }
            case 3: {
                Fragment fragment = (FieldAgentReviewRemittanceFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The clicked view's tag must hold the attachment; a view without a tag does
                // nothing.
                AttachmentEntity attachment = (AttachmentEntity) view.getTag();
                if (attachment != null) {
                    int previewFlags = MediaPreviewActivity.NO_ROTATION;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String url = attachment.getUrl();
                    // A null attachment URL fails this null check instead of opening the preview.
                    Intrinsics.checkNotNull(url);
                    fragment.startActivity(MediaPreviewActivity.IntentFactory.createIntent(context, url, attachment.getLabel()));
                }
                return;
            }
            case 4: {
                FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) obj;
                fragment.getClass();
                Bundle bundle = new Bundle();
                NavController navController = fragment.navController;
                // Pops the back stack up to and including a fixed destination, then navigates with
                // slide animations: enter from the left and exit to the right, with the reverse
                // pair for pop transitions.
                NavOptions options = new NavOptions(false, false, 2131362680, true, false, com.zenrorex.zenrorex.R.anim.slide_in_left,
                        com.zenrorex.zenrorex.R.anim.slide_out_right, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left);
                navController.getClass();
                // An empty Bundle is passed, so the destination receives no arguments.
                navController.navigate(2131361995, bundle, options);
                return;
            }
            case 5:
                AppIntroBase.handleButtonClick((AppIntroBase) obj, view);
                return;
            case 6: {
                RebalancerDoneRequestsFragment rebalancerFragment = (RebalancerDoneRequestsFragment) obj;
                Intrinsics.checkNotNullParameter(rebalancerFragment, "this$0");
                // Reloads done requests for the fragment's stored zoneId.
                rebalancerFragment.getViewModel().loadDoneRequests(rebalancerFragment.zoneId);
                return;
            }
            default:
                TransactionDetailActivity.handleBackPressed((TransactionDetailActivity) obj);
                return;
        }
    }
}
