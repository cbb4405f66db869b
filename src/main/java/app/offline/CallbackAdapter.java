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

import android.net.Uri;
import android.widget.TextView;


import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class CallbackAdapter implements FetchCallback, ValueSource2, ProfileCameraComponent.ActionListener {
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
        Timber.d("Offline: OfflineFetchHelper: fetch(%s, %s) SUCCESSFUL", result, (SessionRepository) target);
    }

    @Override
    public void onCleared(ProfileCameraComponent component) {
        int kind = this.kind;
    }


    public void onListReady(ArrayList list) {
        RemoteSyncStarter starter = (RemoteSyncStarter) this.target;
        starter.rwFactory.ioExecutor.execute(new ListRunnable(starter, 1, list));
    }


    @Override
    public void onUploadRequested(ProfileCameraComponent component, Uri uri, String s) {
        switch (this.kind) {
            case 3:
                {
                    FieldPriraVioCashFragment fragment = (FieldPriraVioCashFragment) this.target;
                    fragment.getClass();
                    fragment.receiptPath = uri.getPath();
                    component.setSuccess(fragment.getString(2132018863));
                    return;
                }
            default:
                {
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
            case 1:
                {
                    KProperty<Object>[] props = AcsAgentDiscoveryFragment.$$delegatedProperties;
                    ProfileFormBinding binding = (ProfileFormBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_getFormValidator");
                    return String.valueOf(binding.occupationInput.getText());
                }
            case 2:
                return EditTextReader.readText(((FieldAgentCollectCashFragment) target).amountEditText);
            default:
                return ((TextView) target).getText().toString();
        }
    }

}
