/*
 * A ValueMap that apps create empty and fill; the SDK's own constructor starts from a given map.
 */
package com.brasario.px.mobile;

import java.util.Map;

/**
 * Attributes sent along with every event until replaced.
 */
public class GlobalContextData extends ValueMap {
    public GlobalContextData() {
    }

    GlobalContextData(Map<String, Object> map) {
        super(map);
    }
}
