package callbacks;

import androidx.lifecycle.MutableLiveData;

import app.auth.LogoutEvents;

/** Hands each sign-in/sign-out event of the session holder on to the live data a screen observes. */
public final class AuthStateListener implements LogoutEvents.Listener {
    public final MutableLiveData<LogoutEvents.LogoutEvent> authState;

    public AuthStateListener(MutableLiveData<LogoutEvents.LogoutEvent> authState) {
        this.authState = authState;
    }

    @Override
    public final void onEvent(LogoutEvents.LogoutEvent state) {
        authState.postValue(state);
    }
}
