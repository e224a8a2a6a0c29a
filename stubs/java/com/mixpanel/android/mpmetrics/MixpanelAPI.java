// Stand-in for the Mixpanel SDK's MixpanelAPI: the served SDK reaches out to Mixpanel's servers at
// start, which this machine can't; this one logs each tracked event and sends nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    /**
     * The context and trackAutomaticEvents are ignored, so no automatic events are ever tracked.
     */
    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        return instances.computeIfAbsent(token, key -> new MixpanelAPI());
    }

    public void track(String eventName, JSONObject properties) {
        Log.i("MixpanelAPI", eventName + " " + properties);
    }
}
