package com.onesignal;

import org.json.JSONObject;

/** Builds an OSNotification from a payload through OneSignal's own, package-private, parsing. */
public final class Payloads {
    /**
     * This class must stay in package com.onesignal, or this constructor call no longer compiles.
     */
    public static OSNotification notification(JSONObject payload) {
        return new OSNotification(payload);
    }
}
