package callbacks;

import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;

import app.binding.FirstLoginBinding;
import app.camera.CameraFeature;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;

import form.validation.ValueSource;
import form.validation.ValueSource2;

import kotlin.jvm.internal.Intrinsics;

import resource.Resource;

/**
 * Shared form and upload callback; kind selects the behaviour and the type of target.
 * 2: the SC code typed on the EzeeMoney first-login form (value).
 * 4: the error of the MTN number on the EzeeMoney agent-discovery form (error sink).
 * 6: the text of an input field (value).
 * 9: an upload finished: its URL goes into the result holder (a MutableLiveData of Resource).
 */
public final class ScCodeCallback implements ValueSource2, ValueSource, CameraFeature.UploadCallback, com.zenrorex.zenrorex.ui.component.PinInputComponent.OnDeleteListener {
    public final int kind;
    public final Object target;

    public ScCodeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 2: {
                EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirstLoginBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                return String.valueOf(binding.scCodeInput.getText());
            }
            default:
                return String.valueOf(((TextView) this.target).getText());
        }
    }

    @Override
    public final void report(Object error) {
        EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) this.target;
        presenter.binding.issueLayout.setError((String) error);
    }

    /** Kind 7: a digit was deleted on a PIN step (pinreset.PinPresenter): the PIN field keeps the focus. */
    @Override
    public final void onDelete(String pin) {
        ((pinreset.PinPresenter) this.target).pinInput.requestInputFocus();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onUploaded(Uri uri) {
        ((MutableLiveData<Resource<Uri>>) this.target).postValue(Resource.success(uri));
    }
}
