package callbacks;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

import logging.Logger;

import resource.Resource;

/**
 * Observes the "me" profile loading from the backend; kind selects the screen.
 * kind 3: NewPinActivity did not know the user yet: once loaded, the PIN is created for them.
 */
public final class MeEntityObserver implements Observer<Resource<MeEntity>> {
    public final int kind;
    public final Object target;

    public MeEntityObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Resource<MeEntity> resource) {
        NewPinActivity activity = (NewPinActivity) this.target;
        if (resource == null || resource.loading) {
            return;
        }
        if (resource.success && resource.data != null) {
            Logger.log("ZenrorexSequence: NewPinActivity: me loaded (%s)", resource.data.getUuid());
            activity.pinResetViewModel.meEntity = resource.data;
            activity.createNewPin(activity.getPin());
        } else {
            activity.snackbarHelper.showSnackbar(activity.findViewById(R.id.container2), resource.getMessage());
        }
    }
}
