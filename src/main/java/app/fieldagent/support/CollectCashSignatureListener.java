/*
 * Reacts to the show and hide events of the receiving-account signature pad on the collect-cash
 * screen, keeping the saved signature image and its uploaded URL on the fragment's floatCash in
 * step with what the pad shows.
 */
package app.fieldagent.support;

import android.net.Uri;

import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

public final class CollectCashSignatureListener implements SignatureComponent.SignatureFabListener {
    public final FieldAgentCollectCashFragment fragment;
    private Uri pendingSignatureUri;

    public CollectCashSignatureListener(FieldAgentCollectCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.zenrorex.zenrorex.ui.component.SignatureComponent.SignatureFabListener
    public final void onFabShow() {
        FieldAgentCollectCashFragment f = this.fragment;
        Uri uri = FieldAgentCollectCashFragment.resizeAndSaveImage(f, f.toSignature.getSignaturePad().getSignatureBitmap(),
                "field_agent_signature");
        f.floatCash.setToAccountSignatureUri(uri);
        // floatCash holds no URL from here until this upload succeeds, so the URL of an earlier
        // signature is not kept beside the new image.
        f.floatCash.setToAccountSignatureUrl(null);
        this.pendingSignatureUri = uri;
        // the saved signature is uploaded; its URL is what the submit checks and sends
        app.upload.TaskBinder.ResultSlots upload = (app.upload.TaskBinder.ResultSlots) f.transactionsViewModel.uploadAttachment(uri);
        upload.onSuccess = url -> {
            // Identity check: a later show stores a different Uri and a hide stores null, so a
            // late result from an older upload is dropped instead of overwriting the current
            // signature state.
            if (this.pendingSignatureUri != uri) {
                return;
            }
            f.floatCash.setToAccountSignatureUrl(url == null ? null : url.toString());
            f.toSignature.setSuccess(f.getString(com.zenrorex.zenrorex.R.string.signature_saved));
        };
        upload.onFailure = error -> f.toSignature.setError(f.getString(com.zenrorex.zenrorex.R.string.error_generic));
    }

    @Override
    public final void onFabHide() {
        FieldAgentCollectCashFragment f = this.fragment;
        this.pendingSignatureUri = null;
        f.floatCash.setToAccountSignatureUri(null);
        f.floatCash.setToAccountSignatureUrl(null);
    }
}
