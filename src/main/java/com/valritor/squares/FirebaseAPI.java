/*
 * Wraps Firebase Analytics and Remote Config for the game. init registers this object as an
 * activity delegate, and onCreate then obtains both SDK instances. Each onResume starts a Remote
 * Config fetch, and a successful fetch is activated. Events and Remote Config defaults arrive as
 * NutsBundle values: an event's Bundle is passed straight through, while defaults are copied key
 * by key into a map. Apart from fetchRemoteConfig, the analytics and config methods use the fields
 * without a null check, so they depend on onCreate having already run.
 */
package com.valritor.squares;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

class FirebaseAPI extends ActivityDelegate {

	private FirebaseAnalytics mFirebaseAnalytics;
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	
	/**
	 * These constants re-expose Firebase's standard event and parameter names under this class.
	 */
	public static final String EVENT_EARN_VIRTUAL_CURRENCY = FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY;
	public static final String EVENT_LEVEL_UP = FirebaseAnalytics.Event.LEVEL_UP;
	public static final String EVENT_POST_SCORE = FirebaseAnalytics.Event.POST_SCORE;
	public static final String EVENT_SELECT_CONTENT = FirebaseAnalytics.Event.SELECT_CONTENT;
	public static final String EVENT_SPEND_VIRTUAL_CURRENCY = FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY;
	public static final String PARAM_CHARACTER = FirebaseAnalytics.Param.CHARACTER;
	public static final String PARAM_CONTENT_TYPE = FirebaseAnalytics.Param.CONTENT_TYPE;
	public static final String PARAM_CURRENCY = FirebaseAnalytics.Param.CURRENCY;
	public static final String PARAM_ITEM_ID = FirebaseAnalytics.Param.ITEM_ID;
	public static final String PARAM_ITEM_NAME = FirebaseAnalytics.Param.ITEM_NAME;
	public static final String PARAM_LEVEL = FirebaseAnalytics.Param.LEVEL;
	public static final String PARAM_SCORE = FirebaseAnalytics.Param.SCORE;
	public static final String PARAM_VALUE = FirebaseAnalytics.Param.VALUE;
	public static final String PARAM_VIRTUAL_CURRENCY_NAME = FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME;
	
	/**
	 * Only registers for lifecycle callbacks. It must run before MonkeyGame.onCreate loops over
	 * the delegates, or this object's onCreate never fills the SDK fields.
	 */
	public void init() {
		BBAndroidGame.AndroidGame().AddActivityDelegate(this);
	}
	
	public void setUserProperty(String name,String value){
		mFirebaseAnalytics.setUserProperty(name, value);
	}
	public void logEvent(String name, NutsBundle bundle) {
		mFirebaseAnalytics.logEvent(name, bundle.data);
	}
	/**
	 * setDefaults takes a Map, so each Bundle entry is copied across with its boxed value
	 * unchanged. For example, a bundle holding "speed"=2.5 becomes a map entry "speed" mapped to
	 * Double 2.5.
	 */
	public void setRemoteConfigDefaults(NutsBundle defaults){
		HashMap<String,Object> map = new HashMap<>();
		for (String key : defaults.data.keySet()) {
			map.put(key,defaults.data.get(key));
		}
		mFirebaseRemoteConfig.setDefaults(map);
	}
	public void fetchRemoteConfig() {
		// Returns quietly when onCreate has not yet created the Remote Config instance.
		if (mFirebaseRemoteConfig == null) return;
	    // Passing the activity ties the listener to it, so the Tasks API drops the listener when
	    // that activity stops.
	    mFirebaseRemoteConfig.fetch().addOnCompleteListener(BBAndroidGame.AndroidGame().GetActivity(), new OnCompleteListener<Void>() {
	        @Override
	        public void onComplete(@NonNull Task<Void> task) {
	            if (task.isSuccessful()) {
	                // Activation makes the fetched values visible to the rcGet methods. A failed
	                // fetch leaves the previously active values or defaults in place.
	                mFirebaseRemoteConfig.activateFetched();
	            }
	        }
	    });
	}
	public boolean rcGetBool(String key) {
		return mFirebaseRemoteConfig.getBoolean(key);
	}
	public float rcGetFloat(String key) {
		// The value is narrowed from the SDK's wider type: a config value of 3.7 comes back as
		// 3.7f, and rcGetInt on 4294967297 truncates to 1.
		return (float) mFirebaseRemoteConfig.getDouble(key);
	}
	public int rcGetInt(String key) {
		return (int) mFirebaseRemoteConfig.getLong(key);
	}
	public String rcGetString(String key) {
		return mFirebaseRemoteConfig.getString(key);
	}
	
	public void onActivityResult (int requestCode, int resultCode, Intent data ) {
		
	}
	
	public void onCreate (Bundle savedInstanceState) {
		// Analytics is bound to the game's activity as its context.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(BBAndroidGame.AndroidGame().GetActivity());

		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
	}
	
	public void onDestroy () {
		
	}
	
	public void onPause () {
		
	}
	
	public void onResume () {
		// Refetches on each resume, so changed config values can arrive while the app stays
		// installed.
		fetchRemoteConfig();
	}
	
	public void onSaveInstanceState (Bundle outState ) {
		
	}
	
	public void onStop () {
		
	}
	
}
