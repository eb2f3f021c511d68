/*
 * Holds an account as a ValueMap with its id under "id" and an optional "name" set through chained
 * puts; unmodifiableCopy snapshots the current entries into a read-only map.
 */
package com.brasario.px.mobile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The company an identified user belongs to, by id plus any attributes.
 */
public class Account extends ValueMap {
    public Account(String id) {
        putValue("id", id);
    }

    Account(Map<String, Object> map) {
        super(map);
    }

    public String getId() {
        return getString("id");
    }

    public Account putName(String name) {
        putValue("name", name);
        return this;
    }

    Account unmodifiableCopy() {
        // The entries are copied before wrapping, so later puts on this account don't reach the
        // copy.
        return new Account(Collections.unmodifiableMap(new LinkedHashMap<>(this)));
    }
}
