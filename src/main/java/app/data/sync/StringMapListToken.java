package app.data.sync;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson type token for a list of string-to-string maps.
 */
class StringMapListToken extends TypeToken<List<Map<String, String>>> {

    public StringMapListToken() {}
}
