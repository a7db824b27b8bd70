/*
 * Holds the build settings as package-private string constants. They cover the target and host,
 * asset file patterns, feature flags, Android version and screen options, and text spliced into
 * Gradle and manifest files. Every value is a String, including numbers and flags, and flags use
 * "1" for on and "0" for off. Nothing in the class computes or changes at run time.
 */
package com.valritor.squares;

/**
 * A flag is tested by comparing strings, for example checking that HAS_INAPP equals "1", not by
 * reading a boolean.
 */
class MonkeyConfig{
	static final String TARGET = "android";
	static final String TARGET_BUILDER = "android_studio";
	static final String CONFIG = "release";
	static final String LANG = "java";
	static final String MODPATH = "";
	static final String HOST = "winnt";
	/**
	 * Each file group is a list of wildcard patterns separated by "|". For example, IMAGE_FILES
	 * matches png, jpg, gif and bmp assets.
	 */
	static final String IMAGE_FILES = "*.png|*.jpg|*.gif|*.bmp";
	static final String TEXT_FILES = "*.txt|*.xml|*.json";
	static final String SOUND_FILES = "*.wav|*.ogg|*.mp3|*.m4a";
	static final String MUSIC_FILES = "*.wav|*.ogg|*.mp3|*.m4a";
	static final String BINARY_FILES = "*.bin|*.dat";

	/**
	 * An absolute path on the build host to the in-app billing interface source that was compiled
	 * into the app.
	 */
	static final String SRCS = "C:/Monkey/MonkeyXPro87b/modules/brl/native/android_iab/src/com/android/vending/billing/IInAppBillingService.aidl";
	static final String CD = "";

	static final String HAS_INAPP = "1";
	static final String HAS_INHOUSE_ADS = "1";
	static final String NETWORK_ADS = "1";
	static final String SAFEMODE = "0";
	static final String DEBUG_AUTO_SOLVE = "0";
	
	static final String PARTICLE_DIAG_MODE = "0";
	static final String MOJO_DRIVER_IMPLEMENTED = "1";
	static final String MOJO_HICOLOR_TEXTURES = "1";
	static final String OPENGL_DEPTH_BUFFER_ENABLED = "1";
	static final String OPENGL_GLES20_ENABLED = "0";
	static final String MOJO_IMAGE_FILTERING_ENABLED = "1";
	static final String BRL_GAMETARGET_IMPLEMENTED = "1";
	static final String BRL_HTTPREQUEST_IMPLEMENTED = "1";
	static final String BRL_THREAD_IMPLEMENTED = "1";
	static final String BRL_MONKEYSTORE_IMPLEMENTED = "1";
	static final String BRL_DATABUFFER_IMPLEMENTED = "1";

	/**
	 * "1" here matches ANDROID_LIBGOOGLEPLAY_AVAILABLE and the Play Services meta-data in
	 * ANDROID_MANIFEST_APPLICATION.
	 */
	static final String IS_PLAY_SERVICES_ADDED = "1";

	/**
	 * The version name is the text users see, and the version code is the integer the store
	 * compares between builds, both kept here as strings.
	 */
	static final String ANDROID_VERSION_NAME = "1.0.3";
	static final String ANDROID_VERSION_CODE = "3";
	static final String ANDROID_SCREEN_ORIENTATION = "portrait";
	static final String ANDROID_EXTEND_TO_CUTOUT = "1";
	static final String ANDROID_GAMEPAD_ENABLED = "0";
	static final String ANDROID_IMMERSIVE_MODE = "1";
	static final String ANDROID_LANGUTIL_ENABLED = "0";
	static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE = "1";
	static final String ANDROID_NATIVE_GL_ENABLED = "0";
	static final String EXTERN_FIREBASE_API = "1";

	// Gradle strings
	static final String ANDROID_GRADLE_APP_BODY = "apply plugin: 'com.google.gms.google-services'\n\tapply plugin: 'io.fabric'\n\t";
	/**
	 * Each Gradle string is a ready-made block whose lines end in "\n\t", so it can be dropped
	 * into the build file with its indentation. Together they pull in the ads, analytics, remote
	 * config and crash reporting libraries.
	 */
	static final String ANDROID_GRADLE_APP_DEPENDENCIES = "implementation 'com.google.firebase:firebase-ads:17.2.0'\n\timplementation 'com.google.firebase:firebase-core:16.0.8'\n\timplementation 'com.google.firebase:firebase-config:16.5.0'\n\timplementation 'com.crashlytics.sdk.android:crashlytics:2.9.9'\n\t";
	static final String ANDROID_GRADLE_ROOT_DEPENDENCIES = "classpath 'com.google.gms:google-services:4.2.0'\n\tclasspath 'io.fabric.tools:gradle:1.28.1'\n\t";

	static final String ANDROID_APP_LABEL = "@string/app_name";
	static final String ANDROID_APP_PACKAGE = "com.valritor.squares";
	static final String ANDROID_IAP_PROVIDER = "brl";
	static final String ANDROID_MANIFEST_ACTIVITY = "\n";
	/**
	 * Manifest text for the application element: the Play Services version meta-data, the
	 * AdActivity declaration with its configChanges, and the ads application id.
	 */
	static final String ANDROID_MANIFEST_APPLICATION = "\t\t<meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />\n\t\t<activity android:name=\"com.google.android.gms.ads.AdActivity\" android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\" android:theme=\"@android:style/Theme.Translucent\" />\n\n\t\t<meta-data android:name=\"com.google.android.gms.ads.APPLICATION_ID\" android:value=\"ca-app-pub-0000000000000000~0000000000\"/>\n\n";
	static final String ANDROID_MANIFEST_MAIN = "<uses-permission android:name=\"com.android.vending.BILLING\" />\n";
	static final String IOS_IAP_PROVIDER = "debug";

	/**
	 * Repeats the application id that ANDROID_MANIFEST_APPLICATION writes into the manifest
	 * meta-data.
	 */
	static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
	static final String ANALYTICS = "firebase";
}
