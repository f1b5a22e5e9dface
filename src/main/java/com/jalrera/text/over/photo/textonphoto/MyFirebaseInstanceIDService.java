/*
 * Runs when the instance ID token is refreshed: it reads the stored token from the shared
 * FirebaseInstanceId and starts a sync when no token is stored or the stored one needs refreshing.
 */
package com.jalrera.text.over.photo.textonphoto;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.StoredToken;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
	@Override
	public final void onTokenRefresh() {
		String iid;

		// needsRefresh is given the value of bOf.vW(); both come from the same instance as the
		// stored token.
		FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
		StoredToken storedToken = instanceId.vH();
		// a missing or outdated token triggers a new sync
		if (storedToken == null || storedToken.needsRefresh(instanceId.bOf.vW()))
			instanceId.startSync();
		iid = storedToken != null ? storedToken.token : null ;
	}
}
