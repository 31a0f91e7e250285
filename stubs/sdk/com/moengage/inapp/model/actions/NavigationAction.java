// Stand-in for com.moengage.inapp.model.actions.NavigationAction of the MoEngage Android SDK (not served here).
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import java.util.Map;

/**
 * An in-app action that navigates; its key-value pairs say where to.
 */
public class NavigationAction extends Action {

    public final Map<String, Object> keyValuePairs;

    public NavigationAction(Map<String, Object> keyValuePairs) {
        super(ActionType.NAVIGATE);
        this.keyValuePairs = keyValuePairs;
    }
}
