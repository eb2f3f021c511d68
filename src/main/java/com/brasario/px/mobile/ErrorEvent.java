/*
 * A TrackEvent built only from a stored field map; there is no builder for it.
 */
package com.brasario.px.mobile;

import java.util.Map;

/**
 * A screen event as the analytics module dispatches it, through the error channel.
 */
class ErrorEvent extends TrackEvent {
    ErrorEvent(Map<String, Object> map) {
        super(map);
    }
}
