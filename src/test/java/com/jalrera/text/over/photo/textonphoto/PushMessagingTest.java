/*
 * Starts the two push services with intents carrying the actions their manifest filters match, and
 * checks the effect of each. A message is saved to Preferences only when it carries both a url and
 * a key. A token refresh returns the same token while the stored app_version is current, and a new
 * one once app_version in the "instance_id" preferences has been set to "0".
 */
package com.jalrera.text.over.photo.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Preferences;

/** F1-F2: the two push services, started by the intents their manifest filters receive. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    private static void push(Intent message) {
        // The action routes the message to the messaging service, and startCommand(0, 1) delivers
        // it as start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class,
                message.setAction("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1);
    }

    private static String refreshToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // Reads the stored token back from the instance-id singleton after the service has run.
        return FirebaseInstanceId.getInstance().vH().token;
    }

    @Test
    public void aPushWithUrlAndKeyIsStoredAndOneWithoutKeyIsDropped() {
        Preferences settings = Preferences.getInstance(RuntimeEnvironment.getApplication());
        push(new Intent().putExtra("url", "http://127.0.0.1/a.jpg"));
        // getPhotoUrl still returns "none", so the push without a key was not stored.
        assertEquals("none", settings.getPhotoUrl());
        push(new Intent().putExtra("url", "http://127.0.0.1/b.jpg").putExtra("key", "b"));
        assertEquals("http://127.0.0.1/b.jpg", settings.getPhotoUrl());
        assertEquals("b", settings.getPhotoKey());
    }

    @Test
    public void tokenRefreshSyncsOnlyWhenTheTokenIsMissingOrOutdated() {
        String first = refreshToken();
        assertNotNull(first);
        assertEquals(first, refreshToken());
        // commit() writes synchronously, so the next refresh already sees the outdated version.
        RuntimeEnvironment.getApplication().getSharedPreferences("instance_id", Context.MODE_PRIVATE)
                .edit().putString("app_version", "0").commit();
        assertNotEquals(first, refreshToken());
    }
}
