/*
 * Pairs an action type with an optional map of custom key-value pairs.
 */
package inapp.action

import com.moengage.inapp.model.enums.ActionType

class CustomAction(action: ActionType, @JvmField val keyValuePairs: Map<String, Any>?) :
    InAppAction(action) {

    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
