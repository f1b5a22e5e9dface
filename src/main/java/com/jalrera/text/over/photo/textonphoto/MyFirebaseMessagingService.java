/*
 * Saves a url and key from a message's data payload with Preferences.saveTodayPhoto; nothing else
 * in a message is read.
 */
package com.jalrera.text.over.photo.textonphoto;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.RemoteMessage;
import unnamed.Preferences;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
	@Override
	public final void onMessageReceived(RemoteMessage message) {

		if (message.getData().size() > 0) {
			String url = message.getData().get("url");
			String key = message.getData().get("key");
			// Both entries must be present, so a url is never saved without its key or the
			// reverse.
			if (url != null && key != null)
				Preferences.getInstance(this).saveTodayPhoto(url, key);
		}
	}
}
