/*
 * A single adapter implements several callback interfaces. Kind picks the behaviour, and target is
 * cast to whatever type that behaviour needs. The creator must pair each kind with a matching
 * target, or the cast throws ClassCastException when the callback fires. The callbacks log fetch
 * results, hand a list to a background runnable, handle camera upload results, read form values
 * and apply a colour transfer function. Most of them switch on kind, and their default branch
 * catches every unlisted value.
 */
package app.offline;

import form.validation.ValueSource2;
import app.camera.CameraFeature;
import app.util.EditTextReader;
import app.tasks.ListRunnable;
import identity.parser.IdCardParser;
import app.sync.RemoteSyncStarter;
import app.data.sync.SessionRepository;
import app.binding.ProfileFormBinding;
import app.profile.SupportingDocFragment;

import android.content.Context;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.navigation.ActionOnlyNavDirections;


import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class CallbackAdapter implements FetchCallback, ValueSource2, ProfileCameraComponent.ActionListener, CameraFeature.CameraFeatureCallback, DoubleFunction, CameraFeature.ResultCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onCameraAttached(ProfileCameraComponent component) {}

    private final void onCameraDetached(ProfileCameraComponent component) {}

    @Override
    public void onCameraClosed(ProfileCameraComponent component) {
    }

    @Override
    public void onFetchComplete(SimNumberLookupCallable result) {
        // Only logs the result. The result says which stage finished, and target is cast to
        // SessionRepository for the message, so any other type throws.
        Timber.d("Offline: OfflineFetchHelper: fetch(%s, %s) SUCCESSFUL", result, (SessionRepository) target);
    }

    @Override
    public void onCleared(ProfileCameraComponent component) {
        int kind = this.kind;
    }


    /**
     * Moves list handling onto the starter's IO executor through a ListRunnable in mode 1. The
     * calling thread returns at once, and the list is processed later.
     */
    public void onListReady(ArrayList list) {
        RemoteSyncStarter starter = (RemoteSyncStarter) this.target;
        starter.rwFactory.ioExecutor.execute(new ListRunnable(starter, 1, list));
    }

    @Override
    public void onSuccess(Uri uri) {
        switch (kind) {
            // Kind 10 ends the step's loading state and stores the URL on a new customer record
            // passed to updateCustomer. It then navigates with a fixed action ID.
            case 10:
                {
                    GmAfrimoneyCustomerRegPassportFrontStepFragment fragment = (GmAfrimoneyCustomerRegPassportFrontStepFragment) this.target;
                    fragment.setLoadingState(false);
                    fragment.viewModel.updateCustomer(new AfrimoneyCustomerEntity().setIdImageBackUrl(uri.toString()));
                    fragment.viewModel.navigate(fragment.requireActivity(), new ActionOnlyNavDirections(2131362024));
                    return;
                }
            // Every kind other than 10 treats target as a contract entity and stores the URL as
            // its witness signature. Only the in-memory entity changes here.
            default:
                {
                    String url = uri.toString();
                    ((AgentContractEntity) this.target).setWitnessSignatureUrl(url);
                    return;
                }
        }
    }


    @Override
    public void onUploadRequested(ProfileCameraComponent component, Uri uri, String s) {
        switch (this.kind) {
            // Kind 3 keeps the receipt file path on the fragment and shows a success message on
            // the camera component.
            case 3:
                {
                    FieldPriraVioCashFragment fragment = (FieldPriraVioCashFragment) this.target;
                    // getClass throws NullPointerException here if target is null, before the path
                    // is written.
                    fragment.getClass();
                    fragment.receiptPath = uri.getPath();
                    component.setSuccess(fragment.getString(2132018863));
                    return;
                }
            default:
                {
                    // The default branch records the photo as a birth certificate document of the
                    // current agent, then saves the profile and the agent. A null agentEntity
                    // throws NullPointerException before anything is saved.
                    ProfileWizardGmAfricellViewModel viewModel = ((SupportingDocFragment) target).viewModel;
                    viewModel.photoUri.postValue(uri);
                    IdentificationDocumentEntity entity = new IdentificationDocumentEntity();
                    entity.setAgentUuid(viewModel.agentEntity.getUuid());
                    entity.setType("BIRTH_CERTIFICATE");
                    entity.setFrontPhotoUrl(uri.toString());
                    viewModel.agentEntity.addIdentificationDocument(entity);
                    viewModel.saveProfileEntity();
                    IdCardParser parser = new IdCardParser();
                    AgentEntity agent = viewModel.agentEntity;
                    viewModel.repository.saveAgent(agent);
                    return;
                }
        }
    }

    @Override
    public Object getValue() {
        Object target = this.target;
        switch (kind) {
            // Kind 1 reads the occupation field. The null check throws if the binding is missing,
            // and String.valueOf turns null text into "null".
            case 1:
                {
                    KProperty<Object>[] props = AcsAgentDiscoveryFragment.$$delegatedProperties;
                    ProfileFormBinding binding = (ProfileFormBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_getFormValidator");
                    return String.valueOf(binding.occupationInput.getText());
                }
            case 2:
                // Kind 2 reads the amount field through EditTextReader. Any other kind reads a
                // TextView target directly.
                return EditTextReader.readText(((FieldAgentCollectCashFragment) target).amountEditText);
            default:
                return ((TextView) target).getText().toString();
        }
    }

    @Override
    public double invoke(double d) {
        // Applies the colour space's OETF, which maps a linear component to its encoded value.
        // Target must be an RGB ColorSpace, or the cast throws.
        return ((ColorSpace.Rgb) (ColorSpace) target).getOetf().applyAsDouble(d);
    }

    @Override
    public void onError(Exception error) {
        // Ignores kind and treats every error as a failed to-account signature upload, so target
        // must be a SignatureListener. It clears the stored signature URL, then shows the same
        // message both on the field and as a toast.
        FieldAgentIssueCashFragment.SignatureListener listener = (FieldAgentIssueCashFragment.SignatureListener) this.target;
        listener.getClass();
        Timber.e(error);
        FieldAgentIssueCashFragment fragment = listener.fragment;
        fragment.floatCash.setToAccountSignatureUrl(null);
        Context context = fragment.requireContext();
        fragment.toAccountSignature.setError(context.getString(2132017886));
        Toast.makeText(context, context.getString(2132017886), Toast.LENGTH_SHORT).show();
    }
}
