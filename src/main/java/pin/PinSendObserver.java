package pin;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import app.util.AppUtils;
import pinreset.PinResetFragment;
import resource.Resource;
import timber.log.Timber;

/**
 * Answer to the PIN reset code request of the first PIN reset step (PinResetFragment, button btnPinReset through
 * app.ui.listeners2.ViewClickListener kind 6): while loading the step's loading view shows; once the code was sent to
 * the agent's SIM, that number goes into the reset entity and the host moves to the next step; an error is shown
 * as a toast.
 */
public final class PinSendObserver implements Observer<Resource<AuthResponseEntity>> {
    public final PinResetFragment fragment;
    public final SimNumberEntity simNumber;

    public PinSendObserver(PinResetFragment fragment, SimNumberEntity simNumber) {
        this.fragment = fragment;
        this.simNumber = simNumber;
    }

    @Override
    public void onChanged(Resource<AuthResponseEntity> resource) {
        if (resource == null) {
            return;
        }
        PinResetFragment fragment = this.fragment;
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
        }
        if (resource.loading) {
            return;
        }
        if (resource.success) {
            Timber.d("PIN reset code sent to %s", simNumber.getPhoneNumber());
            if (fragment.host != null) {
                fragment.host.getEntity().setPhoneNumber(simNumber.getPhoneNumber());
                fragment.host.next();
            }
        } else if (fragment.getContext() != null) {
            String message = resource.message != null ? resource.message : "Could not send the PIN reset code";
            AppUtils.showToast(fragment.requireContext(), message);
        }
    }
}
