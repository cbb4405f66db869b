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

    /** The signed-in agent (same as {@link #getCurrentUser()}): the screens show its name and use its id. */
    default UserProfile getAgent() {
        return getCurrentUser();
    }

    void saveUser(UserProfile profile);

    /** Same as {@link #saveUser}: the sign-in result handler's name for it. */
    default void save(UserProfile profile) {
        saveUser(profile);
    }

    void clearSession();

    boolean isEmailAllowed(String email);

    boolean hasAllowedPhone();

    boolean isPhoneAllowed(String phone);

    /** A test number (app.di.PhoneNumbers.testPhoneNumbers): signed in without a real SMS. */
    default boolean isTestNumber(String phone) {
        return app.util.AppUtils.containsValue(phone, app.di.PhoneNumbers.testPhoneNumbers);
    }

    /** A primary number (app.di.PhoneNumbers.primaryPhoneNumbers): signed in without a real SMS. */
    default boolean isPrimaryNumber(String phone) {
        return app.util.AppUtils.containsValue(phone, app.di.PhoneNumbers.primaryPhoneNumbers);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
