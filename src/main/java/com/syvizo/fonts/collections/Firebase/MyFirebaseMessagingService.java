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
     * Returns false once a process at foreground importance lists this package, and true
     * otherwise. Any exception while querying leaves the result true.
     */
    public static boolean isAppInForeground(Context context) {
        boolean isInForground = true;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
            Iterator i = l.iterator();
            while (i.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) i.next();

                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String al : info.pkgList) {
                        if (al.equals(context.getPackageName()))
                            isInForground = false;
                    }
                }
            }
        } catch (Exception e) {

        }
        return isInForground;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {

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
        Notification.Builder nb;

        // When the check returns true, the text comes from the "title" and "body" data keys
        // instead of the notification payload.
        // So does a data-only message, which has no notification payload.
        if (!isAppInForeground(this.getApplicationContext()) && message.getNotification() != null) {
            String title = null, body = null;
            title = (String) message.getNotification().getTitle();
            body = (String) message.getNotification().getBody();
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            // NEW_TASK is needed because the activity is started from a service context.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
            // PendingIntent and replaces its extras.
            PendingIntent intent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationHelper = new NotificationHelper(this);
            String.valueOf(R.drawable.ic_launcher_background);
            nb = notificationHelper.buildNotification(title, body, intent);

        } else {
            String title, body;
            title = (String) ((ArrayMap) message.getData()).get("title");
            body = (String) ((ArrayMap) message.getData()).get("body");
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent intent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationHelper = new NotificationHelper(this);
            String.valueOf(R.drawable.ic_launcher_background);
            nb = notificationHelper.buildNotification(title, body, intent);

            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        }

        // The manager is fetched only on first use and kept afterwards.
        if (notificationHelper.manager == null) {
            notificationHelper.manager = (NotificationManager) notificationHelper.getSystemService(NOTIFICATION_SERVICE);
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationHelper.manager.notify(0, nb.build());
    }

    public final void sendLegacyNotification(RemoteMessage message) {

        NotificationManager nm;
        NotificationCompat.Builder nb;

        if (!isAppInForeground(this.getApplicationContext()) && message.getNotification() != null) {
            String title = null, body = null;
            title = (String) message.getNotification().getTitle();
            body = (String) message.getNotification().getBody();
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent intent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            nb = new NotificationCompat.Builder(getApplicationContext(),
                    "FontsAa");
            nb.setAutoCancel(true);
            nb.setDefaults(-1);
            long when = System.currentTimeMillis();

            nb.setWhen(when);
            nb.setSmallIcon(R.drawable.ic_launcher_background);
            nb.setVisibility(1);
            nb.setNumber(10);
            nb.setTicker("FontsAa");

            nb.setContentTitle(title);
            nb.setContentText(body);
            nb.setContentIntent(intent);
        } else {
            String title = null, body = null;
            ArrayMap data = (ArrayMap) message.getData();
            title = (String) data.get("title");
            body = (String) data.get("body");
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent intent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            nb = new NotificationCompat.Builder(getApplicationContext(),
                    "FontsAa");
            nb.setAutoCancel(true);
            nb.setDefaults(-1);
            long when = System.currentTimeMillis();

            nb.setWhen(when);
            nb.setSmallIcon(R.drawable.info);
            nb.setVisibility(1);
            nb.setNumber(10);

            nb.setTicker("FontsAa");

            nb.setContentTitle(title);
            nb.setContentText(body);
            nb.setContentIntent(intent);

        }

        // Applied after either branch, so both payload kinds get the same sub text.
        nb.setSubText("Info");
        // The fixed id 1 replaces the previous legacy notification. It is separate from id 0 used
        // on newer API levels.
        nm.notify(1, nb.build());
    }


}
