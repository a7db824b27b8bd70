/*
 * Builds a notification from an intent's extras and posts it. The title, the text, the
 * notification id and the choice of small icon each come from an extra named by a
 * MonkeyGame.NotificationPublisher constant. On API 26 and later a channel is created first and
 * the builder is bound to it. Earlier versions use the builder that takes no channel.
 */
package com.valritor.squares;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts the notification that MonkeyGame.NotificationPublisher received, built from the intent's
 * extras. A tap opens the game.
 */
public class LocalNotificationManager{
	static final String CHANNEL_ID="reminders";
	public static void buildAndNotify(Context t_context,Intent t_intent){
		NotificationManager t_nm=(NotificationManager)t_context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder t_b;
		// Creating a channel whose id already exists keeps that channel, so this runs again on
		// every notification.
		if(Build.VERSION.SDK_INT>=26){
			t_nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,t_context.getString(R.string.app_name),NotificationManager.IMPORTANCE_DEFAULT));
			t_b=new Notification.Builder(t_context,CHANNEL_ID);
		}else{
			t_b=new Notification.Builder(t_context);
		}
		// Without a separate small icon the app's (here the system default) icon is used.
		boolean t_separate=t_intent.getBooleanExtra(MonkeyGame.NotificationPublisher.USE_SEPARATE_SMALL_ICON,false);
		t_b.setSmallIcon(t_separate ? android.R.drawable.stat_notify_more : android.R.drawable.sym_def_app_icon);
		t_b.setContentTitle(t_intent.getStringExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE));
		t_b.setContentText(t_intent.getStringExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT));
		t_b.setAutoCancel(true);
		// FLAG_IMMUTABLE exists only from API 23 on, so older versions pass 0. The pending intent
		// just opens MonkeyGame.
		t_b.setContentIntent(PendingIntent.getActivity(t_context,0,new Intent(t_context,MonkeyGame.class),Build.VERSION.SDK_INT>=23 ? PendingIntent.FLAG_IMMUTABLE : 0));
		// A missing id extra gives 0, and posting again with an id that is still shown replaces
		// that notification.
		t_nm.notify(t_intent.getIntExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_ID,0),t_b.build());
	}
}
