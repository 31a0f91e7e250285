// Stand-in for com.moengage.inapp.model.ClickData of the MoEngage Android SDK (not served here).
package com.moengage.inapp.model;

import com.moengage.inapp.model.actions.Action;

/**
 * What an in-app click carries: the action the user tapped.
 */
public class ClickData {

    private final Action action;

    public ClickData(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
