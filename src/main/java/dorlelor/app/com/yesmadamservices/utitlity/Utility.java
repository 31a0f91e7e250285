package dorlelor.app.com.yesmadamservices.utitlity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

/**
 * General static helpers used across the screens: the app's message dialog, click throttling,
 * Glide image loading, keyboard handling, input validation, text and number formatting, dp/px
 * conversion, call/store/URL intents, and the device details sent with every request.
 */
public class Utility {

    // How long a tapped view stays disabled, so a quick second tap does not run the action twice.
    private static final long DOUBLE_CLICK_DELAY = 1000L;

    private static final String COUNTRY_CODE = "91";

    // region Dialogs

    /**
     * A new, not yet shown, AppDialog with the message. Callers add buttons and a callback and
     * then show it.
     */
    public static AppDialog getAppDialog(Context context, String message) {
        return new AppDialog(context).setMessage(message);
    }

    /**
     * Lets a bottom sheet that holds text input open fully expanded, and skip the half-open state
     * when it is dragged down, so the keyboard does not cover its fields.
     */
    public static void initKeyboardSettings(BottomSheetDialog dialog) {
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // endregion

    // region Views

    /**
     * Disables the tapped view for a second, so a double tap runs its action once.
     */
    public static void disableDoubleClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), DOUBLE_CLICK_DELAY);
    }

    /**
     * Blurs the text of the view (for example a coupon code that must stay hidden), or removes the
     * blur again. The blur needs a software layer.
     */
    public static void blur(TextView textView, boolean blur) {
        if (blur) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            float radius = textView.getTextSize() / 3;
            textView.getPaint().setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        } else {
            textView.getPaint().setMaskFilter(null);
            textView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        textView.invalidate();
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Takes whole pixels, as the callers measure screen widths in pixels.
     */
    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    // endregion

    // region Images (Glide)

    /**
     * Loads the image URL, with the rectangular placeholder shown while loading and on failure.
     */
    public static void setImage(String url, ImageView imageView) {
        setImage(url, R.drawable.placeholder, imageView, false);
    }

    /**
     * Loads a drawable resource (animated GIFs play).
     */
    public static void setImage(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void setImage(String url, int placeholderResId, ImageView imageView) {
        setImage(url, placeholderResId, imageView, false);
    }

    /**
     * Same as setImage(url, placeholderResId, imageView), with the placeholder given last.
     */
    public static void setImage(String url, ImageView imageView, int placeholderResId) {
        setImage(url, placeholderResId, imageView, false);
    }

    /**
     * Loads a drawable resource, cropped to a circle when circle is true.
     */
    public static void setImage(int resId, ImageView imageView, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(resId);
        if (circle) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    /**
     * Loads the image URL with the given placeholder (also shown on failure), cropped to a circle
     * when circle is true.
     */
    public static void setImage(String url, int placeholderResId, ImageView imageView, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId);
        if (circle) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    /**
     * Loads the image URL, cropped to a circle when circle is true. With showPlaceholder the
     * round or rectangular placeholder (matching circle) shows while loading and on failure;
     * without it the view stays empty until the image arrives, for views that set their own
     * placeholder look (the profile picture).
     */
    public static void setImage(String url, ImageView imageView, boolean circle, boolean showPlaceholder) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (showPlaceholder) {
            int placeholderResId = circle ? R.drawable.placeholder_round : R.drawable.placeholder;
            request = request.placeholder(placeholderResId).error(placeholderResId);
        }
        if (circle) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    /**
     * Loads the image URL with no placeholder.
     */
    public static void setImageWithNoPlaceHolder(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads a full-width footer banner at its original size, untransformed, and lets the view's
     * height follow the banner's aspect ratio. The placeholder shows while loading and on failure.
     */
    public static void setImageHomeFooterBanner(String url, int placeholderResId, ImageView imageView) {
        imageView.setAdjustViewBounds(true);
        Glide.with(imageView).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .override(Target.SIZE_ORIGINAL)
                .dontTransform()
                .into(imageView);
    }

    /**
     * Saves the bitmap to the device's pictures (MediaStore) and returns its content Uri, for
     * sharing. Returns null when it can't be saved.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }

    // endregion

    // region Validation and text

    /**
     * A name: letters, with single spaces, dots or apostrophes between them, for example
     * "A. D'Souza".
     */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("[a-zA-Z]+([ .']+[a-zA-Z]+)*\\.?");
    }

    /**
     * An Indian mobile number without country code: 10 digits, starting with 6 to 9.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("[6-9][0-9]{9}");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Drops the Indian country code: "+919876543210" and "919876543210" both give "9876543210".
     * Other text is returned as given.
     */
    public static String removeCountryCode(String mobile) {
        if (mobile == null) return null;
        String number = mobile.replace(" ", "").replace("-", "");
        if (number.startsWith("+" + COUNTRY_CODE)) {
            return number.substring(COUNTRY_CODE.length() + 1);
        }
        if (number.startsWith(COUNTRY_CODE) && number.length() == COUNTRY_CODE.length() + 10) {
            return number.substring(COUNTRY_CODE.length());
        }
        return number;
    }

    /**
     * Capitalises the first letter of each word and lower-cases the rest: "HAIR care" gives
     * "Hair Care".
     */
    public static String toCamelCase(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * Always two decimals: 49 gives "49.00", 8.825 gives "8.83".
     */
    public static String show2DecimalPlaces(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Time since the moment (milliseconds), as "Just now"-style relative text, for example
     * "5 minutes ago", "2 hours ago" or "Yesterday"; older times give the date.
     */
    public static String getTimeElapsed(long timeInMillis) {
        return DateUtils.getRelativeTimeSpanString(timeInMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // endregion

    // region Intents

    /**
     * Opens the dialer with the number filled in (the user places the call).
     */
    public static void call(Context context, String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobile, null));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Dialogs.showToast(context, "No app found to make a call");
        }
    }

    /**
     * Opens this app's page in the Play Store app, or in the browser when the store app is
     * missing.
     */
    public static void goToPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * True when an app with the package name is installed.
     */
    public static boolean isAppPackageExists(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens an outbound link: web pages (a missing scheme counts as http) in a Custom Tab, other
     * links (tel:, market:, whatsapp: ...) with whatever app handles them. A link no app handles is
     * ignored.
     */
    public static void processUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            ChromeCustomTabs.openTab(context, "http://" + url);
        } else if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            ChromeCustomTabs.openTab(context, url);
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Log.exception(e);
            }
        }
    }

    // endregion

    // region Device details (request parameters)

    /**
     * The simple class name of whoever called the method that calls this one, for example the
     * screen that asked a repository for data. Used as a request tag in the logs.
     */
    public static String getCallingClassName() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stack.length; i++) {
            if (stack[i].getClassName().equals(Utility.class.getName())
                    && stack[i].getMethodName().equals("getCallingClassName")) {
                int callerOfCaller = Math.min(i + 2, stack.length - 1);
                String className = stack[callerOfCaller].getClassName();
                return className.substring(className.lastIndexOf('.') + 1);
            }
        }
        return Utility.class.getSimpleName();
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The installed versionCode, or 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.exception(e);
            return 0;
        }
    }

    /**
     * Mobile country code of the current network ("404" for India), or "" when unknown.
     */
    public static String getMCC(Context context) {
        String operator = getNetworkOperator(context);
        return operator.length() > 3 ? operator.substring(0, 3) : "";
    }

    /**
     * Mobile network code of the current network, or "" when unknown.
     */
    public static String getMNC(Context context) {
        String operator = getNetworkOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    /**
     * Location area code of the serving GSM cell, or 0 when unknown (no GSM cell, or no location
     * permission).
     */
    public static int getLAC(Context context) {
        GsmCellLocation location = getGsmCellLocation(context);
        return location == null ? 0 : Math.max(location.getLac(), 0);
    }

    /**
     * Id of the serving GSM cell, or 0 when unknown (no GSM cell, or no location permission).
     */
    public static int getCellID(Context context) {
        GsmCellLocation location = getGsmCellLocation(context);
        return location == null ? 0 : Math.max(location.getCid(), 0);
    }

    /**
     * The first non-loopback IPv4 address of the device's network interfaces, or null when none.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String host = address.getHostAddress();
                    if (!address.isLoopbackAddress() && host != null && host.indexOf(':') < 0) {
                        return host;
                    }
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
        return null;
    }

    private static String getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        return operator == null ? "" : operator;
    }

    @SuppressWarnings("deprecation")
    private static GsmCellLocation getGsmCellLocation(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Object location = manager == null ? null : manager.getCellLocation();
            if (location instanceof GsmCellLocation) {
                return (GsmCellLocation) location;
            }
        } catch (SecurityException e) {
            // Reading the cell needs the location permission, which may not be granted yet.
        }
        return null;
    }

    // endregion
}
