// Stand-in for AdColony's AdColonyAppOptions: options kept by name.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    final Map<String, Object> options = new HashMap<>();

    public Object getOption(String key) {
        return options.get(key);
    }

    public AdColonyAppOptions setTestModeEnabled(boolean enabled) {
        options.put("test_mode", enabled);
        return this;
    }

    public AdColonyAppOptions setUserID(String userId) {
        options.put("user_id", userId);
        return this;
    }

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        options.put("gdpr_required", required);
        return this;
    }

    public AdColonyAppOptions setGDPRConsentString(String consent) {
        options.put("consent_string", consent);
        return this;
    }
}
