package app.auth;

import app.data.sync.AuthRepository;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-in backend of the partner (EzeeMoney) market: the same SMS/PIN flow as BaseAuthProvider,
 * against the partner's agents on the app's backend.
 */
public final class PartnerAuthProvider extends BaseAuthProvider {
    public PartnerAuthProvider(LogoutEvents logoutEvents, AuthRepository sessionDao, FirebaseAuth firebaseAuth) {
        super(logoutEvents, sessionDao, firebaseAuth);
    }
}
