/*
 * Reacts to the show and hide events of the sending-agent signature pad on the collect-cash
 * screen, keeping the saved signature image and its uploaded URL on the fragment's floatCash in
 * step with what the pad shows.
 */
package app.fieldagent.support;

import android.net.Uri;

import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

public final class FromAccountSignatureListener implements SignatureComponent.SignatureFabListener {
    public final FieldAgentCollectCashFragment fragment;
    private Object pendingUpload;

    public FromAccountSignatureListener(FieldAgentCollectCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.zenrorex.zenrorex.ui.component.SignatureComponent.SignatureFabListener
    public final void onFabShow() {
        FieldAgentCollectCashFragment f = this.fragment;
        Uri uri = FieldAgentCollectCashFragment.resizeAndSaveImage(f, f.fromSignature.getSignaturePad().getSignatureBitmap(), "agent_signature");
        f.floatCash.setFromAccountSignatureUri(uri);
        // The old URL is dropped at once, so floatCash carries none until the new upload reports
        // success.
        f.floatCash.setFromAccountSignatureUrl(null);
        // the saved signature is uploaded; its URL is what the submit checks and sends
        app.upload.TaskBinder.ResultSlots upload = (app.upload.TaskBinder.ResultSlots) f.transactionsViewModel.uploadAttachment(uri);
        // The upload object itself marks the current request; a later show replaces it and a hide
        // sets it to null, so the success callback below applies only its own result.
        this.pendingUpload = upload;
        upload.onSuccess = url -> {
            if (this.pendingUpload != upload) {
                return;
            }
            f.floatCash.setFromAccountSignatureUrl(url == null ? null : url.toString());
            f.fromSignature.setSuccess(f.getString(com.zenrorex.zenrorex.R.string.signature_saved));
        };
        upload.onFailure = error -> f.fromSignature.setError(f.getString(com.zenrorex.zenrorex.R.string.error_generic));
    }

    @Override
    public final void onFabHide() {
        FieldAgentCollectCashFragment f = this.fragment;
        this.pendingUpload = null;
        f.floatCash.setFromAccountSignatureUri(null);
        f.floatCash.setFromAccountSignatureUrl(null);
    }
}
