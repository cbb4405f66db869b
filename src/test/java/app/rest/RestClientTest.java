package app.rest;

import static app.rest.TestBackend.await;
import static app.rest.TestBackend.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import api.ApiClient;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import livedata.LiveDataConverter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import resource.Resource;

import retrofit2.Response;
import retrofit2.Retrofit;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The REST layer, built as AppComponent2 builds it, against the backend stand-in on loopback. */
@RunWith(testing.AppTestRunner.class)
public class RestClientTest {
    private BackendServer server;
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        FirebaseAuth.getInstance().signOut();
        api = TestBackend.api(server);
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        server.stop();
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(call).get(20L, TimeUnit.SECONDS);
        } finally {
            io.shutdown();
        }
    }

    @Test
    public void floatRequestPostedIsReadBackAsTheActiveRequest() throws Exception {
        signIn(api, "+2203000001", Seed.PIN);

        FloatCashEntity request = new FloatCashEntity().setRequestType("FLOAT").setAmount(750.0).setCurrency("GMD");
        Resource<FloatCashEntity> posted = await(LiveDataConverter.toLiveData(api.postFloatCashRequest(request)));
        assertTrue(posted.getMessage(), posted.success);

        Resource<FloatCashEntity> active = await(LiveDataConverter.toLiveData(api.getActiveFloatCashRequest()));
        assertTrue(active.getMessage(), active.success);
        assertNotNull(active.data);
        assertEquals(posted.data.getUuid(), active.data.getUuid());
        assertEquals(750.0, active.data.getAmount(), 0.001);
    }

    @Test
    public void uploadedFileIsServedBackAtTheAnsweredUrl() throws Exception {
        signIn(api, "+2207000001", Seed.PIN);
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 0, 1, 2, 'j', 'p', 'g'};
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "id.jpg", RequestBody.create(bytes, MediaType.parse("image/jpeg")));
        // synchronous calls run off the main thread, as the app's io executor runs them
        Response<Map<String, Object>> stored = offMain(() -> api.uploadFile(part, RequestBody.create("attachments/a1/id.jpg", MediaType.parse("text/plain"))).execute());
        assertTrue(stored.isSuccessful());

        okhttp3.Response served = offMain(() -> new OkHttpClient().newCall(new Request.Builder().url(stored.body().get("url").toString()).build()).execute());
        assertEquals("image/jpeg", served.header("Content-Type"));
        assertArrayEquals(bytes, served.body().bytes());
        // only the transaction-eligible lines when asked so
        List<SimNumberEntity> lines = offMain(() -> api.getSimNumbers(true).execute().body());
        assertFalse(lines.isEmpty());
        for (SimNumberEntity line : lines) assertTrue(line.isTransactionEligible());
    }

    @Test
    public void everyDeclaredEndpointIsAValidRetrofitMethod() {
        Retrofit retrofit = TestBackend.retrofit(server).newBuilder().validateEagerly(true).build();
        assertNotNull(retrofit.create(ApiClient.class));
        assertNotNull(retrofit.create(RegionalWalletRestApi.class));
    }

    @Test
    public void tokenTheBackendNeverIssuedReachesTheResourceAsAnError() throws Exception {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String forged = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString("{\"uid\":\"intruder\"}".getBytes(StandardCharsets.UTF_8)) + ".x";
        assertTrue(FirebaseAuth.getInstance().signInWithCustomToken(forged).isSuccessful());

        // through the app's CallAdapterFactory: the interface method returns LiveData<Resource<T>>
        Resource<FloatAccountListResponse> accounts = await(api.getFloatAccounts());
        assertFalse(accounts.success);
        assertEquals(Resource.Status.ERROR, accounts.status);
        assertTrue(accounts.getMessage(), accounts.getMessage().contains("Unauthorized"));
    }
}
