package app.fieldagent.support;

import app.lifecycle.Observer2;

public final class NotificationsStateObserver implements Observer2 {
    @Override
    public final void onChanged(Object response) {
        // The result of the notification update needs no handling.
    }
}
