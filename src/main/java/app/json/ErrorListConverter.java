/*
 * Parses a JSON object with string values into a Map of strings; a null input returns null without
 * reaching Gson.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class ErrorListConverter {

    public static Map parseStringMap(String json){
        if (json == null){
            return null;
        }
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        return new Gson().fromJson(json, type);
    }
}
