/*
 * Stand-in for the GL renderer (gxtkGraphics on OpenGL ES): each frame is drawn with
 * android.graphics.Canvas into one screen Bitmap that the game view shows (GameView.GetScreen).
 * Matrix, colour as a multiply tint, alpha, additive blend (1) and the scissor as a clip.
 * The device size is the game view's.
 */
package com.valritor.squares;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.InputStream;

class gxtkGraphics{
	BBAndroidGame game;
	Canvas canvas;
	Matrix matrix=new Matrix();
	Paint paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	Rect scissor=new Rect();

	gxtkGraphics(){
		game=BBAndroidGame.AndroidGame();
	}
	int Width(){
		return game.GetGameView().getWidth();
	}
	int Height(){
		return game.GetGameView().getHeight();
	}
	int BeginRender(){
		AndroidGame.GameView view=game.GetGameView();
		int w=Math.max(1,Width()),h=Math.max(1,Height());
		if(view._screen==null || view._screen.getWidth()!=w || view._screen.getHeight()!=h){
			view._screen=Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
		}
		canvas=new Canvas(view._screen);
		canvas.drawColor(Color.BLACK);
		return 1;
	}
	void EndRender(){
		canvas=null;
		game.GetGameView().invalidate();
	}
	/**
	 * There is no GL context to lose.
	 */
	void DiscardGraphics(){
	}
	/**
	 * Decodes the image ("monkey://data/X" is the asset monkey/X; an http(s) path is fetched);
	 * null when it can't be had.
	 */
	gxtkSurface LoadSurface(String path){
		try{
			InputStream in=game.OpenInputStream(path);
			Bitmap bitmap=BitmapFactory.decodeStream(in);
			in.close();
			return bitmap!=null ? new gxtkSurface(bitmap) : null;
		}catch(Exception ex){
			return null;
		}
	}
	static int Byte(float v){
		return Math.max(0,Math.min(255,(int)v));
	}
	/**
	 * 0..255 each; white draws the image as it is.
	 */
	void SetColor(float r,float g,float b){
		paint.setColorFilter(Byte(r)==255 && Byte(g)==255 && Byte(b)==255 ? null :
			new PorterDuffColorFilter(Color.rgb(Byte(r),Byte(g),Byte(b)),PorterDuff.Mode.MULTIPLY));
	}
	void SetAlpha(float alpha){
		paint.setAlpha(Byte(alpha*255.0f));
	}
	/**
	 * 0 alpha blending, 1 additive.
	 */
	void SetBlend(int blend){
		paint.setXfermode(blend==1 ? new PorterDuffXfermode(PorterDuff.Mode.ADD) : null);
	}
	void SetScissor(int x,int y,int w,int h){
		scissor.set(x,y,x+w,y+h);
	}
	/**
	 * x' = x*ix + y*jx + tx, y' = x*iy + y*jy + ty
	 */
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		matrix.setValues(new float[]{ix,jx,tx,iy,jy,ty,0,0,1});
	}
	void DrawSurface(gxtkSurface surface,float x,float y){
		DrawSurface2(surface,x,y,0,0,surface.Width(),surface.Height());
	}
	void DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){
		canvas.save();
		canvas.clipRect(scissor);
		canvas.concat(matrix);
		canvas.drawBitmap(surface.bitmap,new Rect(srcx,srcy,srcx+srcw,srcy+srch),new RectF(x,y,x+srcw,y+srch),paint);
		canvas.restore();
	}
}
