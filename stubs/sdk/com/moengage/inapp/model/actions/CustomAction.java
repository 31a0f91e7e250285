// Stand-in for com.moengage.inapp.model.actions.CustomAction of the MoEngage Android SDK (not served here).
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import java.util.Map;

/**
 * An in-app action the app defines itself through its key-value pairs.
 */
public class CustomAction extends Action {

    public final Map<String, Object> keyValuePairs;

    public CustomAction(Map<String, Object> keyValuePairs) {
        super(ActionType.CUSTOM_ACTION);
        this.keyValuePairs = keyValuePairs;
    }
}
