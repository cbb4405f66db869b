package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** Kind 1: each value of a source added to a mediator becomes the mediator's value (the transactions list load). */
public final class SourceChangeObserver implements Observer<Object> {
    public final MediatorLiveData target;
    public final int kind;

    public SourceChangeObserver(MediatorLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        target.setValue(value);
    }
}
