/*
 * Bundles three unrelated callbacks in one class, with the constructor's number and untyped target
 * choosing the behavior. getValue returns either the checked priority radio button of an
 * EzeeMoneyAgentDiscoveryPresenter or the text of an auto-complete field. onUploadRequested
 * uploads the chosen image through an AgentDiscoveryImpl and sets success and failure handlers on
 * the result. onError hides a signature container, logs the exception and shows a toast. Only
 * getValue reads type; the other callbacks cast target directly, so each instance must be
 * registered only where its target matches.
 */
package app.fieldagent.support;

import android.view.View;
import android.net.Uri;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;

import app.binding.ProfileWizardBinding;
import app.fcm.ActionHandler;
import app.fcm.ActionHandler2;
import app.camera.CameraFeature;
import app.upload.TaskBinder;
import kotlin.jvm.internal.Intrinsics;
import form.validation.ValueSource2;
import logging.Logger;

public final class CameraResultHandler implements ValueSource2, ProfileCameraComponent.ActionListener, CameraFeature.CameraFeatureCallback {
    // Selects which of the callbacks this instance acts as.
    public final int type;
    /**
     * Presenter, text field or fragment, depending on the callback in use; a target of the wrong
     * class makes the cast throw ClassCastException.
     */
    public final Object target;

    public CameraResultHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object getValue() {
        switch (this.type) {
            case 0:
                EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter = (EzeeMoneyAgentDiscoveryPresenter) this.target;
                Intrinsics.checkNotNullParameter(ezeeMoneyAgentDiscoveryPresenter, "this$0");
                ProfileWizardBinding profileWizardBinding = ezeeMoneyAgentDiscoveryPresenter.binding;
                // A null binding throws here, before the radio group is read.
                Intrinsics.checkNotNull(profileWizardBinding);
                RadioGroup radioGroup = profileWizardBinding.priorityGroup;
                // No selection (-1) becomes an empty string; otherwise the checked button id is
                // returned as decimal text, e.g. id 42 gives "42".
                return radioGroup.getCheckedRadioButtonId() == -1 ? "" : String.valueOf(radioGroup.getCheckedRadioButtonId());
            // Any type other than 0 reads target as a MaterialAutoCompleteTextView.
            default:
                return ((MaterialAutoCompleteTextView) this.target).getText().toString();
        }
    }

    @Override
    public void onCameraClosed(ProfileCameraComponent profileCameraComponent) {
    }

    @Override
    public void onUploadRequested(ProfileCameraComponent profileCameraComponent, Uri uri, String str) {
        final AgentDiscoveryImpl ezeeMoneyDiscoveryFragment = (AgentDiscoveryImpl) this.target;
        Intrinsics.checkNotNullParameter(ezeeMoneyDiscoveryFragment, "this$0");
        Intrinsics.checkNotNullParameter(profileCameraComponent, "<anonymous parameter 0>");
        // The upload result is cast to TaskBinder.ResultSlots, and its onSuccess and onFailure
        // handlers are then set, each bound to this fragment.
        TaskBinder.ResultSlots resultSlots = (TaskBinder.ResultSlots) ezeeMoneyDiscoveryFragment.transactionsViewModel.uploadAttachment(uri);
        resultSlots.onSuccess = new ActionHandler(3, ezeeMoneyDiscoveryFragment);
        resultSlots.onFailure = new ActionHandler2(6, ezeeMoneyDiscoveryFragment);
    }

    @Override
    public void onError(Exception exc) {
        final GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment = (GmAfrimoneyCustomerRegSignStepFragment) this.target;
        // The container is hidden before logging, and requireContext throws if the fragment is no
        // longer attached when the error arrives.
        gmAfrimoneyCustomerRegSignStepFragment.signatureContainer.setVisibility(View.GONE);
        Logger.logError(exc);
        Toast.makeText(gmAfrimoneyCustomerRegSignStepFragment.requireContext(), "Error submitting signature", Toast.LENGTH_SHORT).show();
    }
}
