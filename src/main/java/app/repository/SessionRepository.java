package app.repository;

import K4.j_2;

public interface SessionRepository {
    void clearSession();

    String getSessionToken();

    j_2<String> observeSessionToken();
}
