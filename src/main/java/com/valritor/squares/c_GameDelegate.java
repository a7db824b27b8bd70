/*
 * Connects the platform's lifecycle, frame and input callbacks to the app and its devices.
 * StartGame builds the graphics, audio and input devices and registers them globally before
 * OnCreate runs. Later calls forward to the app, bracketed by device calls.
 */
package com.valritor.squares;

class c_GameDelegate extends BBGameDelegate
{
	gxtkGraphics m__graphics;
	gxtkAudio m__audio;
	c_InputDevice m__input;
	public final void StartGame()
	{
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null,32);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=(new c_InputDevice()).m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame()
	{
		// The app is notified before audio is suspended; on resume, audio restarts before the app
		// is told.
		bb_app.g__app.p_OnSuspend();
		m__audio.Suspend();
	}
	public final void ResumeGame()
	{
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		// OnUpdate runs between the input device's BeginUpdate and EndUpdate, which bracket the
		// app's update each frame.
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public final void RenderGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		// A nonzero mode wraps the app callback in bb_graphics begin/end. Mode 2 calls OnLoading
		// instead of OnRender. Mode 0 still calls OnRender, but without that wrapping.
		int t_mode=m__graphics.BeginRender();
		if((t_mode)!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data)
	{
		// Every key event reaches the input device first. Only event type 1 with data 432 or 416
		// also fires the app's close or back callback.
		m__input.p_KeyEvent(t_event,t_data);
		if(t_event!=1){
			return;
		}
		if(t_data==432){
			bb_app.g__app.p_OnClose();
		}else{
			if(t_data==416){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z)
	{
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics()
	{
		m__graphics.DiscardGraphics();
	}
	public c_GameDelegate()
	{
		super();
		m__graphics=null;
		m__audio=null;
		m__input=null;
	}
	public final c_GameDelegate m_GameDelegate_new()
	{
		return this;
	}
}
