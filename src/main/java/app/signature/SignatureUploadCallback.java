package app.signature;

import android.net.Uri;
import android.view.View;

import app.camera.CameraFeature;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import logging.Logger;

/**
 * Success of the customer's signature upload on the customer-registration sign step (started by
 * app.ui.listeners.ViewClickListener kind 7; app.fieldagent.support.CameraResultHandler kind 3 handles a failure):
 * the busy view goes away, the uploaded file's address becomes the customer's signature, the step's next
 * button is enabled and the wizard moves on to the status step, which submits the customer (nothing else opens it).
 */
public final class SignatureUploadCallback implements CameraFeature.UploadCallback {
    public final GmAfrimoneyCustomerRegSignStepFragment fragment;

    public SignatureUploadCallback(GmAfrimoneyCustomerRegSignStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUploaded(Uri uri) {
        GmAfrimoneyCustomerRegSignStepFragment fragment = this.fragment;
        fragment.signatureContainer.setVisibility(View.GONE);
        Logger.log("KYC.Sequence: customer signature uploaded: %s", uri);
        fragment.viewModel.customer.setSignatureUrl(uri.toString());
        fragment.viewModel.signatureUri.postValue(uri);
        fragment.nextButton.setEnabled(true);
        fragment.viewModel.updateCurrentStep(fragment.requireActivity(),
                new androidx.navigation.ActionOnlyNavDirections(com.zenrorex.zenrorex.R.id.gmAfrimoneyCustomerRegStatusStepFragment));
    }
}
