package support;

import app.camera.CameraFeature;
import app.fieldagent.support.SignatureUploadResult;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

/** Kind 5: uploading the issue-cash screen's field-agent (from account) signature failed. */
public final class UploadErrorCallback implements CameraFeature.CameraFeatureCallback {
    public final int kind;
    public final Object target;

    public UploadErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(Exception exception) {
        SignatureUploadResult.failed(((FieldAgentIssueCashFragment.SignatureCallback) target).owner, true, exception);
    }
}
