/*
 * Read-only view over project settings, with typed accessors for nested sections such as
 * connection, client, engagement, session and tracking. Enabled flags cascade downward:
 * getTracking copies the client-level flag into the tracking section, and getAutoTrack copies that
 * result into the auto-track section, so a false at any level disables everything beneath it. A
 * cache subclass stores one settings instance per brasario id.
 */
package com.brasario.px.mobile;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

class ProjectSettings extends ValueMap
{
    public static class TrackingSettings extends ValueMap
    {
        /**
         * Set by getTracking from the parent settings after construction, because the wrapped map
         * itself cannot be changed.
         */
        private boolean enabled = true;

        public boolean isEnabled()
        {
            return enabled && getBoolean("enabled", true);
        }

        public ProjectSettings.AutoTrackSettings getAutoTrack()
        {
            ProjectSettings.AutoTrackSettings autoTracking = (ProjectSettings.AutoTrackSettings)nestedValueMapOf(this,
                "autoTrack", true, ProjectSettings.AutoTrackSettings.class);
            // Example: client enabled set to false makes tracking false, which is copied here, so
            // isClicks returns false even when clicks is true.
            autoTracking.enabled = isEnabled();

            return autoTracking;
        }

        public ValueMap getFlush()
        {
            return nestedValueMap(this, "flush", true);
        }

        TrackingSettings(Map<String, Object> valueMap)
        {
            super(Collections.unmodifiableMap(valueMap));
        }
    }

    public static class AutoTrackSettings extends ValueMap
    {
        private boolean enabled = true;

        public boolean isApp()
        {
            return isEnabled() && getBoolean("app", true);
        }

        public boolean isClicks()
        {
            return isEnabled() && getBoolean("clicks", true);
        }

        public boolean isEnabled()
        {
            return enabled && getBoolean("enabled", true);
        }

        public boolean isPages()
        {
            return isEnabled() && getBoolean("pages", true);
        }

        AutoTrackSettings(Map<String, Object> valueMap)
        {
            super(Collections.unmodifiableMap(valueMap));
        }
    }

    public ValueMap getConnection()
    {
        return nestedValueMap(this, "connection", true);
    }

    public ValueMap getClient()
    {
        return nestedValueMap(this, "client", true);
    }

    public ValueMap getEngagement()
    {
        return nestedValueMap(this, "engagement", true);
    }

    public ValueMap getSession()
    {
        return nestedValueMap(this, "session", true);
    }

    long getTimestamp()
    {
        // Zero when the map never passed through withTimestamp.
        return getLong("timestamp", 0L);
    }

    public TrackingSettings getTracking()
    {
        TrackingSettings tracking = (TrackingSettings)nestedValueMapOf(this, "tracking", true, TrackingSettings.class);
        tracking.enabled = isEnabled();

        return tracking;
    }

    public boolean isEnabled()
    {
        return getClient().getBoolean("enabled", true);
    }

    static ProjectSettings withTimestamp(Map valueMap)
    {
        // Writes into the caller's map before wrapping it, so that map must be mutable; the
        // resulting settings then see it only through a read-only view.
        valueMap.put("timestamp", System.currentTimeMillis());

        return new ProjectSettings(valueMap);
    }

    ProjectSettings(Map<String, Object> valueMap)
    {
        super(Collections.unmodifiableMap(valueMap));
    }

    static class ProjectSettingsCache extends ValueMap.Cache<ProjectSettings>
    {
        @Override
        public ProjectSettings create(Map value)
        {
            return new ProjectSettings(value);
        }

        ProjectSettingsCache(Context context, JsonSerializer serializer, String brasarioId)
        {
            // The cache key combines a fixed prefix with the id, giving one stored entry per
            // brasario id.
            super(context, serializer, "project-settings-plan-" + brasarioId, brasarioId,
                ProjectSettings.class);
        }
    }
}
