/*
 * Declares session-token access: clear it, read it directly, or obtain it through a Task.
 */
package app.repository;

import com.google.android.gms.tasks.Task;

public interface SessionRepository {
    void clearSession();

    String getSessionToken();

    Task<String> observeSessionToken();
}
