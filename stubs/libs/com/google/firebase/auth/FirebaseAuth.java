/*
 * Stand-in for the unavailable library firebase-auth (com.google.firebase.auth): no registry serves it.
 * Same public names and signatures as the library; only the members the app calls. Nothing is
 * granted here on its own: a user is signed in only with a token the app's backend issued.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The instance for the given app; the stand-in serves one app, the default one. */
    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        if (app == null) {
            throw new NullPointerException("app");
        }
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in with a custom token the app's backend issued: a JWT ("header.payload.signature")
     * whose payload names the user ("uid", and "email", "name", "phone_number" where known) and
     * may carry "exp" (seconds). A token that isn't one, has no uid or has expired fails the task.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        final Map<String, Object> claims;
        try {
            claims = readClaims(token);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        Object exp = claims.get("exp");
        if (exp instanceof Number && ((Number) exp).longValue() * 1000L < System.currentTimeMillis()) {
            return Tasks.forException(new IllegalArgumentException("The custom token has expired"));
        }
        final FirebaseUser user = new FirebaseUser(token, claims);
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /**
     * Phone-number verification needs Firebase's own servers, which this build has not got: the
     * credential is refused and no user is signed in.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException(
                "Sign-in with provider '" + credential.getProvider() + "' is not available; sign in through the backend"));
    }

    public void signOut() {
        currentUser = null;
    }

    private static Map<String, Object> readClaims(String token) {
        if (token == null) {
            throw new IllegalArgumentException("The custom token is null");
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The custom token is not a JWT");
        }
        Map<String, Object> claims = new HashMap<>();
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value != JSONObject.NULL) {
                    claims.put(key, value);
                }
            }
        } catch (IllegalArgumentException | JSONException e) {
            throw new IllegalArgumentException("The custom token's payload can't be read", e);
        }
        if (claims.get("uid") == null || String.valueOf(claims.get("uid")).isEmpty()) {
            throw new IllegalArgumentException("The custom token names no uid");
        }
        return claims;
    }
}
