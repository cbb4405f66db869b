/*
 * Pushes each AuthResult to its Observable observers. setChanged() comes first because Observable
 * skips notification without it.
 */
package app.auth;

import java.util.Observable;

public final class AuthStateNotifier extends Observable {
    public final void publishResult(AuthResult result) {
        setChanged();
        notifyObservers(result);
    }
}
