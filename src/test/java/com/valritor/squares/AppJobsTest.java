/*
 * Drives the running game through its host and checks what Android records through Robolectric
 * shadows. It presses back on the title, taps the cross-promotion ad once its feed has arrived,
 * and sends a broadcast to the game's notification receiver. Each test starts from the title scene
 * that GameTestBase leaves in `host`.
 */
package com.valritor.squares;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Exit, the cross-promotion ad and the notification. */
public class AppJobsTest extends GameTestBase{
	@Test
	public void backOnTheTitleFinishesTheActivity(){
		assertFalse(host.activity.isFinishing());
		// back() sends key-down and key-up, then lets 100 ms of main-looper time pass, so
		// finishing has happened by the next check.
		host.back();
		assertTrue(host.activity.isFinishing());
	}

	@Test
	@Config(qualifiers="+de")
	public void crossPromotionAdFromTheFeedInTheUiLanguageOpensItsStorePage(){
		c_AdArea ad=((c_TitleScene)host.scene()).m_adArea;
		// The feed reply arrives on another thread, so waitFor alternates looper time with short
		// real sleeps for up to 5 s.
		assertTrue("feed fetched",host.waitFor(()->ad.m__ready,5000));
		// The "+de" qualifier puts the device in German, which the game must map to UI language id
		// 1 for the texts checked below.
		assertEquals(1,bb_director.g_uiLanguageId);
		assertTrue("icon",ad.m_children.p_Get2(0) instanceof c_Sprite);
		StringBuilder texts=new StringBuilder();
		// Only labels are collected, each one's lines joined by spaces and ended by '|', so the
		// icon sprite leaves no trace in the string.
		for(int i=0;i<ad.m_children.p_Size();i++){
			if(ad.m_children.p_Get2(i) instanceof c_Label) texts.append(String.join(" ",((c_Label)ad.m_children.p_Get2(i)).m__lines)).append('|');
		}
		assertEquals("Sample Dots|Verbinde gleichfarbige Punkte und leere das Feld.|Installieren|",texts.toString());
		host.tap(ad);
		// The tap stores a value under "xpromo_dots" in the shared preferences before the store
		// page opens.
		assertEquals(10000,bb_director.g_sharedPreferences.p_GetItem3("xpromo_dots",0));
		Intent store=shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,store.getAction());
		assertEquals("market://details?id=com.example.crosspromo.dots",store.getDataString());
	}

	@Test
	public void aBroadcastToTheNotificationPublisherPostsTheNotification(){
		Context app=host.activity.getApplicationContext();
		app.sendBroadcast(new Intent(app,MonkeyGame.NotificationPublisher.class)
			.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_ID,7)
			.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE,"Puzzle game")
			.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT,"Your boards are waiting"));
		// The broadcast is delivered on the main looper, so time must pass before the notification
		// exists.
		host.waitMs(50);
		Notification n=shadowOf((NotificationManager)app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
		assertNotNull(n);
		assertEquals("Puzzle game",n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your boards are waiting",n.extras.getString(Notification.EXTRA_TEXT));
	}
}
