/*
 * Builds the Gson-backed converter factory used for API bodies, with a fixed date format and
 * custom PointEntity handling.
 */
package app.remote;

import app.http.converter.ConverterFactory;
import app.net.ServiceFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.lang.reflect.Type;

public final class ApiClientFactory {
    public ServiceFactory serviceFactory;
    public static ConverterFactory createApiClient() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The quoted Z is matched as a literal character, not parsed as a time zone.
        gsonBuilder.datePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        PointEntity.Serializer converter = new PointEntity.Serializer();
        Object instance = converter;
        // The serializer is registered as an instance creator only if it implements
        // InstanceCreator; either way it is added as a tree adapter matched to the exact
        // PointEntity type.
        if (converter instanceof InstanceCreator)
            gsonBuilder.instanceCreators.put(PointEntity.class, (InstanceCreator) instance);

        (gsonBuilder.factories).add(TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get((Type) PointEntity.class), converter));
        Gson gson = gsonBuilder.create();
        return new ConverterFactory(gson);
    }
}
