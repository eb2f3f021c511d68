/*
 * Identity payload for the app's user. The id sits under the id key and is read back through
 * getString; the fluent putters add name and email fields to the same map.
 */
package com.brasario.px.mobile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The person an app identifies, by id plus any attributes.
 */
public class User extends ValueMap {
    public User(String id) {
        putValue("id", id);
    }

    User(Map<String, Object> map) {
        super(map);
    }

    public String getId() {
        return getString("id");
    }

    public User putFirstName(String firstName) {
        putValue("firstName", firstName);
        return this;
    }

    public User putLastName(String lastName) {
        putValue("lastName", lastName);
        return this;
    }

    public User putEmail(String email) {
        putValue("email", email);
        return this;
    }

    /**
     * Entries are copied into a new LinkedHashMap first, so later changes to this user do not show
     * through. The copy is then wrapped as unmodifiable, so put calls on it throw
     * UnsupportedOperationException.
     */
    User unmodifiableCopy() {
        return new User(Collections.unmodifiableMap(new LinkedHashMap<>(this)));
    }
}
