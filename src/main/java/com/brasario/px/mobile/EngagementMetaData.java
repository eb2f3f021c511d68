/*
 * A ValueMap over the params the page sent with an engagement callback. getEngagementId reads the
 * "engagementId" entry, which is there only if the page included it.
 */
package com.brasario.px.mobile;

import java.util.Map;

/**
 * What an engagement hands to the app's callback: the engagement's id and the action's values.
 */
public class EngagementMetaData extends ValueMap {
    EngagementMetaData(Map<String, Object> map) {
        super(map);
    }

    public String getEngagementId() {
        return getString("engagementId");
    }
}
