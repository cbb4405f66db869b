package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.loan.wizard.LoanSummaryFragment;
import app.priravio.FloatCashRequestFragment;

import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;
import com.zenrorex.zenrorex.ui.support.IncomingAgentCallActivity;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;

import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several screens; kind selects the screen (the same scheme as
 * DismissClickListener, FailureClickListener and ResendClickListener):
 * 0 agent support "message us" option, 1 status screen "back home", 2 a Kotlin click callback,
 * 3 remove the remittance confirmation picture, 4 "today" transactions filter (or, on the loan
 * summary, start a new loan application), 6 capture the ECOWAS ID front (or send the captured one), 7 close the incoming
 * support call screen, 8 leave the float cash request details.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContinueClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Opens a chat with the support number in the messaging app that handles wa.me links.
                AgentSupportActivity activity = (AgentSupportActivity) target;
                activity.analytics.logEvent("CLICK_MESSAGE_SUPPORT");
                String number = activity.getString(2132017703).replaceAll("[^0-9]", "");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number)));
                return;
            }
            case 1: {
                StatusActivity activity = (StatusActivity) target;
                activity.startActivity(MainActivity.createIntent(activity));
                activity.finish();
                return;
            }
            case 2:
                ((Function1) target).invoke(view);
                return;
            case 3: {
                // Only one confirmation picture is kept: removing it shows the camera again.
                FieldAgentReviewRemittanceFragment fragment = (FieldAgentReviewRemittanceFragment) target;
                fragment.attachments.clear();
                fragment.renderAttachments();
                return;
            }
            case 4:
                if (target instanceof LoanSummaryFragment) {
                    ((LoanSummaryFragment) target).wizard.restartApplication();
                } else {
                    ((FieldAgentTransactionsFragment2) target).setDateFilter(true);
                }
                return;
            case 6: {
                GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment = (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) target;
                // With a picture of the front held, the button sends it for verification (the same as the back
                // step's, app.ui.callbacks.ViewClickListener kind 6); without one it takes the picture.
                android.net.Uri front = fragment.viewModel.idBackUri.getValue();
                if (front != null && front.getPath() != null) {
                    java.io.File file = new java.io.File(front.getPath());
                    fragment.setLoadingState(true);
                    fragment.uploadDocument(okhttp3.MultipartBody.Part.createFormData("file", file.getName(),
                            okhttp3.RequestBody.create(file, okhttp3.MediaType.parse("image/*"))), fragment.errorCount >= 2);
                    return;
                }
                view.setEnabled(false);
                fragment.setLoadingState(true);
                fragment.cameraComponent.takePicture(
                        fragment.viewModel.buildImageFileName("ecowas_id_front"),
                        new GmAfrimoneyCustomerRegEcowasIdFrontStepFragment.CaptureListener(fragment));
                return;
            }
            case 7: {
                IncomingAgentCallActivity activity = (IncomingAgentCallActivity) target;
                activity.sendBroadcast(new Intent("com.zenrorex.sierraleone.STOP_SERVICE"));
                activity.finish();
                return;
            }
            default: {
                FloatCashRequestFragment fragment = (FloatCashRequestFragment) target;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
