/*
 * Carries one sign-in outcome through AuthStateNotifier: a fixed status and an optional payload,
 * plus an error message when sign-in fails.
 */
package app.auth;

public final class AuthResult {
    public String detail;
    public final AuthStatus status;
    public boolean handled;
    public Object data;
    public String errorMessage;

    /**
     * The no-argument form is the failure result: the callers set only errorMessage on it.
     */
    public AuthResult() {
        this.status = AuthStatus.INVALID_AUTH;
    }

    public AuthResult(AuthStatus authStatus, Object obj) {
        this.status = authStatus;
        this.data = obj;
    }
}
