package actions;

import app.camera.CameraFeature;
import app.fieldagent.support.SignatureUploadResult;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

/** Kind 4: uploading the issue-cash screen's agent (to account) signature failed. */
public final class UploadErrorHandler implements CameraFeature.CameraFeatureCallback {
    public final int kind;
    public final Object target;

    public UploadErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(Exception exception) {
        SignatureUploadResult.failed(((FieldAgentIssueCashFragment.SignatureListener) target).fragment, false, exception);
    }
}
