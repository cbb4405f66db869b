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
import app.fieldagent.support.AgentDiscoveryPresenter;
import app.util.EditTextReader;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import form.validation.ValueSource;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler2 implements K4.e_2, K4.i_2, w6.a_2.a_3, K4.f_2, ValueSource, CameraFeature.CameraFeatureCallback, ValueSource2 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    public ActionHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(w6.b_2 provider) {
        // Takes the provider's value and stores it through the holder's b field. The value must be
        // an O5.a_2, or the cast fails before anything is stored.
        O5.c_2 resultHolder = (O5.c_2) target;
        Object pro = provider.get();
        O5.a_2 result = (O5.a_2) pro;
        resultHolder.b.set(result);
    }

    @Override
    public Object getValue() {
        FieldAgentIssueCashFragment phoneInput = (FieldAgentIssueCashFragment) target;
        EditText editText = phoneInput.phoneInput;
        return EditTextReader.read(editText);
    }

    @Override
    public void g(Exception e) {
        // Every exception is reported the same way: the exception itself is dropped, and target
        // receives an error resource with the fixed message Invalid Auth.
        Resource resource = Resource.error("Invalid Auth");
        ((Z1.z_2) target).p(resource);
    }

    /**
     * Completes the request's completer with null regardless of the task's outcome, so a failed
     * task also ends the request.
     */
    @Override
    public void onComplete(K4.j_2 task) {
        ((LocationInsertionAdapter.Request) target).completer.d(null);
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
    public void onValueReady(Object data) {
        // Kind 5 sets the error on the presenter's closing field layout; any other kind treats
        // target as the TextInputLayout itself. A null string is passed straight to setError,
        // which clears the error.
        switch (kind) {
            case 5:
                String error = (String) data;
                AgentDiscoveryPresenter presenter = (AgentDiscoveryPresenter) target;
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

    @Override
    public K4.j_2 then(Object data) {
        Object target = this.target;
        // Kind 1 ignores its Void input, takes one task from the manager's c and one from its d,
        // and combines them with K4.m_2.g. It then continues on executor b with an H6.a_2 built
        // from both tasks. Every other kind ignores data and returns K4.m_2.e applied to target.
        switch (kind) {
            case 1:
                H6.d_2 manager = (H6.d_2) target;
                Void v = (Void) data;
                K4.j_2 activatedAppConfigResultTask = manager.c.b();
                K4.j_2 fetchedAppConfigsResultTask = manager.d.b();
                K4.j_2 combinedTask = K4.m_2.g(activatedAppConfigResultTask, fetchedAppConfigsResultTask);
                H6.a_2 continuation = new H6.a_2(manager, activatedAppConfigResultTask, fetchedAppConfigsResultTask);
                return combinedTask.i(manager.b, continuation);
            default:
                com.google.firebase.remoteconfig.internal.a_2 connectionContainer = (com.google.firebase.remoteconfig.internal.a_2) data;
                return K4.m_2.e((com.google.firebase.remoteconfig.internal.b_2.a_2) target);
        }
    }
}
