/*
 * Read-only view of a user, as AuthSessionStore saves and restores it.
 */
package app.auth;

import java.util.List;

public interface UserProfile {
    String getAgentName();

    String getEmail();

    String getFullName();

    String getId();

    List<String> getPhoneNumbers();
}
