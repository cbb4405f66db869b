/*
 * Converts between Date and epoch-millisecond Long, Integer and Boolean, and String and Uri. It
 * also parses JSON text into maps, lists, string lists or an agent account, all through the single
 * Gson held in gson. Every method returns null for null input instead of throwing.
 */
package app.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DateConverter {
    public final Gson gson = new Gson();

    public static Long toTimestamp(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    /**
     * Only 1 becomes true; 0, 2 and negative numbers all become false.
     */
    public static Boolean toBoolean(Integer num) {
        return num != null ? Boolean.valueOf(num.intValue() == 1) : null;
    }

    public static Date toDate(Long value) {
        if (value != null) {
            return new Date(value.longValue());
        }
        return null;
    }

    public static Uri toUri(String str) {
        if (str != null) {
            return Uri.parse(str);
        }
        return null;
    }

    public final Map<String, Object> parseMap(String str) {
        if (str == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type arguments that a plain class
        // literal would lose. The resulting Type is passed with str to gson.d.
        Type type = new TypeToken<Map<String, ? extends Object>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return (Map) this.gson.fromJson(str, type);
    }

    public final List<Object> parseList(String str) {
        if (str == null) {
            return null;
        }
        Type type = new TypeToken<List<? extends Object>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return (List) this.gson.fromJson(str, type);
    }

    public final List<String> parseStringList(String str) {
        if (str == null) {
            return null;
        }
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return (List) this.gson.fromJson(str, type);
    }

    public final FloatCashEntity.AgentAccount parseAgentAccount(String str) {
        if (str == null) {
            return null;
        }
        // The target here is a concrete class, so no TypeToken is needed.
        return (FloatCashEntity.AgentAccount) this.gson.fromJson(str, FloatCashEntity.AgentAccount.class);
    }
}
