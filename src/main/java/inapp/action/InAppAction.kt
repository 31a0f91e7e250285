/*
 * Base for in-app actions, holding the action type each subclass passes up.
 */
package inapp.action

import com.moengage.inapp.model.enums.ActionType

abstract class InAppAction(@JvmField val actionType: ActionType) {

}
