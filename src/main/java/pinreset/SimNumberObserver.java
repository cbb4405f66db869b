/*
 * Reacts to a loading resource for a SIM number lookup: shows the loading view while pending, a
 * toast on error, and otherwise copies the number to the shared entity and advances.
 */
package pinreset;

import app.util.AppUtils;
import androidx.lifecycle.Observer;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import resource.Resource;

public final class SimNumberObserver implements Observer {
    public final SimNumberEntity simNumber;
    public final PinResetFragment fragment;

    public SimNumberObserver(PinResetFragment pinResetFragment, SimNumberEntity simNumberEntity) {
        this.fragment = pinResetFragment;
        this.simNumber = simNumberEntity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        PinResetFragment pinResetFragment = this.fragment;
        // 0 and 8 are View.VISIBLE and View.GONE; nothing else runs until loading ends.
        pinResetFragment.loadingView.setVisibility(resource.loading ? 0 : 8);
        if (resource.loading) {
            return;
        }
        if (resource.error != null) {
            AppUtils.showToast(pinResetFragment.requireContext(), resource.message());
        } else {
            // The phone number comes from the captured SimNumberEntity, not from the resource.
            pinResetFragment.host.getEntity().setPhoneNumber(this.simNumber.getPhoneNumber());
            pinResetFragment.host.next();
        }
    }
}
