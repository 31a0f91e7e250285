/*
 * Opens a URL in a Custom Tab styled with the app's primary color, a back-arrow close icon, slide
 * animations, a hidden title, a share action button and a Copy menu item. When no installed app
 * offers the Custom Tabs service, it falls back to a plain VIEW intent. `openTab` applies the
 * private setters in sequence to one builder, then uses `getCustomTabsPackages` to pick the launch
 * path. The Copy item sends a broadcast to `CopyBroadcastReceiver`, which puts the received URL on
 * the clipboard.
 */
package dorlelor.app.com.yesmadamservices.utitlity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;

public class ChromeCustomTabs {

    /**
     * ID of the toolbar share item. The same value is also passed to `setShareState` in
     * `addShareMenuItem`.
     */
    private static final int TOOLBAR_SHARE_ITEM_ID = 1;

    /**
     * @param i_CONTEX     Context
     * @param i_URL_STRING URL to share.
     */
    private static void addToolbarShareItem(Context i_CONTEX, CustomTabsIntent.Builder builder, String
            i_URL_STRING) {
        Bitmap l_SHARE_ICON_BP =
                BitmapFactory.decodeResource(i_CONTEX.getResources(), android.R.drawable
                        .ic_menu_share);

        Intent l_INTENT = new Intent(Intent.ACTION_SEND);
        l_INTENT.putExtra(Intent.EXTRA_TEXT, i_URL_STRING);
        l_INTENT.setType("text/plain");

        // Android 12 and later require every PendingIntent to declare mutability, so
        // FLAG_IMMUTABLE is set here and on the share action button's PendingIntent.
        PendingIntent l_PENDING =
                PendingIntent.getActivity(i_CONTEX, 0/* no requestCode */,
                        l_INTENT, PendingIntent.FLAG_IMMUTABLE);

        // The share intent carries the URL passed in here, fixed at build time.
        builder.addToolbarItem(TOOLBAR_SHARE_ITEM_ID, l_SHARE_ICON_BP, "Share via", l_PENDING);
    }

    private static void addCopyMenuItem(Context i_CONTEX, CustomTabsIntent.Builder builder) {
        String l_COPY_TEXT = "Copy";
        // An explicit intent, so the broadcast is delivered to `CopyBroadcastReceiver` only.
        Intent l_INTENT = new Intent(i_CONTEX, CopyBroadcastReceiver.class);

// A broadcast is used to trigger an action when an item is clicked.
        PendingIntent l_PENDING = PendingIntent.getBroadcast(i_CONTEX, 0, l_INTENT,
                PendingIntent.FLAG_MUTABLE);

        // The receiver reads the URL from the intent's data, which the sender fills in when the
        // item is tapped; that fill-in is why the PendingIntent is created mutable.
        builder.addMenuItem(l_COPY_TEXT, l_PENDING);

    }

    private static void addShareMenuItem(CustomTabsIntent.Builder builder) {
        // Passes the value of `TOOLBAR_SHARE_ITEM_ID` as the share-state argument.
        builder.setShareState(TOOLBAR_SHARE_ITEM_ID);
    }

    public static ArrayList getCustomTabsPackages(Context context, Uri i_URI) {
        // A raw list holding the matching `ResolveInfo` entries, not package names. Any exception
        // stops the scan and returns whatever was collected so far, which is empty if the failure
        // came early.
        ArrayList pkgNameList = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, i_URI);

            // Get all apps that can handle VIEW intents.
            List resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
            for (Object info : resolvedActivityList) {
                ResolveInfo l_INFO = null;
                if (info instanceof ResolveInfo) {
                    l_INFO = (ResolveInfo) info;
                } else {
                    // Entries of any other type are skipped.
                    continue;
                }
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                // Pinning the service intent to this activity's package checks that the same app
                // also exposes the Custom Tabs service. An app that only handles VIEW is left out.
                serviceIntent.setPackage(l_INFO.activityInfo.packageName);
                // Check if this package also resolves the Custom Tabs service.
                if (pm.resolveService(serviceIntent, 0) != null) {
                    pkgNameList.add(l_INFO);
                }
            }
        } catch (Exception e) {
        }
        return pkgNameList;
    }

    public static boolean isCustomTabSupported(Context context, Uri i_URI) {
        // True when at least one installed app can both view the URI and offer the service.
        return getCustomTabsPackages(context, i_URI).size() > 0;
    }

    public static void openTab(Context context, String url) {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        enableUrlBarHiding(builder);

        setToolbarColor(context, builder);

        setSecondaryToolbarColor(context, builder);

        setCloseButtonIcon(context, builder);

        setShowTitle(builder);

        setAnimations(context, builder);

        setShareActionButton(context, builder, url);

        addShareMenuItem(builder);

        addCopyMenuItem(context, builder);

        CustomTabsIntent customTabsIntent = builder.build();

        // Example: if the only app that views the URL lacks the service, the list is empty and a
        // plain VIEW intent is used. If no app can view it at all, nothing opens and no error is
        // shown.
        if (isCustomTabSupported(context, Uri.parse(url))) {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                // The `resolveActivity` check avoids starting an intent nothing can handle. Any
                // other start failure is caught and ignored.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }


    private static void enableUrlBarHiding(CustomTabsIntent.Builder builder) {
        // Lets the URL bar hide as the page scrolls.
        builder.setUrlBarHidingEnabled(true);
    }

    private static void setToolbarColor(Context context, CustomTabsIntent.Builder builder) {
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary)).build());
    }

    private static void setSecondaryToolbarColor(Context context, CustomTabsIntent.Builder builder) {
        // Registers the same primary toolbar color for color scheme 2 as for the default scheme.
        builder.setColorSchemeParams(2, new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary)).build());
    }

    private static void setCloseButtonIcon(Context context, CustomTabsIntent.Builder builder) {
        Bitmap backArrow =
                BitmapFactory.decodeResource(context.getResources(), R.drawable.back_icon);

        builder.setCloseButtonIcon(backArrow);
    }

    private static void setShowTitle(CustomTabsIntent.Builder builder) {
        // `false` hides the page title in the toolbar.
        builder.setShowTitle(false);
    }

    private static void setAnimations(Context context, CustomTabsIntent.Builder builder) {
        // The same slide-in-left and slide-out-right pair is used both when entering and when
        // leaving the tab.
        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private static void setShareActionButton(Context context, CustomTabsIntent.Builder builder, String url) {
        // If decoding the icon or building the intent fails, the tab opens without an action
        // button and `openTab` carries on.
        try {
            Bitmap b =
                    BitmapFactory.decodeResource(context.getResources(), android.R.drawable
                            .ic_menu_share);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setType("text/plain");

            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, 0, intent,
                            PendingIntent.FLAG_IMMUTABLE);

            // Set the share button.
            builder.setActionButton(b, "Share via", pendingIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Will be called when you click on the copy menu item.
     */
    public static class CopyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The copied text and the toast both use this data string.
            String url = intent.getDataString();
            ClipboardManager clipboard =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("Link", url);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Copied " + url, Toast.LENGTH_SHORT).show();
        }
    }
}
