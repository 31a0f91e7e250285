// Stand-in for com.moengage.core.Properties of the MoEngage Android SDK (not served here).
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes sent along with a tracked event, in the order they were added.
 */
public class Properties {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }
}
