/*
 * Defines the callback contract for bridge traffic: onAction receives a named command with JSON
 * context and data, while onMessage receives plain debug text.
 */
package com.brasario.px.mobile;

import org.json.JSONObject;

public interface BridgeListener
{
    enum BridgeAction
    {
        TRACKSURVEY, ENGAGEMENTVIEWED, ENGAGEMENTCOMPLETED, CLOSEWEBVIEW, WEBVIEWDIDMOUNT,
        SLIDEVIEWED, STEPVIEWED, OPENEXTERNALLINK, ENGAGEMENTCALLBACK, ENGAGEMENTCTA,
        TOUCH_AREA, START_DOM_PARSER, STOP_DOM_PARSER, GET_NATIVE_ELEMENT_RECT, log;
    }

    public void onAction(JSONObject context, BridgeAction cmd, JSONObject data);

    public void onMessage(String debugInfo);
}
