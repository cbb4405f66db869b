package app.auth;

// The state an AuthProvider publishes through its AuthStateNotifier (in AuthResult.status).
public enum AuthStatus {
    AUTH_PROGRESS,
    CODE_SENT,
    INVALID_AUTH,
    VALID_AUTH,
    // a failure without a message (the login screen's observer shows its generic sign-in error for it)
    ERROR
}
