/*
 * Why a backend call failed: the server's message when its error body carries one, else the
 * body's text or the failure's own message.
 */
package resource;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResourceError extends RuntimeException {

    public ResourceError(String message) {
        super(message);
    }

    public static ResourceError fromErrorBody(ResponseBody errorBody) {
        if (errorBody == null) {
            return new ResourceError("Something went wrong");
        }
        String text;
        try {
            text = errorBody.string();
        } catch (IOException e) {
            return new ResourceError(e.getMessage());
        }
        try {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                for (String key : new String[]{"message", "error"}) {
                    if (object.has(key) && object.get(key).isJsonPrimitive()) {
                        return new ResourceError(object.get(key).getAsString());
                    }
                }
            }
        } catch (RuntimeException notJson) {
            // the body is plain text
        }
        return new ResourceError(text.isEmpty() ? "Something went wrong" : text);
    }

    public static ResourceError of(ResponseBody errorBody) {
        return fromErrorBody(errorBody);
    }

    public static ResourceError fromBody(ResponseBody errorBody) {
        return fromErrorBody(errorBody);
    }
}
