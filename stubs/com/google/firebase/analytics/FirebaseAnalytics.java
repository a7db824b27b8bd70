// Stand-in for Firebase Analytics (not Google's code): nothing is sent anywhere; each user property
// and each event writes one log line.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

/**
 * Events and user properties are only written to the log here, one line each with parameters
 * sorted by key, where real Firebase Analytics queues them and uploads them.
 */
public final class FirebaseAnalytics {
	public static final class Event {
		public static final String EARN_VIRTUAL_CURRENCY = "earn_virtual_currency";
		public static final String LEVEL_UP = "level_up";
		public static final String POST_SCORE = "post_score";
		public static final String SELECT_CONTENT = "select_content";
		public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
	}

	public static final class Param {
		public static final String CHARACTER = "character";
		public static final String CONTENT_TYPE = "content_type";
		public static final String CURRENCY = "currency";
		public static final String ITEM_ID = "item_id";
		public static final String ITEM_NAME = "item_name";
		public static final String LEVEL = "level";
		public static final String SCORE = "score";
		public static final String VALUE = "value";
		public static final String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
	}

	private static final String TAG = "FirebaseAnalytics";
	private static FirebaseAnalytics instance;

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) instance = new FirebaseAnalytics();
		return instance;
	}

	public void setUserProperty(String name, String value) {
		Log.i(TAG, "user property " + name + "=" + value);
	}

	public void logEvent(String name, Bundle params) {
		StringBuilder s = new StringBuilder("event " + name);
		if (params != null) {
			for (String key : new TreeSet<>(params.keySet())) s.append(' ').append(key).append('=').append(params.get(key));
		}
		Log.i(TAG, s.toString());
	}
}
