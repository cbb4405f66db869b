package app.fieldagent.support;

import androidx.lifecycle.Observer;

public final class NotificationsStateObserver implements Observer {
    @Override
    public final void onChanged(Object response) {
        // The result of the notification update needs no handling.
    }
}
