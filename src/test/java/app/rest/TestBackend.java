package app.rest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import api.ApiClient;

import app.adapter.CallAdapterFactory;
import app.network.AuthInterceptor;
import app.network.LoggingInterceptor;
import app.remote.ApiClientFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import java.util.concurrent.TimeUnit;

import livedata.LiveDataConverter;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.robolectric.RuntimeEnvironment;

import resource.Resource;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;

/** Test helper: the app pointed at the backend stand-in, its REST client built as AppComponent2 builds it, sign-in, waiting. */
public final class TestBackend {
    private TestBackend() {
    }

    /**
     * AppComponent2.createRestApiClient and its Retrofit builders (cases 12, 30, 40): the app's interceptors, converter
     * and call adapter, with the base URL setting pointed at the stand-in.
     */
    public static Retrofit retrofit(BackendServer server) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("api_base_url", server.baseUrl()).commit();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS).readTimeout(90L, TimeUnit.SECONDS).writeTimeout(90L, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new AuthInterceptor(FirebaseAuth.getInstance(), null))
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiClientFactory.baseUrl(context))
                .client(client)
                .addConverterFactory(ApiClientFactory.createConverterFactory())
                .addCallAdapterFactory(new CallAdapterFactory())
                .build();
    }

    public static ApiClient api(BackendServer server) {
        return retrofit(server).create(ApiClient.class);
    }

    /** Signs in as the app does: the PIN checked by the backend, then FirebaseAuth with the backend's custom token. */
    public static String signIn(ApiClient api, String phoneNumber, String pin) {
        Resource<AuthResponseEntity> auth = await(LiveDataConverter.toLiveData(
                api.authenticateWithPin(new AuthResponseEntity(phoneNumber).setPin(pin))));
        assertTrue(auth.getMessage(), auth.success);
        // the app signs in to FirebaseAuth with the backend's custom token, which must be a JWT naming the uid
        assertTrue(FirebaseAuth.getInstance().signInWithCustomToken(auth.data.getToken()).isSuccessful());
        return auth.data.getToken();
    }

    /**
     * A loan granted to the signed-in agent as the app's loan flow gets it: the request, its submit (pending), the
     * lender's offer (at the next look at the requests) and the agent's signature upload; answers the loan's uuid.
     */
    public static String grantLoan(ApiClient api, java.util.Map<String, Object> ask) {
        String uuid = await(LiveDataConverter.toLiveData(api.requestLoan(new java.util.HashMap<>(ask)))).data.getUuid();
        assertTrue(await(LiveDataConverter.toLiveData(api.updateLoan(uuid, new java.util.HashMap<>(java.util.Map.of("status", "pending"))))).success);
        assertTrue(await(LiveDataConverter.toLiveData(api.fetchLoanRequests())).success);
        okhttp3.MultipartBody.Part file = okhttp3.MultipartBody.Part.createFormData("file", "signature.png",
                okhttp3.RequestBody.create(new byte[] {1, 2, 3}, okhttp3.MediaType.parse("image/png")));
        assertTrue(await(LiveDataConverter.toLiveData(api.uploadFile(file,
                okhttp3.RequestBody.create("agent/signature.png", okhttp3.MediaType.parse("text/plain"))))).success);
        return uuid;
    }

    /** Waits (running the main looper) until the resource has left the loading state. */
    public static <T> Resource<T> await(LiveData<Resource<T>> liveData) {
        Observer<Resource<T>> observer = value -> { };
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = liveData.getValue();
            if (value != null && !value.loading) {
                liveData.removeObserver(observer);
                return value;
            }
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer from the backend stand-in");
    }
}
