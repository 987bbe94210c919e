/*
 * Wraps a context to build notifications on the "FontsAa" channel. The constructor creates that
 * channel before any builder can use it. buildNotification returns an unbuilt builder that the
 * caller builds and posts. Auto-cancel removes the notification once it is tapped, which fires the
 * given intent.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;

import com.syvizo.fonts.collections.R;

/**
 * Builds push notifications on the "FontsAa" channel (API 26+), which it creates.
 */
public class NotificationHelper extends ContextWrapper {
    public NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
        this.manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        this.manager.createNotificationChannel(new NotificationChannel("FontsAa", "FontsAa", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public Notification.Builder buildNotification(String title, String body, PendingIntent intent) {
        return new Notification.Builder(getApplicationContext(), "FontsAa")
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.info)
                .setContentIntent(intent)
                .setAutoCancel(true);
    }
}
