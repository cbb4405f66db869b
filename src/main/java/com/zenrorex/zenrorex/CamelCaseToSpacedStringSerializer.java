/*
 * Gson adapter pair for strings: a reads a JSON primitive and spaces out its camel case, while
 * serialize writes the string back unchanged.
 */
package com.zenrorex.zenrorex;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.g_2;

import java.lang.reflect.Type;

public class CamelCaseToSpacedStringSerializer implements JsonSerializer, g_2<String> {
    @Override
    public final String a(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            String cap = element.getAsString();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cap.length(); i++) {
                char ch = cap.charAt(i);
                // The i > 0 test keeps a leading capital unspaced: "camelCaseValue" becomes "camel
                // Case Value", and "HTTPCode" becomes "H T T P Code".
                if (Character.isUpperCase(ch) && i > 0) {
                    sb.append(' ');
                }
                sb.append(ch);
            }
            return sb.toString();
        }
        // Objects, arrays and JSON null yield null.
        return null;
    }

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        String string = (String) o;
        return new JsonPrimitive(string);
    }
}
