/*
 * Builds a screen-view payload on top of ValueMap. The public constructor seeds the name, and the
 * chained put methods add the class and properties under fixed keys. The map constructor wraps an
 * existing map and is the one ValueMap.create looks for by reflection.
 */
package com.brasario.px.mobile;

import java.util.Map;

/**
 * A screen view: its name, class and properties.
 */
public class ScreenEventData extends ValueMap {
    public ScreenEventData(String screenName) {
        putValue("screenName", screenName);
    }

    ScreenEventData(Map<String, Object> map) {
        super(map);
    }

    public ScreenEventData putScreenClass(String screenClass) {
        putValue("screenClass", screenClass);
        return this;
    }

    public ScreenEventData putProperties(Map<String, Object> properties) {
        putValue("properties", properties);
        return this;
    }
}
