/*
 * Checks that a push message handed to MyFirebaseMessagingService posts exactly one notification
 * whose title and text come from the message and whose tap opens LaunchActivity. The helper
 * receive starts the service under Robolectric, passes it the message, and reads back what the
 * shadow NotificationManager recorded. The two tests differ only in where the message carries its
 * title and body: the notification keys of a notification message, or the plain data map of a
 * data-only message.
 */
package com.syvizo.fonts.collections.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.syvizo.fonts.collections.Firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screens.LaunchActivity;

/** A push message shows a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Asserts exactly one notification so that get(0) is the one this message posted; a second
     * post, or none at all, fails here rather than in the caller's checks.
     */
    private Notification receive(RemoteMessage message) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void aMessageWithTitleAndBodyPostsThemAndOpensTheApp() {
        Bundle payload = new Bundle();
        // gcm.n.e set to 1 marks the payload as carrying a notification part, so gcm.n.title and
        // gcm.n.body are read as that part's title and body.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "New fonts");
        payload.putString("gcm.n.body", "Ten new styles");
        Notification notification = receive(new RemoteMessage(payload));
        assertEquals("New fonts", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten new styles", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent names the component a tap would start.
        assertEquals(LaunchActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageUsesTheDataTitleAndBody() {
        // The builder takes a destination, here x, and only data entries, so this message has no
        // notification part at all.
        Notification notification = receive(new RemoteMessage.Builder("x").addData("title", "Hi").addData("body", "From data").build());
        assertEquals("Hi", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("From data", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
