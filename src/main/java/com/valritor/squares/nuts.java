package com.valritor.squares;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Locale;

/**
 * Device facts for the game.
 */
class nuts{
	/**
	 * The device language code, "" when unknown.
	 */
	static String userLanguage(){
		return Locale.getDefault().getLanguage();
	}
	static String userCountry(){
		return Locale.getDefault().getCountry();
	}
	/**
	 * In pixels: [0] top, [1] bottom. The game is full screen, so only a display cutout takes room.
	 */
	static float[] getSafeAreaInsets(){
		float[] t_insets=new float[2];
		if(Build.VERSION.SDK_INT>=28){
			WindowInsets t_window=BBAndroidGame.AndroidGame().GetGameView().getRootWindowInsets();
			DisplayCutout t_cutout=t_window!=null ? t_window.getDisplayCutout() : null;
			if(t_cutout!=null){
				t_insets[0]=t_cutout.getSafeInsetTop();
				t_insets[1]=t_cutout.getSafeInsetBottom();
			}
		}
		return t_insets;
	}
}
