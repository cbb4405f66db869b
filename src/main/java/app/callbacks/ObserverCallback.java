package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

// Passes each value of a source on to the mediator it was added to.
public final class ObserverCallback implements Observer {
    public final MediatorLiveData result;
    public final int kind;

    public ObserverCallback(MediatorLiveData result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        result.setValue(value);
    }
}
