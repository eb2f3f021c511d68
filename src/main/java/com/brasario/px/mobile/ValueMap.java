/*
 * A Map facade over a delegate, holding JSON-like values for SDK payloads and settings. The typed
 * getters convert loosely: numbers from strings, booleans and enums from their text, and nested
 * plain maps into ValueMap wrappers. A reflective create turns any such map into a subclass.
 * Serialization goes through JsonSerializer, and Cache keeps one instance as JSON in
 * SharedPreferences, loading it lazily and writing it back on set.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasario.px.mobile.internal.IoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A string-keyed map of JSON-like values with typed getters; the base of every payload and
 * settings object of the SDK.
 */
public class ValueMap implements Map<String, Object> {
    /**
     * Every Map method forwards to this field; with the one-argument constructor it is the
     * caller's own map, not a copy, so writes through either side are seen by both.
     */
    private final Map<String, Object> delegate;

    public ValueMap() {
        this(new LinkedHashMap<String, Object>());
    }

    public ValueMap(Map<String, Object> delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("Map must not be null.");
        }
        this.delegate = delegate;
    }

    public ValueMap putValue(String key, Object value) {
        delegate.put(key, value);
        return this;
    }

    public String getString(String key) {
        Object value = get(key);
        if (value == null) {
            return null;
        }
        // Non-string values are turned into text, so a stored 42 reads back as "42".
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        // Any Number is narrowed with intValue, so 3.9 gives 3 and a long beyond int range wraps;
        // a string such as "42" is parsed, while "4.2" or "abc" fails and yields the default.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = get(key);
        if (value instanceof Number) {
            // Same rules as getInt but with long range, so "9000000000" parses here and would fail
            // in getInt.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Any string is parsed rather than falling back: only "true" in any case gives true,
            // so "yes" gives false, not the default.
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public <T extends Enum<T>> T getEnum(Class<T> enumType, String key) {
        Object value = get(key);
        if (enumType.isInstance(value)) {
            return enumType.cast(value);
        }
        if (value instanceof String) {
            try {
                // Enum.valueOf needs the exact constant name, so "debug" does not match DEBUG; a
                // mismatch or a missing key gives null.
                return Enum.valueOf(enumType, (String) value);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    public ValueMap getValueMap(Object key) {
        Object value = get(key);
        if (value instanceof ValueMap) {
            return (ValueMap) value;
        }
        if (value instanceof Map) {
            // A plain map is wrapped anew on every call and not stored back, unlike the typed
            // overload, so repeated calls return different wrappers over the same entries. castMap
            // checks nothing, so non-string keys surface only when used.
            return new ValueMap(IoUtils.<String, Object>castMap((Map) value));
        }
        return null;
    }

    /**
     * Returns the value as the given subclass, wrapping a plain map once and keeping the wrapper.
     */
    public <T extends ValueMap> T getValueMap(String key, Class<T> type) {
        Object value = get(key);
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (value instanceof Map) {
            // The wrapper shares the original map's entries, as create passes it to the subclass
            // constructor without copying.
            T wrapped = create(type, IoUtils.<String, Object>castMap((Map) value));
            // Storing the wrapper back replaces the plain map, so later calls return this same
            // instance and the type.isInstance branch is taken.
            delegate.put(key, wrapped);
            return wrapped;
        }
        return null;
    }

    static <T extends ValueMap> T create(Class<T> type, Map<String, Object> map) {
        try {
            // The subclass must declare a constructor taking a single Map, as User and
            // ScreenEventData do; setAccessible lets it be package-private. A subclass without one
            // fails with an AssertionError instead of a checked exception.
            Constructor<T> constructor = type.getDeclaredConstructor(Map.class);
            constructor.setAccessible(true);
            return constructor.newInstance(map);
        } catch (Exception e) {
            throw new AssertionError("Could not create " + type.getName() + ": " + e);
        }
    }

    /**
     * The map under key, or an empty one when the key is missing and orEmpty is set.
     */
    static ValueMap nestedValueMap(ValueMap parent, String key, boolean orEmpty) {
        ValueMap nested = parent.getValueMap(key);
        // Only a missing or non-map value gives the fresh empty map, and that map is not put into
        // the parent, so writes to it are lost unless the caller stores it.
        return nested == null && orEmpty ? new ValueMap() : nested;
    }

    static <T extends ValueMap> T nestedValueMapOf(ValueMap parent, String key, boolean orEmpty, Class<T> type) {
        T nested = parent.getValueMap(key, type);
        // As nestedValueMap, but the empty fallback is built as the requested subclass through
        // create and is not stored in the parent either.
        return nested == null && orEmpty ? create(type, new LinkedHashMap<String, Object>()) : nested;
    }

    public JSONObject toJsonObject() {
        try {
            // Goes through the JSON text rather than building the object directly, so the
            // JSONObject holds whatever the serializer wrote.
            return new JSONObject(toJsonString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    public String toJsonString() {
        StringWriter writer = new StringWriter();
        try {
            // A StringWriter does no real I/O, so the IOException branch is not expected to run
            // and becomes an AssertionError.
            new JsonSerializer().toJson(this, writer);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return writer.toString();
    }

    @Override public int size() { return delegate.size(); }
    @Override public boolean isEmpty() { return delegate.isEmpty(); }
    @Override public boolean containsKey(Object key) { return delegate.containsKey(key); }
    @Override public boolean containsValue(Object value) { return delegate.containsValue(value); }
    @Override public Object get(Object key) { return delegate.get(key); }
    @Override public Object put(String key, Object value) { return delegate.put(key, value); }
    @Override public Object remove(Object key) { return delegate.remove(key); }
    @Override public void putAll(Map<? extends String, ?> map) { delegate.putAll(map); }
    @Override public void clear() { delegate.clear(); }
    @Override public Set<String> keySet() { return delegate.keySet(); }
    @Override public Collection<Object> values() { return delegate.values(); }
    @Override public Set<Entry<String, Object>> entrySet() { return delegate.entrySet(); }
    /**
     * Delegates to the delegate's equals, so a ValueMap equals any Map with the same entries.
     */
    @Override public boolean equals(Object o) { return o == this || delegate.equals(o); }
    @Override public int hashCode() { return delegate.hashCode(); }
    @Override public String toString() { return delegate.toString(); }

    /**
     * Keeps one ValueMap as JSON in the SDK's shared preferences under a key.
     */
    abstract static class Cache<T extends ValueMap> {
        /**
         * Preferences file named from the tag, shared by every cache built with the same tag;
         * entries differ by key.
         */
        private final SharedPreferences preferences;
        private final JsonSerializer serializer;
        private final String key;
        /**
         * In-memory copy filled lazily by get and replaced by set; null means not loaded yet or
         * deleted.
         */
        private T value;

        Cache(Context context, JsonSerializer serializer, String key, String tag, Class<T> type) {
            this.preferences = IoUtils.getSharedPreferences(context, tag);
            this.serializer = serializer;
            this.key = key;
        }

        abstract T create(Map<String, Object> map);

        /**
         * Loads once and then serves the cached object. A missing or empty string gives null, and
         * a parse failure gives null without caching, so every later call reads and parses again.
         */
        T get() {
            if (value == null) {
                String json = preferences.getString(key, null);
                if (IoUtils.isNullOrEmpty(json)) {
                    return null;
                }
                try {
                    value = create(serializer.fromJson(json));
                } catch (IOException e) {
                    return null;
                }
            }
            return value;
        }

        boolean isSet() {
            // Asks the preferences, not the memory copy, so this is true for a stored string that
            // get cannot parse.
            return preferences.contains(key);
        }

        void set(T value) {
            this.value = value;
            // The memory copy changes first and apply writes in the background, so get returns the
            // new value at once even before the disk write ends; value must not be null, as
            // toJsonString is called on it.
            preferences.edit().putString(key, value.toJsonString()).apply();
        }

        void delete() {
            value = null;
            // Clears memory and storage together, so the next get finds no key and returns null.
            preferences.edit().remove(key).apply();
        }
    }
}
