/*
 * Adds fixed client and device headers to every outgoing OkHttp request and, when a Firebase user
 * is signed in, a Bearer Authorization header carrying that user's ID token. intercept first asks
 * refreshIdToken for a token without forcing a refresh. It then checks the token's exp claim and
 * calls refreshIdToken again with forcing when the token is missing or expired. refreshIdToken
 * blocks the calling thread on the Firebase task, using a timeout and a bounded retry loop, and
 * returns null instead of throwing. Any failure in the token stage leaves the request
 * unauthenticated rather than cancelling it.
 */
package app.network;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import android.os.Build;

import app.auth.LogoutEvents;

import com.google.firebase.auth.FirebaseAuth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

/**
 * Interceptor with the Firebase Authorization header token
 */
public final class AuthInterceptor implements Interceptor {

    public final FirebaseAuth firebaseAuth;
    public final LogoutEvents tokenStore;
    public int retryCount = 0;

    public AuthInterceptor(final FirebaseAuth firebaseAuth, final LogoutEvents tokenStore) {
        this.firebaseAuth = firebaseAuth;
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final FirebaseAuth firebaseAuth = this.firebaseAuth;
        retryCount = 0;
        final Request.Builder request = chain.request().newBuilder();
        String appVersion = "1.1.9";
        int appVersionCode = 20;
        // The two android-* headers are the only values read from the device; app-version,
        // app-version-code and language are constants written in this method.
        String androidVersion = Build.VERSION.RELEASE;
        int androidOSVersion = Build.VERSION.SDK_INT;
        String language = "en";
        request.header("app-version", appVersion);
        request.header("app-version-code", String.valueOf(appVersionCode));
        request.header("android-version", androidVersion);
        request.header("android-version-code", String.valueOf(androidOSVersion));
        request.header("language", language);


        try {
            // With no signed-in user the request goes on with only the client headers and no
            // Authorization header.
            if (firebaseAuth.getCurrentUser() != null) {
                GetTokenResult tokenResult = refreshIdToken(firebaseAuth, false);
                if (tokenResult != null) {
                    // exp is in seconds, so it is scaled by 1000 before being compared with the
                    // millisecond clock. A missing claim counts as 0, which is always in the past,
                    // so it forces a refresh. For exp = 1000 the cutoff is 1,000,000 ms, long
                    // before now.
                    final Number exp = (Number) tokenResult.getClaims().get("exp");
                    if ((exp == null ? 0L : exp.longValue()) * 1000L < System.currentTimeMillis()) {
                        Timber.d("RequestInterceptor.intercept() Token has expired, force to refresh token");
                        tokenResult = refreshIdToken(firebaseAuth, true);
                    }
                } else {
                    // A null result means the non-forced fetch failed even after its retries, so a
                    // forced fetch is tried once more.
                    Timber.d("RequestInterceptor.intercept() Token has expired, force to refresh token");
                    tokenResult = refreshIdToken(firebaseAuth, true);
                }

                final String accessToken = (tokenResult != null)
                        ? tokenResult.getToken() : null;

                if (accessToken != null) {
                    final String authHeader = "Bearer " + accessToken;
                    // Only a placeholder is logged, so the token itself never reaches the log.
                    Timber.d(": %s", "Bearer [redacted]");
                    request.header("Authorization", authHeader);
                }
            }
        } catch (Exception e) {
            // Exceptions from the token stage are logged and swallowed so the request is still
            // sent, only without Authorization. This includes a failed cast of exp to Number.
            Timber.w(e, "intercept: Exception occurred");
        }
        return chain.proceed(request.build());
    }


    /**
     * Refresh firebase id token
     *
     * @param forceRefresh force refreshing
     * @return id token result, or null if it could not be fetched
     */
    public final GetTokenResult refreshIdToken(final FirebaseAuth firebaseAuth, boolean forceRefresh) {
        Timber.d("RequestInterceptor.refreshIdToken() forceRefresh: %s", forceRefresh);
        final FirebaseUser user = firebaseAuth.getCurrentUser();

        // No user means no token; the caller treats null as "send no header".
        if (user == null) {
            return null;
        }
        try {
            // Tasks.await blocks for up to 20 seconds on the token task; with forceRefresh false,
            // Firebase may answer with its cached token.
            final GetTokenResult tokenQuerySnapshot =
                    (GetTokenResult) Tasks.await(user.getIdToken(forceRefresh),
                            20L, TimeUnit.SECONDS);

            return tokenQuerySnapshot;
        } catch (InterruptedException | ExecutionException | TimeoutException exception) {
            // After the first failure up to three more attempts follow, each with its own
            // 20-second wait, so one call can block for about 80 seconds before returning null.
            // The first success returns at once.
            int attempt = 0;
            while (attempt < 3) {
                Timber.w(
                        exception,
                        "RequestInterceptor.refreshIdToken() Exception occurred. Retrying...%s",
                        attempt);
                attempt++;
                try {
                    return (GetTokenResult) Tasks.await(user.getIdToken(forceRefresh),
                            20L, TimeUnit.SECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException retryException) {
                    Timber.w(retryException, "RequestInterceptor.refreshIdToken() Retry failed");
                }
            }
        }
        // Reached only when every attempt inside the catch has failed.
        return null;
    }
}
