package com.syvizo.fonts.collections.Firebase;

import screens.LaunchActivity;

import alerts.NotificationBuilder;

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

import com.google.firebase.messaging.FirebaseMessagingService;
import com.syvizo.fonts.collections.R;

import java.util.Iterator;
import java.util.List;

import core.PushMessage;

import collection.DataMap;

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
    public final void c(PushMessage message) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sendModernNotification(message);
            }else{
                sendLegacyNotification(message);
            }

        } catch (Exception e) {

        }

    }

    public final void sendModernNotification(PushMessage message) {

        NotificationHelper notificationHelper;
        Notification.Builder nb;

        // When the check returns true, the text comes from the "title" and "body" data keys
        // instead of the notification payload.
        if (!isAppInForeground(this.getApplicationContext())) {
            String title = null, body = null;
            title = (String) message.getNotification().title;
            body = (String) message.getNotification().body;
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
            title = (String) ((DataMap) message.getData()).get("title");
            body = (String) ((DataMap) message.getData()).get("body");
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

    public final void sendLegacyNotification(PushMessage message) {

        NotificationManager nm;
        NotificationBuilder nb;

        if (!isAppInForeground(this.getApplicationContext())) {
            String title = null, body = null;
            title = (String) message.getNotification().title;
            body = (String) message.getNotification().body;
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent intent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            nb = new NotificationBuilder(getApplicationContext(),
                    "FontsAa");
            nb.setAutoCancel(true);
            nb.setDefaults(-1);
            long when = System.currentTimeMillis();

            nb.notification.when = when;
            nb.notification.icon = R.drawable.ic_launcher_background;
            nb.visibility = 1;
            nb.number = 10;
            nb.notification.tickerText = NotificationBuilder.toCharSequence("FontsAa");

            nb.contentTitle = NotificationBuilder.toCharSequence(title);
            nb.contentText = NotificationBuilder.toCharSequence(body);
        } else {
            String title = null, body = null;
            DataMap data = (DataMap) message.getData();
            title = (String) data.get("title");
            body = (String) data.get("body");
            Intent notificationIntent = new Intent(this.getApplicationContext(), LaunchActivity.class);

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent intent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            nb = new NotificationBuilder(getApplicationContext(),
                    "FontsAa");
            nb.setAutoCancel(true);
            nb.setDefaults(-1);
            long when = System.currentTimeMillis();

            nb.notification.when = when;
            nb.notification.icon = R.drawable.info;
            nb.visibility = 1;
            nb.number = 10;

            nb.notification.tickerText = NotificationBuilder.toCharSequence("FontsAa");

            nb.contentTitle = NotificationBuilder.toCharSequence(title);
            nb.contentText = NotificationBuilder.toCharSequence(body);

        }

        // Applied after either branch, so both payload kinds get the same sub text.
        nb.subText = NotificationBuilder.toCharSequence("Info");
        // The fixed id 1 replaces the previous legacy notification. It is separate from id 0 used
        // on newer API levels.
        nm.notify(1, nb.build());
    }


}
