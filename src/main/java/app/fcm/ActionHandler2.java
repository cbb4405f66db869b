/*
 * Another bundle of callbacks that share one target, which each method casts to the type it needs;
 * only onValueReady and then consult kind. The callbacks cover storing a provided value, reading
 * the phone field, reporting an auth failure, completing a pending intent request, showing a
 * camera error, setting error text on an input, and chaining follow-up work. ServiceBinder
 * registers a kind 0 instance to complete a request after its intent has been handed off.
 */
package app.fcm;

import android.content.Context;
import android.widget.EditText;

import app.binding.ProfileWizardBinding;
import app.camera.CameraFeature;
import resource.Resource;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.util.EditTextReader;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import form.validation.ValueSource;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.tasks.OnFailureListener;

public final class ActionHandler2 implements OnFailureListener, ValueSource, CameraFeature.CameraFeatureCallback, ValueSource2 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    public ActionHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getValue() {
        FieldAgentIssueCashFragment phoneInput = (FieldAgentIssueCashFragment) target;
        EditText editText = phoneInput.phoneInput;
        return EditTextReader.read(editText);
    }

    @Override
    public void onFailure(Exception e) {
        // Every exception is reported the same way: the exception itself is dropped, and target
        // receives an error resource with the fixed message Invalid Auth.
        Resource resource = Resource.error("Invalid Auth");
        ((MutableLiveData) target).setValue(resource);
    }

    @Override
    public void onError(Exception e) {
        AgentDiscoveryImpl impl = (AgentDiscoveryImpl) target;
        ProfileWizardBinding binding = impl.binding;
        Intrinsics.checkNotNull(binding);
        Context context = impl.context;
        // Shows an error string resource on the camera component. The exception is neither shown
        // nor logged.
        String string = context.getString(2132017683);
        binding.cameraComponent.setError(string);
    }

    @Override
    public void report(Object data) {
        // Kind 5 sets the error on the presenter's closing field layout; any other kind treats
        // target as the TextInputLayout itself. A null string is passed straight to setError,
        // which clears the error.
        switch (kind) {
            case 5:
                String error = (String) data;
                EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
                ProfileWizardBinding binding = presenter.binding;
                Intrinsics.checkNotNull(binding);
                binding.closingLayout.setError(error);
                break;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                String error2 = (String) data;
                textInputLayout.setError(error2);
                break;
        }
    }
}
