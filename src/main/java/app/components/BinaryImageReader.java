/*
 * Parses a binary-image JSON object into a BinaryImage, and also serves as a component factory, a
 * mapper with default options and a task continuation. parse walks the object's fields once and
 * skips unknown keys. After the walk it checks that every required field was seen, and only then
 * builds the result.
 */
package app.components;

import async.Observable2;
import async.TaskResults;
import async.ValueSource;

import sim.SelectionResolver;

import registry.ComponentRegistrar2;
import registry.DependencyContainer;

import mapping.MapInput;
import mapping.MapResult;
import mapping.Mapper;
import mapping.Mappings;

import report.BinaryImage;
import report.ReportEncoding;

import parsing.JsonDecoder;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.internal.firebase_auth_api.E_2;
import com.google.firebase.abt.component.AbtRegistrar;

import java.io.IOException;

public final class BinaryImageReader
        implements ComponentRegistrar2,
        ValueSource,
        Mapper,
        JsonDecoder.ObjectParser {

    /**
     * Returns E_2.Y of hashCode plus hash and rank; the int sum wraps on overflow.
     */
    public static int combineHashes(int hashCode, int hash, int rank) {
        return E_2.Y(hashCode) + hash + rank;
    }

    @Override
    public MapResult map(MapInput opt) {
        return Mappings.create(opt, Mapper.Options.Default.INSTANCE);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        String name = null;
        Long size = null;
        Long range = null;
        String path = null;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            switch (next) {
                case "name" -> {
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                }
                case "size" -> size = jsonReader.nextLong();
                case "baseAddress" -> range = jsonReader.nextLong();
                // uuid is optional: its Base64 text is decoded to bytes and read as a string in
                // ReportEncoding.CHARSET, so path stays null when the key is absent.
                case "uuid" -> path = new String(Base64.decode(jsonReader.nextString(), 2), ReportEncoding.CHARSET);
                default -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Collect the names of all required properties that were not present
        String builder = "";
        // The order of these checks fixes the message order; for example, an object with only name
        // gives "Missing required properties: baseAddress size".
        if (range == null) builder = builder.concat(" baseAddress");
        if (size == null) builder = builder.concat(" size");
        if (name == null) builder = SelectionResolver.concat(builder, " name");
        if (!builder.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(builder));
        // baseAddress is passed first, then size, name and the possibly null uuid string.
        return new BinaryImage(range, size, name, path);
    }

    @Override
    public Object create(DependencyContainer root) {
        return AbtRegistrar.a(root);
    }

    @Override
    public Observable2 then(Object task) {
        // The task is cast to a_2, which fails for any other type, and the returned observable is
        // already complete with a null result.
        com.google.firebase.remoteconfig.internal.a_2 config = (com.google.firebase.remoteconfig.internal.a_2) task;
        return TaskResults.completed(null);
    }
}
