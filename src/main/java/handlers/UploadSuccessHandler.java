package handlers;

import android.net.Uri;

import app.camera.CameraFeature;
import app.fieldagent.support.SignatureUploadResult;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

/** Kind 4: the issue-cash screen's agent (to account) signature was uploaded. */
public final class UploadSuccessHandler implements CameraFeature.UploadCallback {
    public final int kind;
    public final Object target;

    public UploadSuccessHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUploaded(Uri uri) {
        SignatureUploadResult.uploaded(((FieldAgentIssueCashFragment.SignatureListener) target).fragment, false, uri);
    }
}
