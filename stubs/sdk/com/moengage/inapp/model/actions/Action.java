// Stand-in for com.moengage.inapp.model.actions.Action of the MoEngage Android SDK (not served here).
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

/**
 * Base type of an in-app campaign action.
 */
public class Action {

    public final ActionType actionType;

    public Action(ActionType actionType) {
        this.actionType = actionType;
    }
}
