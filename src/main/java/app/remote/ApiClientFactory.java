/*
 * Builds the Gson-backed converter factory used for API bodies, with a fixed date format and
 * custom PointEntity handling; holds the OkHttp client the Retrofit builders use, and reads the
 * backend's base URL setting.
 */
package app.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zenrorex.zenrorex.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {
    public OkHttpClient client;

    /**
     * The backend's base URL: the api_base_url entry of the default shared preferences when set
     * (tests and the start point the app at the local stand-in this way), else the string resource.
     */
    public static String baseUrl(Context context) {
        String fallback = context.getString(R.string.api_base_url);
        return PreferenceManager.getDefaultSharedPreferences(context).getString("api_base_url", fallback);
    }

    public static GsonConverterFactory createConverterFactory() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The quoted Z is matched as a literal character, not parsed as a time zone.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        PointEntity.Serializer converter = new PointEntity.Serializer();
        Object instance = converter;
        // The serializer is registered as an instance creator only if it implements
        // InstanceCreator; either way it is added as a tree adapter matched to the exact
        // PointEntity type.
        if (converter instanceof InstanceCreator)
            gsonBuilder.registerTypeAdapter(PointEntity.class, (InstanceCreator) instance);

        gsonBuilder.registerTypeAdapterFactory(TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get((Type) PointEntity.class), converter));
        Gson gson = gsonBuilder.create();
        return GsonConverterFactory.create(gson);
    }
}
