package app.auth;

/**
 * The signed-in user's session and its auth-state events: the app's own
 * sign-in flow saves the user here (LOGIN), logging out clears it (LOGOUT),
 * and listeners (view models, the document store) hear of both.
 */
public interface LogoutEvents {

    enum LogoutEvent {
        LOGIN,
        LOGOUT
    }

    interface Listener {
        void onEvent(LogoutEvent event);
    }

    UserProfile getCurrentUser();

    void saveUser(UserProfile profile);

    void clearSession();

    boolean isEmailAllowed(String email);

    boolean hasAllowedPhone();

    boolean isPhoneAllowed(String phone);

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
