/*
 * Stand-in for the GL renderer's texture: a surface is the decoded image as a Bitmap, with its
 * real size. Made by gxtkGraphics.LoadSurface.
 */
package com.valritor.squares;

import android.graphics.Bitmap;

class gxtkSurface{
	Bitmap bitmap;
	gxtkSurface(Bitmap bitmap){
		this.bitmap=bitmap;
	}
	int Width(){
		return bitmap.getWidth();
	}
	int Height(){
		return bitmap.getHeight();
	}
}
