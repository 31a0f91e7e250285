package dorlelor.app.com.yesmadamservices.module.user;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;

/**
 * Source of the saved-numbers suggestions on the login screen. The login screen appends each new
 * number to the comma-separated "KEY_SAVED_MOBILES" preference.
 */
public class MobilesPopupAdapter {

    /**
     * The saved numbers in the order they were added, without blanks, the text "null" (left when
     * the first number was appended to a missing value) or repeats.
     */
    public static List<String> getSavedNumbers(Context context) {
        List<String> numbers = new ArrayList<>();
        String saved = PreferenceHandler.readString(context, "KEY_SAVED_MOBILES", null);
        if (TextUtils.isEmpty(saved)) return numbers;
        for (String number : saved.split(",")) {
            number = number.trim();
            if (!number.isEmpty() && !"null".equalsIgnoreCase(number) && !numbers.contains(number)) {
                numbers.add(number);
            }
        }
        return numbers;
    }
}
