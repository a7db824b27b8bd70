package com.valritor.squares;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The activity of the game. It hands its lifecycle to the activity delegates, suspends and resumes
 * the game, and turns the Back key into key 416 (Escape into 27) without finishing itself.
 */
public class AndroidGame extends Activity{
	BBAndroidGame _game;
	GameView _view;

	@Override
	public void onResume(){
		super.onResume();
		for( ActivityDelegate delegate : _game._activityDelegates ) delegate.onResume();
		_game.ResumeGame();
	}
	@Override
	public void onPause(){
		super.onPause();
		for( ActivityDelegate delegate : _game._activityDelegates ) delegate.onPause();
		_game.SuspendGame();
	}
	@Override
	public void onStop(){
		super.onStop();
		for( ActivityDelegate delegate : _game._activityDelegates ) delegate.onStop();
	}
	@Override
	public void onDestroy(){
		for( ActivityDelegate delegate : _game._activityDelegates ) delegate.onDestroy();
		_game.Destroy();
		super.onDestroy();
	}
	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		for( ActivityDelegate delegate : _game._activityDelegates ) delegate.onSaveInstanceState(outState);
	}
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		for( ActivityDelegate delegate : _game._activityDelegates ) delegate.onActivityResult(requestCode,resultCode,data);
	}

	static int GameKey(int keyCode){
		return keyCode==KeyEvent.KEYCODE_BACK ? 416 : keyCode==KeyEvent.KEYCODE_ESCAPE ? 27 : 0;
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		int key=GameKey(keyCode);
		if(key==0) return super.onKeyDown(keyCode,event);
		_game.KeyEvent(1,key);
		return true;
	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		int key=GameKey(keyCode);
		if(key==0) return super.onKeyUp(keyCode,event);
		_game.KeyEvent(2,key);
		return true;
	}
	@Override
	public void onBackPressed(){
		// Back reaches the game (OnBack) instead of finishing the activity.
		_game.KeyEvent(1,416);
		_game.KeyEvent(2,416);
	}

	/**
	 * Shows the frame the renderer drew last (GetScreen gives it to the host) and passes touches
	 * on in view pixels, the first finger as 0.
	 */
	public static class GameView extends View{
		Bitmap _screen;

		public GameView(Context context,AttributeSet attrs){
			super(context,attrs);
		}
		public GameView(Context context){
			super(context);
		}
		public Bitmap GetScreen(){
			return _screen;
		}
		@Override
		protected void onDraw(Canvas canvas){
			if(_screen!=null) canvas.drawBitmap(_screen,0,0,null);
		}
		@Override
		public boolean onTouchEvent(MotionEvent event){
			int action=event.getActionMasked();
			// 7 touch down, 8 touch up, 9 touch move (c_InputDevice)
			int ev=action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN ? 7 :
				action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP || action==MotionEvent.ACTION_CANCEL ? 8 : 9;
			boolean all=action==MotionEvent.ACTION_MOVE || action==MotionEvent.ACTION_CANCEL;
			for( int i=0;i<event.getPointerCount();++i ){
				int finger=event.getPointerId(i);
				if( (all || i==event.getActionIndex()) && finger<32 ){
					BBAndroidGame.AndroidGame().TouchEvent(ev,finger,event.getX(i),event.getY(i));
				}
			}
			return true;
		}
	}
}
