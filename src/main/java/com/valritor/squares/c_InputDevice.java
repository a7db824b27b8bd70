package com.valritor.squares;

import java.util.Arrays;

/**
 * Key and touch state. Event codes: 1 key down, 2 key up, 7 touch down, 8 touch up, 9 touch move.
 * Key codes: 27 Escape, 256|unit<<5|button joystick, 384+finger touch, 416 Back, 432 close.
 * Hits are counted as they come and handed to the next update, so a tap that starts and ends
 * between two updates still counts.
 */
class c_InputDevice{
	boolean[] m__keyDown=new boolean[512];
	int[] m__newHits=new int[512];
	int[] m__keyHit=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final int p_BeginUpdate(){
		System.arraycopy(m__newHits,0,m__keyHit,0,512);
		Arrays.fill(m__newHits,0);
		return 0;
	}
	public final int p_EndUpdate(){
		Arrays.fill(m__keyHit,0);
		return 0;
	}
	public final int p_KeyEvent(int t_event,int t_key){
		if(t_event==1){
			m__keyDown[t_key]=true;
			m__newHits[t_key]+=1;
		}else if(t_event==2){
			m__keyDown[t_key]=false;
		}
		return 0;
	}
	public final int p_TouchEvent(int t_event,int t_finger,float t_x,float t_y){
		m__touchX[t_finger]=t_x;
		m__touchY[t_finger]=t_y;
		if(t_event==7){
			p_KeyEvent(1,384+t_finger);
		}else if(t_event==8){
			p_KeyEvent(2,384+t_finger);
		}
		return 0;
	}
	/**
	 * The runtime reports no mouse and no accelerometer, and no code reads them.
	 */
	public final int p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		return 0;
	}
	public final int p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		return 0;
	}
	public final int p_KeyHit(int t_key){
		return m__keyHit[t_key];
	}
	public final boolean p_KeyDown(int t_key){
		return m__keyDown[t_key];
	}
	public final float p_TouchX(int t_finger){
		return m__touchX[t_finger];
	}
	public final float p_TouchY(int t_finger){
		return m__touchY[t_finger];
	}
}
