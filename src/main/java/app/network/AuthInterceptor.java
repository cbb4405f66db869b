package app.network;

import K4.m_2;

import K5.p_2;
import K5.q_2;

import android.os.Build;

import app.auth.LogoutEvents;

import com.google.firebase.auth.FirebaseAuth;

import ia.C_2;
import ia.s_2;
import ia.x_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import na.f_2;

/**
 * Interceptor with the Firebase Authorization header token
 */
public final class AuthInterceptor implements s_2 {

    public final FirebaseAuth firebaseAuth;
    public final LogoutEvents tokenStore;
    public int retryCount = 0;

    public AuthInterceptor(final FirebaseAuth firebaseAuth, final LogoutEvents tokenStore) {
        this.firebaseAuth = firebaseAuth;
        this.tokenStore = tokenStore;
    }

    @Override
    public final C_2 a(final f_2 chain) {
        final FirebaseAuth firebaseAuth = this.firebaseAuth;
        retryCount = 0;
        final x_2.a_2 request = chain.e.a();
        String appVersion = "1.1.9";
        int appVersionCode = 20;
        String androidVersion = Build.VERSION.CODENAME;
        int androidOSVersion = Build.VERSION.SDK_INT;
        String language = "en";
        request.b("app-version", appVersion);
        request.b("app-version-code", String.valueOf(appVersionCode));
        request.b("android-version", androidVersion);
        request.b("android-version-code", String.valueOf(androidOSVersion));
        request.b("language", language);


        try {
            if (firebaseAuth.f != null) {
                q_2 tokenResult = refreshIdToken(firebaseAuth, false);
                if (tokenResult != null) {
                    final Integer exp = (Integer) tokenResult.b.get("exp");
                    if ((exp == null ? 0L : exp.longValue()) * 1000L < System.currentTimeMillis()) {
                        Sa.a_2.a("RequestInterceptor.intercept() Token has expired, force to refresh token");
                        tokenResult = refreshIdToken(firebaseAuth, true);
                    }
                } else {
                    Sa.a_2.a("RequestInterceptor.intercept() Token has expired, force to refresh token");
                    tokenResult = refreshIdToken(firebaseAuth, true);
                }

                final String accessToken = (tokenResult != null)
                        ? tokenResult.a : null;

                if (accessToken != null) {
                    final String authHeader = "Bearer " + accessToken;
                    Sa.a_2.a(": %s", "Bearer [redacted]");
                    request.b("Authorization", authHeader);
                }
            }
        } catch (Exception e) {
            Sa.a_2.f(e, "intercept: Exception occurred");
        }
        return chain.c(request.a());
    }


    /**
     * Refresh firebase id token
     *
     * @param forceRefresh force refreshing
     * @return id token result, or null if it could not be fetched
     */
    public final q_2 refreshIdToken(final FirebaseAuth firebaseAuth, boolean forceRefresh) {
        Sa.a_2.a("RequestInterceptor.refreshIdToken() forceRefresh: %s", forceRefresh);
        final p_2 user = firebaseAuth.f;

        if (user == null) {
            return null;
        }
        try {
            final q_2 tokenQuerySnapshot =
                    (q_2) m_2.b(FirebaseAuth.getInstance(user.j1()).l(user, forceRefresh),
                            20L, TimeUnit.SECONDS);

            return tokenQuerySnapshot;
        } catch (InterruptedException | ExecutionException | TimeoutException exception) {
            while (retryCount < 3) {
                Sa.a_2.f(
                        exception,
                        "RequestInterceptor.refreshIdToken() Exception occurred. Retrying...%s",
                        retryCount);
                retryCount++;
                final q_2 retried = refreshIdToken(firebaseAuth, forceRefresh);
                if (retried != null) {
                    return retried;
                }
            }
        }
        return null;
    }
}
