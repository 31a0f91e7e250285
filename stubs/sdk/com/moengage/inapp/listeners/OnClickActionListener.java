// Stand-in for com.moengage.inapp.listeners.OnClickActionListener of the MoEngage Android SDK (not served here).
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.ClickData;

/**
 * Told when the user taps an action in an in-app campaign. Returning true means the app handled
 * the click itself.
 */
public interface OnClickActionListener {

    boolean onClick(ClickData clickData);
}
