package com.valritor.squares;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The runtime of the game: the loop on the main looper, the delegates and the data files.
 * "monkey://data/X" is the asset monkey/X.
 */
class BBAndroidGame{
	static BBAndroidGame _androidGame;
	AndroidGame _activity;
	AndroidGame.GameView _view;
	List<ActivityDelegate> _activityDelegates=new CopyOnWriteArrayList<ActivityDelegate>();
	BBGameDelegate _delegate;
	int _updateRate=60;
	Handler _handler;
	boolean _started;
	final Runnable _tick=new Runnable(){
		public void run(){
			Tick();
		}
	};

	BBAndroidGame(AndroidGame activity,AndroidGame.GameView view){
		_activity=activity;
		_view=view;
		_androidGame=this;
	}
	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	void AddActivityDelegate(ActivityDelegate delegate){
		_activityDelegates.add(delegate);
	}
	Activity GetActivity(){
		return _activity;
	}
	AndroidGame.GameView GetGameView(){
		return _view;
	}
	void SetDelegate(BBGameDelegate delegate){
		_delegate=delegate;
	}
	BBGameDelegate Delegate(){
		return _delegate;
	}
	void SetUpdateRate(int hz){
		_updateRate=hz;
	}
	void Die(RuntimeException ex){
		Log.e("[MONKEY]","Game stopped by an error",ex);
	}

	//***** The loop: everything runs on the main thread *****

	void Run(){
		if(_delegate==null || _activity.isFinishing()) return;
		_handler=new Handler(Looper.getMainLooper());
		_handler.post(_tick);
	}
	void Tick(){
		if(_activity.isFinishing()) return;
		// The next tick is due after one update period; rate 0 runs at about 60 Hz.
		_handler.postDelayed(_tick,_updateRate>0 ? 1000/_updateRate : 16);
		try{
			if(!_started){
				// The game starts once the view has a size, because the scenes lay out by it.
				if(_view.getWidth()==0 || _view.getHeight()==0) return;
				_started=true;
				_delegate.StartGame();
			}
			_delegate.UpdateGame();
			_delegate.RenderGame();
		}catch(RuntimeException ex){
			_handler.removeCallbacks(_tick);
			Die(ex);
			_activity.finish();
		}
	}
	void SuspendGame(){
		if(_handler!=null) _handler.removeCallbacks(_tick);
		if(_started) _delegate.SuspendGame();
	}
	void ResumeGame(){
		if(_started) _delegate.ResumeGame();
		if(_handler!=null){
			_handler.removeCallbacks(_tick);
			_handler.post(_tick);
		}
	}
	void Destroy(){
		if(_handler!=null) _handler.removeCallbacks(_tick);
		if(_started) bb_audio.g_device.OnDestroy();
	}
	void KeyEvent(int ev,int key){
		if(_started) _delegate.KeyEvent(ev,key);
	}
	void TouchEvent(int ev,int finger,float x,float y){
		if(_started) _delegate.TouchEvent(ev,finger,x,y);
	}

	//***** Data files *****

	static String AssetPath(String path){
		return path.startsWith("monkey://data/") ? "monkey/"+path.substring(14) : path;
	}
	InputStream OpenInputStream(String path) throws IOException{
		if(path.startsWith("http://") || path.startsWith("https://")) return new URL(path).openStream();
		if(path.startsWith("monkey://data/")) return _activity.getAssets().open(AssetPath(path));
		return new FileInputStream(path);
	}
	/**
	 * Returns the pool's sound id, or 0 when the file can't be opened.
	 */
	int LoadSound(String path,SoundPool pool){
		try{
			AssetFileDescriptor fd=_activity.getAssets().openFd(AssetPath(path));
			int sound=pool.load(fd,1);
			fd.close();
			return sound;
		}catch(IOException ex){
			return 0;
		}
	}
	MediaPlayer OpenMedia(String path){
		try{
			AssetFileDescriptor fd=_activity.getAssets().openFd(AssetPath(path));
			MediaPlayer player=new MediaPlayer();
			player.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
			fd.close();
			player.prepare();
			return player;
		}catch(IOException ex){
			return null;
		}
	}
}
