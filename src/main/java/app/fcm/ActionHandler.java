/*
 * Bundles several unrelated callbacks into one class, all sharing a single target object. Only
 * getValue looks at kind; the other callbacks ignore it and cast target to the one type they
 * expect. The caller must therefore pair each instance's target type, and its kind for getValue,
 * with the interface it is registered under, or the cast throws ClassCastException.
 */
package app.fcm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import app.binding.ProfileWizardBinding;
import app.camera.CameraFeature;
import app.concurrent.ResultHolder;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.util.EditTextReader;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

public final class ActionHandler implements OnSuccessListener, ValueSource2, CameraFeature.UploadCallback {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    /**
     * Shared by every callback. Its runtime type must match what the invoked method casts to: a
     * presenter, a fragment, an EditText, an Intent, a ResultHolder or an AgentDiscoveryImpl.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getValue() {
        // Kind 2 reads the website field of the presenter's binding and kind 4 reads the
        // fragment's city field. Any other kind treats target itself as an EditText, so a
        // different target type with an unhandled kind throws ClassCastException.
        switch (kind) {
            case 2:
                EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
                ProfileWizardBinding binding = presenter.binding;
                // Throws at once if the presenter's binding is null, rather than reading from a
                // missing view.
                Intrinsics.checkNotNull(binding);
                return String.valueOf(binding.websiteInput.getText());
            case 4:
                FieldAgentAgentDiscoveryFragment frag = (FieldAgentAgentDiscoveryFragment) target;
                EditText editText = frag.cityInput;
                return EditTextReader.read(editText);
            default:
                return ((EditText) target).getText().toString();
        }
    }

    @Override
    public void onSuccess(Object result) {
        ResultHolder refer = (ResultHolder) target;
        // Stores the result unchanged in the holder given at construction.
        refer.set(result);
    }

    @Override
    public void onUploaded(Uri uri) {
        AgentDiscoveryImpl impl = (AgentDiscoveryImpl) target;
        String uriString = uri.toString();
        FieldAgentTransactionsViewModel viewModel = impl.transactionsViewModel;
        ArrayList list = viewModel.pendingUploads;
        // The view model's list is mutated in place, and then that same list object is passed to
        // p. The order matters: the value handed over already contains the new URI.
        list.add(uriString);
        viewModel.agentUuidsLiveData.setValue(list);

        ProfileWizardBinding binding = impl.binding;
        Intrinsics.checkNotNull(binding);

        Context context = impl.context;
        // The success text comes from a string resource and is shown on the camera component only
        // after the URI has been recorded.
        String string = context.getString(2132018862);
        binding.cameraComponent.setSuccess(string);
    }
}
