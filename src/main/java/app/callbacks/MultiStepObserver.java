/*
 * Handles three unrelated LiveData streams chosen by kind. Kind 0 puts the emitted Double into
 * slot 5 of a shared transaction summary and republishes it. Kind 1 shows an emitted photo Uri as
 * the camera thumbnail and toggles the Button held in second. Any other kind takes the current
 * AgentEntity and starts a PIN reset request for it, whose result goes into a new MutableLiveData
 * watched by ObserverDispatcher kind 5 on the MenuListener's view lifecycle.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.profile.ProfilePhotoFragment;
import app.fieldagent.support.ObserverDispatcher;
import resource.Resource;
import api.ApiClient;
import api.ApiCallback;
import logging.Logger;
import network.LiveDataCallback;
import app.ui.menu.MenuListener;

public final class MultiStepObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiStepObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionViewModel.TransactionSummary transactionSummary = (TransactionViewModel.TransactionSummary) second;
                transactionSummary.setSummaryValue(5, (Double) obj);
                ((MediatorLiveData) first).setValue(transactionSummary);
                return;
            case 1:
                final Uri thumbnailUri = (Uri) obj;
                ((ProfilePhotoFragment) first).cameraComponent.setThumbnail(thumbnailUri);
                final Button challengeAvatarButton2 = (Button) second;
                // A null Uri is still passed to setThumbnail first, and the button is then hidden;
                // it is shown only when a Uri exists.
                if (thumbnailUri != null) {
                    challengeAvatarButton2.setVisibility(View.VISIBLE);
                } else {
                    challengeAvatarButton2.setVisibility(View.GONE);
                }
                break;
            default:
                AgentEntity agentEntity = (AgentEntity) obj;
                MenuListener MenuListener = (MenuListener) this.first;
                // Without an agent there is no uuid to send, so no request is made and only an
                // error is logged.
                if (agentEntity == null) {
                    Logger.error("Cannot proceed. Me entity is null");
                } else {
                    PinResetViewModel resetViewModel = MenuListener.pinResetViewModel;
                    final String identifier3 = agentEntity.getUuid();
                    ApiCallback encryptionHelper = resetViewModel.encryptionHelper;
                    MutableLiveData callBackend = new MutableLiveData<>();
                    // The LiveData is first seeded with Resource.of(null, false). postValue
                    // delivers later on the main thread, so this value can arrive after the
                    // observer below is registered.
                    callBackend.postValue(Resource.of(null, false));
                    ApiClient apiClient = (ApiClient) encryptionHelper.restApi;
                    // The call runs asynchronously and LiveDataCallback carries its outcome into
                    // callBackend; second must be the PinResetEntity sent with the agent's uuid.
                    apiClient.resetPin(identifier3, (PinResetEntity) this.second).enqueue(new LiveDataCallback(callBackend));
                    // Using the view lifecycle owner stops delivery once the fragment's view is
                    // destroyed.
                    callBackend.observe(MenuListener.getViewLifecycleOwner(), new ObserverDispatcher(5, MenuListener));
                }
                break;
        }
    }
}
