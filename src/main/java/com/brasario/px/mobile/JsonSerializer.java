/*
 * toJson walks a value tree through writeValue and streams it to a JsonWriter. fromJson parses the
 * text with org.json and turns nested objects and arrays into LinkedHashMaps and ArrayLists, with
 * JSONObject.NULL becoming null. deserialize is the lenient form that returns an empty map instead
 * of throwing. The class keeps no state, so one instance can be shared.
 */
package com.brasario.px.mobile;

import android.util.JsonWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brasario.px.mobile.internal.IoUtils;

/**
 * Writes maps, lists and plain values as JSON and reads JSON objects back into maps. Enums and
 * other objects are written as their string form, dates in the SDK's date format.
 */
class JsonSerializer {

    void toJson(Map<?, ?> map, Writer writer) throws IOException {
        JsonWriter json = new JsonWriter(writer);
        writeValue(json, map);
        // The writer is flushed but not closed, so the caller still owns it.
        json.flush();
    }

    Map<String, Object> fromJson(String json) throws IOException {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            // A parse error is wrapped so that callers deal only with IOException; input such as
            // "[1]" fails here because it is not an object.
            throw new IOException(e);
        }
    }

    Map<String, Object> deserialize(String json) {
        try {
            return fromJson(json);
        } catch (IOException e) {
            // Malformed text gives a new empty map, just as "{}" would.
            return new LinkedHashMap<>();
        }
    }

    private static void writeValue(JsonWriter json, Object value) throws IOException {
        if (value == null || value == JSONObject.NULL) {
            json.nullValue();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys go through String.valueOf, so a null key is written as "null", and two keys
                // with the same string form produce duplicate names.
                json.name(String.valueOf(entry.getKey()));
                writeValue(json, entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Iterable) {
            json.beginArray();
            for (Object item : (Iterable<?>) value) {
                writeValue(json, item);
            }
            json.endArray();
        } else if (value instanceof Object[]) {
            json.beginArray();
            for (Object item : (Object[]) value) {
                writeValue(json, item);
            }
            json.endArray();
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            // Unless the writer is lenient, JsonWriter rejects NaN and infinite numbers with
            // IllegalArgumentException.
            json.value((Number) value);
        } else if (value instanceof Date) {
            json.value(IoUtils.formatDate((Date) value));
        } else if (value instanceof JSONObject) {
            // org.json values are first turned into maps and lists, so their contents pass through
            // the same rules.
            writeValue(json, toMap((JSONObject) value));
        } else if (value instanceof JSONArray) {
            writeValue(json, toList((JSONArray) value));
        } else {
            // Enums and any other objects are written as their toString value.
            json.value(String.valueOf(value));
        }
    }

    static Map<String, Object> toMap(JSONObject object) {
        // A LinkedHashMap keeps the keys in the order that keys() returns them.
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJsonValue(object.opt(key)));
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJsonValue(array.opt(i)));
        }
        return list;
    }

    private static Object fromJsonValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        // Strings, numbers and booleans come back as org.json parsed them.
        return value == JSONObject.NULL ? null : value;
    }
}
