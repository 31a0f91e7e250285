package dorlelor.app.com.yesmadamservices.utitlity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Share intents: a WhatsApp chat with a given number, plain text or an image through the system
 * chooser, and an e-mail. When no installed app can take the intent, a toast says so.
 */
public class ShareUtility {

    /**
     * Opens a WhatsApp chat with the mobile (for example "+910000000000") with the text already
     * typed in. The "+" and any spaces are dropped from the number, as the wa.me style link needs.
     */
    public static void shareTextToMobile(Context context, String text, String mobile) {
        String phone = mobile.replace("+", "").replace(" ", "");
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(text));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        start(context, intent, "WhatsApp is not installed");
    }

    /**
     * Shares the text through the system chooser.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, "Share via"), "No app found to share");
    }

    /**
     * Shares the image with the text as its caption through the system chooser.
     */
    public static void shareImage(Context context, Uri imageUri, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, "Share via"), "No app found to share");
    }

    /**
     * Opens an e-mail app with the address, subject (left out when null) and body filled in.
     */
    public static void shareViaEmail(Context context, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent, "No e-mail app found");
    }

    private static void start(Context context, Intent intent, String errorMessage) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Dialogs.showToast(context, errorMessage);
        }
    }
}
