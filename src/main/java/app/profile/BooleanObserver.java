package app.profile;

import app.lifecycle.Observer2;

public final class BooleanObserver implements Observer2 {
    @Override
    public final void onChanged(Object obj) {
        Boolean isEnoughInfo = (Boolean) obj;
    }
}
