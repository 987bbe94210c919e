/*
 * Turns each incoming FCM message into a system notification that opens LaunchActivity.
 * onMessageReceived picks sendModernNotification on API 26 and above, which builds through
 * NotificationHelper, and sendLegacyNotification below that, and it logs rather than throws if
 * either fails. Both paths take the title and body from the notification payload only when
 * isAppInBackground returns false and a payload exists; otherwise they read the "title" and "body"
 * data keys. The modern path always posts with id 0 and the legacy path with id 1, so a new
 * message replaces the one shown before it on the same path.
 */
package com.syvizo.fonts.collections.Firebase;

import screens.LaunchActivity;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import notifications.NotificationHelper;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syvizo.fonts.collections.R;

import java.util.Iterator;
import java.util.List;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Returns false only when some process with foreground importance lists this package; any
     * exception, including a null process list failing at iterator(), leaves the default true.
     */
    public static boolean isAppInBackground(Context context) {
        boolean inBackground = true;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            Iterator iterator = processes.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();

                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String packageName : info.pkgList) {
                        // Scanning continues after a match, but the flag only ever moves from true
                        // to false.
                        if (packageName.equals(context.getPackageName()))
                            inBackground = false;
                    }
                }
            }
        } catch (Exception e) {

        }
        return inBackground;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        // Any exception from building or posting is logged here, so the message is dropped without
        // a notification and the service keeps running.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sendModernNotification(message);
            }else{
                sendLegacyNotification(message);
            }

        } catch (Exception e) {
            Log.e("MyFirebaseMessagingService", "Notification not shown", e);
        }

    }

    public final void sendModernNotification(RemoteMessage message) {

        NotificationHelper notificationHelper;
        Notification.Builder builder;

        // When the check returns true, the text comes from the "title" and "body" data keys
        // instead of the notification payload.
        // So does a data-only message, which has no notification payload.
        if (!isAppInBackground(this.getApplicationContext()) && message.getNotification() != null) {
            String title = null, body = null;
            title = (String) message.getNotification().getTitle();
            body = (String) message.getNotification().getBody();
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
            // PendingIntent, which is updated in place.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationHelper = new NotificationHelper(this);
            String.valueOf(R.drawable.ic_launcher_background);
            builder = notificationHelper.buildNotification(title, body, pendingIntent);

        } else {
            String title, body;
            // A missing data key gives a null title or body, which is passed on as is.
            title = (String) ((ArrayMap) message.getData()).get("title");
            body = (String) ((ArrayMap) message.getData()).get("body");
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationHelper = new NotificationHelper(this);
            String.valueOf(R.drawable.ic_launcher_background);
            builder = notificationHelper.buildNotification(title, body, pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        }

        // The helper's manager field is filled lazily from the helper's own system service when it
        // is still null.
        if (notificationHelper.manager == null) {
            notificationHelper.manager = (NotificationManager) notificationHelper.getSystemService(NOTIFICATION_SERVICE);
        }
        // The fixed id 0 means each message replaces the notification currently shown by this
        // path.
        notificationHelper.manager.notify(0, builder.build());
    }

    public final void sendLegacyNotification(RemoteMessage message) {

        NotificationManager notificationManager;
        NotificationCompat.Builder builder;

        // Uses the same source rule as the modern path, so a data-only message always uses the
        // data keys.
        if (!isAppInBackground(this.getApplicationContext()) && message.getNotification() != null) {
            String title = null, body = null;
            title = (String) message.getNotification().getTitle();
            body = (String) message.getNotification().getBody();
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // This path runs only below API 26, where the platform ignores the "FontsAa" channel
            // id.
            builder = new NotificationCompat.Builder(getApplicationContext(),
                    "FontsAa");
            builder.setAutoCancel(true);
            // DEFAULT_ALL turns on the default sound, vibration and lights.
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            long when = System.currentTimeMillis();

            builder.setWhen(when);
            builder.setSmallIcon(R.drawable.ic_launcher_background);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // The badge number is always 10, whatever the count of messages.
            builder.setNumber(10);
            builder.setTicker("FontsAa");

            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setContentIntent(pendingIntent);
        } else {
            String title = null, body = null;
            ArrayMap data = (ArrayMap) message.getData();
            title = (String) data.get("title");
            body = (String) data.get("body");
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            builder = new NotificationCompat.Builder(getApplicationContext(),
                    "FontsAa");
            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            long when = System.currentTimeMillis();

            builder.setWhen(when);
            // This branch uses the info icon, while the payload branch uses
            // ic_launcher_background.
            builder.setSmallIcon(R.drawable.info);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setNumber(10);

            builder.setTicker("FontsAa");

            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setContentIntent(pendingIntent);

        }

        // Both branches share the "Info" subtext and the fixed id 1, so a later legacy
        // notification replaces an earlier one.
        builder.setSubText("Info");
        notificationManager.notify(1, builder.build());
    }


}
