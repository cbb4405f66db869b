/*
 * LiveData observer whose type code, set at construction, chooses how each emitted value is cast
 * and which screen it updates. Depending on the type, it updates the agent name on the More sheet,
 * the visibility of a role-gated navigation item on the field-agent home, the outcome of sending
 * loan-request feedback, or the ID-photo step's buttons. Type 2 ignores values. The target must
 * match the type, since each case casts it directly.
 */
package app.zenrorex.menu;

import android.view.View;
import android.net.Uri;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;

import androidx.lifecycle.Observer;
import logging.Logger;
import resource.Resource;

import java.util.List;

import android.widget.Toast;


public final class ResultObserver implements Observer {

    public final Object target;
    public final int type;

    public ResultObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                String agentName = (String) value;
                MoreBottomSheetFragment fragment = (MoreBottomSheetFragment) target;
                // A null name falls back to a string resource, so a missing value still shows
                // placeholder text.
                if (agentName == null) {
                    agentName = fragment.getResources().getString(2132017269);
                }
                fragment.agentNameView.setText(agentName);
                return;

            case 1:
                Resource resource = (Resource) value;
                FieldAgentHomeActivity activity = (FieldAgentHomeActivity) target;
                int i = FieldAgentHomeActivity.defaultFlag;
                activity.getClass();
                // Visibility changes only when the resource, its data, the menu item and the role
                // are all present and loading has finished. Otherwise the item keeps its current
                // visibility.
                if (resource != null) {
                    MeEntity meEntity = (MeEntity) resource.data;
                    if (meEntity != null) {
                        Logger.log(">>> Me entity: %s", new Gson().toJson(meEntity));

                        MenuItem item = activity.navigationBar.getMenu().findItem(2131362680);
                        if (item != null
                                && meEntity.getRole() != null
                                && !resource.loading) {
                            // The item is shown when the role contains FIELD_AGENT_SUPPORT and
                            // hidden otherwise, so a later emission with a different role can hide
                            // it again.
                            item.setVisible(meEntity.getRole().contains("FIELD_AGENT_SUPPORT"));
                        }
                    }
                }
                return;


            case 2: // CardListener's update result: the agent-list handling stays parked (ResultObserverScreensPart: needs AgentWithRelationsAdapter, which no file holds)
                return;

            case 5: {
                // The agent's feedback on a loan request (ui.listeners.MultiActionClickListener variant 3): the
                // loan is rejected with the feedback; once the update went through the screen closes.
                Resource result = (Resource) value;
                LoanRequestFeedbackActivity feedbackActivity = (LoanRequestFeedbackActivity) target;
                // Null or still-loading emissions are ignored, so only a final result closes the
                // screen or shows an error.
                if (result == null || result.loading) {
                    return;
                }
                if (result.success) {
                    Toast.makeText(feedbackActivity, "Feedback sent", Toast.LENGTH_SHORT).show();
                    feedbackActivity.finish();
                } else {
                    String error = result.getErrorMessage();
                    // When the result carries no error message, a fixed fallback text is shown on
                    // the feedback field instead.
                    feedbackActivity.feedbackLayout.setError(error != null ? error : "Could not send the feedback");
                }
                return;
            }


            default:
                Uri uri = (Uri) value;
                GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment2 =
                        (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) target;
                // The capture button is re-enabled and shown in both outcomes. A non-null URI
                // means a photo exists, so the button gets one label and Next appears. A null URI
                // gives the other label and hides Next.
                fragment2.cameraComponent.setThumbnail(uri);
                fragment2.captureButton.setEnabled(true);
                fragment2.captureButton.setVisibility(View.VISIBLE);
                if (uri != null) {
                    fragment2.captureButton.setText(2132017672);
                    fragment2.nextButton.setVisibility(View.VISIBLE);
                } else {
                    fragment2.captureButton.setText(2132019021);
                    fragment2.nextButton.setVisibility(View.GONE);
                }
                return;
        }
    }

}
