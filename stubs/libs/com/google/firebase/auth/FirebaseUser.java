/*
 * Stand-in for the unavailable library firebase-auth (com.google.firebase.auth): no registry serves it.
 * Same public names and signatures as the library; only the members the app calls. Nothing is
 * granted here on its own: a user is signed in only with a token the app's backend issued.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FirebaseUser {
    private final String token;
    private final Map<String, Object> claims;

    FirebaseUser(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getUid() {
        return claimString("uid");
    }

    public String getEmail() {
        return claimString("email");
    }

    public String getDisplayName() {
        return claimString("name");
    }

    public String getPhoneNumber() {
        return claimString("phone_number");
    }

    public boolean isAnonymous() {
        return false;
    }

    /**
     * The signed-in user's ID token is the token the backend issued at sign-in; the backend checks
     * it on every call. A refresh can't mint a new one here, so a forced refresh hands back the
     * same token and an expired one is refused by the backend.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(token, claims));
    }

    private String claimString(String name) {
        Object value = claims.get(name);
        return value == null ? null : String.valueOf(value);
    }
}
