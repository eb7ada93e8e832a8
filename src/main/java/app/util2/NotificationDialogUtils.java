/*
 * Shows a dialog only when the context is non-null and the app's notifications are off. The whole
 * message is coloured, and confirming opens the app's notification settings before calling the
 * listener.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.app.NotificationManagerCompat;

/** Asks the user to turn notifications on when they are off; "去开启" opens the app's notification settings. */
public class NotificationDialogUtils {

    public interface ConfirmListener {
        void onConfirm();
    }

    public static void show(Context context, String message, int messageColor, ConfirmListener listener) {
        if (context == null || NotificationManagerCompat.from(context).areNotificationsEnabled()) return;
        SpannableString text = new SpannableString(message);
        // message must be non-null, because SpannableString and message.length() both dereference
        // it.
        text.setSpan(new ForegroundColorSpan(messageColor), 0, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // The listener runs only after the positive button's launch; the cancel button
                    // calls nothing.
                    if (listener != null) listener.onConfirm();
                })
                .show();
    }
}
