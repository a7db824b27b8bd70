// Stand-in for Firebase Remote Config (not Google's code). The "console" is a local key=value file
// (java.util.Properties format) named by the string resource remote_config_file, relative to the
// working directory. fetch() reads it, activateFetched() applies it; values fall back to the
// defaults from setDefaults, and the getters convert strings as the real service does.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
	private static final String TAG = "FirebaseRemoteConfig";
	private static FirebaseRemoteConfig instance;
	private final Map<String, Object> defaults = new HashMap<>();
	private Map<String, String> active = new HashMap<>();
	private Map<String, String> fetched;

	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null) instance = new FirebaseRemoteConfig();
		return instance;
	}

	public synchronized void setDefaults(Map<String, Object> values) {
		defaults.clear();
		defaults.putAll(values);
	}

	public synchronized Task<Void> fetch() {
		String file = "";
		try {
			Context c = ActivityThread.currentApplication();
			file = c.getString(c.getResources().getIdentifier("remote_config_file", "string", c.getPackageName()));
			Properties p = new Properties();
			try (Reader r = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
				p.load(r);
			}
			fetched = new HashMap<>();
			for (String key : p.stringPropertyNames()) fetched.put(key, p.getProperty(key).trim());
			Log.i(TAG, "fetched " + fetched + " from " + file);
			return new Task<>(true);
		} catch (Exception e) {
			Log.w(TAG, "fetch from '" + file + "' failed: " + e);
			return new Task<>(false);
		}
	}

	public synchronized boolean activateFetched() {
		if (fetched == null) return false;
		active = fetched;
		fetched = null;
		Log.i(TAG, "activated " + active);
		return true;
	}

	private synchronized String value(String key) {
		if (active.containsKey(key)) return active.get(key);
		Object d = defaults.get(key);
		return d == null ? "" : String.valueOf(d);
	}

	public boolean getBoolean(String key) {
		return value(key).trim().matches("(?i)1|true|t|yes|y|on");
	}

	public double getDouble(String key) {
		try {
			return Double.parseDouble(value(key).trim());
		} catch (NumberFormatException e) {
			return 0.0;
		}
	}

	public long getLong(String key) {
		try {
			return Long.parseLong(value(key).trim());
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public String getString(String key) {
		return value(key);
	}
}
