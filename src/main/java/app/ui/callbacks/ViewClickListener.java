/*
 * Handles clicks for several screens, chosen by kind. The branches show the PIN web view, save an
 * advance cash transaction, preview an attachment, navigate, advance the loan wizard, open
 * commission payments, and capture or upload an ID back photo. The constructor that takes the ID
 * back fragment fixes kind at 6. That branch works in two phases: while the view model holds no
 * picture URI, a click starts the camera; once a URI exists, a click uploads the file.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.ui.MediaPreviewActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentFloatCashRequestDetailsActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import app.loan.wizard.LoanSuccessFragment;
import logging.Logger;
import app.ui.report.ReportFragment;

import java.io.File;
import java.util.regex.Pattern;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always selects kind 6, the ID back photo branch.
     */
    public ViewClickListener(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment, View view) {
        this.kind = 6;
        this.target = gmAfrimoneyCustomerRegEcowasIdBackStepFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipartBody.Part formPart;
        Object target = this.target;
        int kind = this.kind;
        Object receiver = target;
        switch (kind) {
            case 0:
                PinInputActivity pinInputActivity = (PinInputActivity) receiver;
                int pinDefault = PinInputActivity.defaultValue;
                pinInputActivity.showPinWebView();
                return;
            case 1:
                FieldAgentAdvanceCashFragment fieldAgentAdvanceCashFragment = (FieldAgentAdvanceCashFragment) receiver;
                // The true argument is passed straight to saveTransaction.
                fieldAgentAdvanceCashFragment.saveTransaction(true);
                return;
            case 2:
                FieldAgentFloatCashRequestDetailsActivity detailsActivity = (FieldAgentFloatCashRequestDetailsActivity) receiver;
                int noFlag = FieldAgentFloatCashRequestDetailsActivity.STABILITY;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // The attachment is read from the clicked view's tag, so the row binding must set
                // that tag; a view without a tag does nothing.
                AttachmentEntity attachmentEntity = (AttachmentEntity) view.getTag();
                if (attachmentEntity != null) {
                    String url = attachmentEntity.getUrl();
                    // Kotlin's checkNotNull throws if the attachment has no URL, instead of
                    // opening an empty preview.
                    Intrinsics.checkNotNull(url);
                    String label = attachmentEntity.getLabel();
                    // The preview activity receives the URL, a generic image MIME type and the
                    // label as its title, all as intent extras.
                    Intent previewIntent = new Intent(detailsActivity, MediaPreviewActivity.class);
                    previewIntent.putExtra("uri", url);
                    previewIntent.putExtra("mimetype", "image/*");
                    previewIntent.putExtra("title", label);
                    detailsActivity.startActivity(previewIntent);
                    return;
                }
                return;
            case 3:
                FieldAgentStatusFragment fieldAgentStatusFragment = (FieldAgentStatusFragment) receiver;
                fieldAgentStatusFragment.getClass();
                // Navigates with null options, so no custom transitions or pop behaviour apply.
                fieldAgentStatusFragment.navigator.navigate(2131362007, new Bundle(), null);
                return;
            case 4:
                LoanSuccessFragment loanSuccessFragment = (LoanSuccessFragment) receiver;
                loanSuccessFragment.wizard.next();
                return;
            case 5:
                ReportFragment reportFragment = (ReportFragment) receiver;
                reportFragment.getClass();
                reportFragment.startActivity(new Intent(reportFragment.requireActivity(), (Class<?>) CommissionPaymentsActivity.class));
                return;
            case 6:
                GmAfrimoneyCustomerRegEcowasIdBackStepFragment idBackStepFragment = (GmAfrimoneyCustomerRegEcowasIdBackStepFragment) receiver;
                if (idBackStepFragment.viewModel.profilePictureUri.getValue() != null) {
                    Uri photoUri = idBackStepFragment.viewModel.profilePictureUri.getValue();
                    formPart = null;
                    // If the URI has no path, formPart stays null and is still passed to
                    // uploadDocument.
                    if (photoUri != null && photoUri.getPath() != null) {
                        File file = new File(photoUri.getPath());
                        String fileName = file.getName();
                        MediaType imageType = MediaType.parse("image/*");
                        formPart = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(file, imageType));
                    }
                    // With an errorCount of 0 or 1 the upload passes false. From 2 upward, the
                    // loading state is cleared and the upload passes true, which the log describes
                    // as manual verification.
                    if (idBackStepFragment.errorCount < 2) {
                        idBackStepFragment.uploadDocument(formPart, false);
                        return;
                    }
                    Logger.debug("User has exceeded number of tries to validate ID card %s view, uploading for manual verification...", "BACK");
                    idBackStepFragment.setLoadingState(false);
                    idBackStepFragment.uploadDocument(formPart, true);
                    return;
                }
                // The clicked view is disabled and loading is shown before the capture starts. The
                // result goes to CaptureListener, and the file name is built from the prefix
                // customer_id_back.
                view.setEnabled(false);
                idBackStepFragment.setLoadingState(true);
                idBackStepFragment.cameraComponent.takePicture(idBackStepFragment.viewModel.buildImageFileName("customer_id_back"), new GmAfrimoneyCustomerRegEcowasIdBackStepFragment.CaptureListener(idBackStepFragment));
                return;
        }
    }
}
