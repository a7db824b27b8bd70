/*
 * Provides the game's main activity. onCreate inflates the layout and sets cutout and immersive
 * display modes. It then builds a BBMonkeyGame, runs the bb_ init and main entry points, hands the
 * saved state to every registered ActivityDelegate, and starts the game loop.
 * NotificationPublisher is a broadcast receiver that forwards each received intent to a
 * LocalNotificationManager class found by reflection.
 */
package com.valritor.squares;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class MonkeyGame extends AndroidGame{
	// Receives requests to publish a notification
	public static class NotificationPublisher extends BroadcastReceiver
	{
		/**
		 * Keys for the extras that notification intents carry.
		 */
		public static String NOTIFICATION = "nuts_notification";
		public static String NOTIFICATION_ID = "nuts_notification_id";
		public static String NOTIFICATION_TEXT = "nuts_notification_text";
		public static String NOTIFICATION_TITLE = "nuts_notification_title";
		public static String USE_SEPARATE_SMALL_ICON = "nuts_notification_has_small_icon";

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Pass the intent on to LocalNotificationManager, looked up through reflection
			try
			{
				String className = MonkeyGame.class.getCanonicalName();
				// Builds the name from this class's package so the lookup follows a package
				// rename. "com.valritor.squares.MonkeyGame" becomes
				// "com.valritor.squares.LocalNotificationManager".
				className = className.substring(0, className.lastIndexOf(".")) + ".LocalNotificationManager";
				Class<?> theClass = Class.forName(className);
				Method theMethod = theClass.getMethod("buildAndNotify", Context.class, Intent.class);
				// The null receiver requires buildAndNotify to be static. Any lookup or invocation
				// failure is caught and only logged.
				theMethod.invoke(null, context, intent);
			}
			catch(Exception e)
			{
				Log.d("[MONKEY]", "Failed to invoke LocalNotificationManager.buildAndNotify through reflection");
			}
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Let the layout extend into the display cutout
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}

		_view=(GameView)findViewById( R.id.gameView );

		setFullScreen();
		
		// The game object is created before bbInit and bbMain, so delegates registered through
		// AddActivityDelegate while they run are present for the loop below.
		_game=new BBMonkeyGame( this,_view );
		
		try{
		
			bb_.bbInit();
			bb_.bbMain();
			
			// Forwards the saved state to each delegate; FirebaseAPI, for example, obtains its SDK
			// instances at this point.
			for( ActivityDelegate delegate : _game._activityDelegates ){
				delegate.onCreate( savedInstanceState );
			}
			
		}catch( RuntimeException ex ){
		
			_game.Die( ex );
			finish();
			
		}
		
		// With no game delegate there is nothing to run, so the activity closes.
		if( _game.Delegate()==null ){
			finish();
		}
		
		_game.Run();

	}
	
	@Override
	public void onResume(){
		super.onResume();
		setFullScreen();
	}
	
	private void setFullScreen(){
		// IMMERSIVE_STICKY was added in KITKAT (API 19), so older devices keep their system bars
		// visible.
		if( Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT ){
			_view.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LOW_PROFILE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );
		}
	}
	
	/**
	 * The layout file names this class. Inflation uses the (Context, AttributeSet) constructor,
	 * and code can use the single-argument one.
	 */
	public static class GameView extends AndroidGame.GameView{
	
		public GameView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		
		public GameView(Context context) {
			super(context);
		}	
	}
}
