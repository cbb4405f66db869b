/*
 * Stand-in for the unavailable library firebase-auth (com.google.firebase.auth): no registry serves it.
 * Same public names and signatures as the library; only the members the app calls. Nothing is
 * granted here on its own: a user is signed in only with a token the app's backend issued.
 */
package com.google.firebase.auth;

import java.util.Collections;
import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = Collections.unmodifiableMap(claims);
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }

    public long getExpirationTimestamp() {
        Object exp = claims.get("exp");
        return exp instanceof Number ? ((Number) exp).longValue() : 0L;
    }

    public long getIssuedAtTimestamp() {
        Object iat = claims.get("iat");
        return iat instanceof Number ? ((Number) iat).longValue() : 0L;
    }
}
