package com.valritor.squares;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import crosspromo.CrossPromoServer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

/** The host's part, for the tests and the start command: starts MonkeyGame and plays the person at the screen. */
class GameHost{
	final MonkeyGame activity;

	GameHost(){
		CrossPromoServer.start(RuntimeEnvironment.getApplication());
		activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		waitMs(500);
	}
	void waitMs(long ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	/** Lets time pass until the test holds or the time runs out (HTTP answers come from other threads). */
	boolean waitFor(java.util.function.BooleanSupplier done,long ms){
		for(long t=0;t<ms && !done.getAsBoolean();t+=50){
			waitMs(50);
			try{ Thread.sleep(5); }catch(InterruptedException e){ return false; }
		}
		return done.getAsBoolean();
	}
	void tap(float x,float y){
		long t=SystemClock.uptimeMillis();
		activity._view.dispatchTouchEvent(MotionEvent.obtain(t,t,MotionEvent.ACTION_DOWN,x,y,0));
		waitMs(50);
		activity._view.dispatchTouchEvent(MotionEvent.obtain(t,t+50,MotionEvent.ACTION_UP,x,y,0));
		waitMs(100);
	}
	/** Drags the first finger from one point to another: down, five moves a frame apart, up. */
	void drag(float x0,float y0,float x1,float y1){
		long t=SystemClock.uptimeMillis();
		for(int i=0;i<=6;i++){
			float f=Math.min(i,5)/5f;
			activity._view.dispatchTouchEvent(MotionEvent.obtain(t,SystemClock.uptimeMillis(),i==0 ? MotionEvent.ACTION_DOWN : i==6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,x0+(x1-x0)*f,y0+(y1-y0)*f,0));
			waitMs(20);
		}
		waitMs(100);
	}
	/** Taps the middle of a node of the active scene. */
	void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}
	void back(){
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		waitMs(100);
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	/** The active scene's class, then each visible label's text with its centre on the screen. */
	String show(){
		StringBuilder out=new StringBuilder(scene().getClass().getSimpleName()).append('\n');
		labels(scene(),out);
		return out.toString();
	}
	private void labels(c_Node2d node,StringBuilder out){
		if(!node.p_visible()) return;
		if(node instanceof c_Label){
			c_Label label=(c_Label)node;
			c_Point p=label.p_toScene(label.p_width()*0.5f,label.p_height()*0.5f);
			out.append(String.format("  \"%s\" at %d,%d%n",String.join("\\n",label.m__lines),Math.round(p.m_x),Math.round(p.m_y)));
		}
		if(node.m_children==null) return;
		for(int i=0;i<node.m_children.p_Size();i++) labels(node.m_children.p_Get2(i),out);
	}
	void shot(String file) throws IOException{
		try(FileOutputStream out=new FileOutputStream(file)){
			activity._view.GetScreen().compress(Bitmap.CompressFormat.PNG,100,out);
		}
	}
}
