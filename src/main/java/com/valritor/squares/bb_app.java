package com.valritor.squares;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class bb_app{
	static c_App g__app;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	/**
	 * Keeps the device size the same for a whole update or render. No hook of c_App takes a size
	 * change, so the app is not told.
	 */
	public static int g_ValidateDeviceWindow(boolean t_notifyApp){
		g__devWidth=bb_graphics.g_device.Width();
		g__devHeight=bb_graphics.g_device.Height();
		return 0;
	}
	/**
	 * The only display mode is the game view's size.
	 */
	public static int g_EnumDisplayModes(){
		g__displayModes=new c_DisplayMode[]{new c_DisplayMode().m_DisplayMode_new(g__devWidth,g__devHeight)};
		return 0;
	}
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	public static int g_SetUpdateRate(int t_hz){
		BBAndroidGame.AndroidGame().SetUpdateRate(t_hz);
		return 0;
	}
	/**
	 * The state is one string kept in the activity's preferences; "" until something is saved.
	 */
	public static String g_LoadState(){
		return BBAndroidGame.AndroidGame().GetActivity().getPreferences(0).getString("state","");
	}
	public static int g_SaveState(String t_state){
		BBAndroidGame.AndroidGame().GetActivity().getPreferences(0).edit().putString("state",t_state).apply();
		return 0;
	}
	/**
	 * The UTF-8 text of a data file, "" when it is missing.
	 */
	public static String g_LoadString(String t_path){
		try{
			InputStream t_in=BBAndroidGame.AndroidGame().OpenInputStream(bb_data.g_FixDataPath(t_path));
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[4096];
			for(int t_n;(t_n=t_in.read(t_buf))>0;) t_out.write(t_buf,0,t_n);
			t_in.close();
			return new String(t_out.toByteArray(),"UTF-8");
		}catch(IOException ex){
			return "";
		}
	}
	public static int g_OpenUrl(String t_url){
		BBAndroidGame.AndroidGame().GetActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
		return 0;
	}
	public static int g_EndApp(){
		BBAndroidGame.AndroidGame().GetActivity().finish();
		return 0;
	}
}
