/*
 * Provides a static 2D drawing layer over one gxtkGraphics device and one shared
 * c_GraphicsContext. Images are loaded through g_device. Drawing goes through g_renderDevice,
 * which is set only between g_BeginRender and g_EndRender. The context keeps a 2D affine matrix
 * that g_Translate, g_Rotate and g_Scale compose through g_Transform, and g_PushMatrix and
 * g_PopMatrix save and restore it in pairs. Color, alpha, blend and scissor are written both to
 * the context and to the render device.
 */
package com.valritor.squares;

class bb_graphics{
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if((t_surf)!=null){
			return new c_Image().m_Image_new().p_Init(t_surf,t_frameCount,t_flags);
		}
		return null;
	}
	/**
	 * The image handle (m_tx, m_ty) is subtracted, so the handle point lands on (t_x, t_y).
	 */
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		// With bit 65536 of m_flags set, the whole surface is drawn. Otherwise only the frame's
		// rectangle at (m_x, m_y), sized m_width by m_height, is drawn.
		if((t_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty);
		}else{
			g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		}
		return 0;
	}
	/**
	 * Each push stores six floats. When the stack is full it doubles, for example from a length of
	 * 12 with sp 12 to a length of 24.
	 */
	public static int g_PushMatrix(){
		int t_sp=g_context.m_matrixSp;
		if(t_sp==bb_std_lang.length(g_context.m_matrixStack)){
			g_context.m_matrixStack=(float[])bb_std_lang.resize(g_context.m_matrixStack,t_sp*2,float.class);
		}
		g_context.m_matrixStack[t_sp+0]=g_context.m_ix;
		g_context.m_matrixStack[t_sp+1]=g_context.m_iy;
		g_context.m_matrixStack[t_sp+2]=g_context.m_jx;
		g_context.m_matrixStack[t_sp+3]=g_context.m_jy;
		g_context.m_matrixStack[t_sp+4]=g_context.m_tx;
		g_context.m_matrixStack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	/**
	 * Composes the given matrix inside the current one, so the new transform acts in local space
	 * first. Example: with current translate (10,0), Scale(2,3) gives ix 2, jy 3, tx 10, meaning
	 * scaling happens before the translation.
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_ix2=t_ix * g_context.m_ix+t_iy * g_context.m_jx;
		float t_iy2=t_ix * g_context.m_iy+t_iy * g_context.m_jy;
		float t_jx2=t_jx * g_context.m_ix+t_jy * g_context.m_jx;
		float t_jy2=t_jx * g_context.m_iy+t_jy * g_context.m_jy;
		float t_tx2=t_tx * g_context.m_ix+t_ty * g_context.m_jx+g_context.m_tx;
		float t_ty2=t_tx * g_context.m_iy+t_ty * g_context.m_jy+g_context.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	/**
	 * Must follow a matching g_PushMatrix, since it reads the six floats just below m_matrixSp.
	 */
	public static int g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		g_SetMatrix(g_context.m_matrixStack[t_sp+0],g_context.m_matrixStack[t_sp+1],g_context.m_matrixStack[t_sp+2],g_context.m_matrixStack[t_sp+3],g_context.m_matrixStack[t_sp+4],g_context.m_matrixStack[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	/**
	 * The push and pop pair leaves the caller's matrix unchanged after the draw.
	 */
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		// Undoing the handle last makes rotation and scaling pivot around the image handle placed
		// at (t_x, t_y).
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		if((t_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(t_image.m_surface,0.0f,0.0f);
		}else{
			g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		}
		g_PopMatrix();
		return 0;
	}
	/**
	 * The source rectangle is relative to the frame's origin, so srcX 4 on a frame at x 32 reads
	 * from x 36.
	 */
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		return 0;
	}
	public static int g_DrawImageRect2(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		g_PopMatrix();
		return 0;
	}
	/**
	 * Frames are sliced from the whole surface, starting at (0,0), at the given frame size.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_frameCount,int t_frameWidth,int t_frameHeight,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if((t_surf)!=null){
			return new c_Image().m_Image_new().p_Init2(t_surf,0,0,t_frameWidth,t_frameHeight,t_frameCount,t_flags,null,0,0,t_surf.Width(),t_surf.Height());
		}
		return null;
	}
	/**
	 * A null image selects the default font, which is loaded once and cached in the context, with
	 * a first character of 32.
	 */
	public static int g_SetFont(c_Image t_firstImage,int t_firstChar){
		if((t_firstImage)==null){
			if((g_context.m_defaultFont)==null){
				g_context.m_defaultFont=g_LoadImage("mojo_font.png",96,2);
			}
			t_firstImage=g_context.m_defaultFont;
			t_firstChar=32;
		}
		g_context.m_font=t_firstImage;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// 0 when the matrix is the identity, 1 otherwise
		if(t_ix==1.0f && t_iy==0.0f && t_jx==0.0f && t_jy==1.0f && t_tx==0.0f && t_ty==0.0f){
			g_context.m_tformed=0;
		}else{
			g_context.m_tformed=1;
		}
		// Marks the matrix as changed, for the next p_Validate.
		g_context.m_matDirty=1;
		return 0;
	}
	/**
	 * Takes the six values in the same order as g_SetMatrix, and needs at least six elements.
	 */
	public static int g_SetMatrix2(float[] t_m){
		g_SetMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static int g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		g_renderDevice.SetBlend(t_blend);
		return 0;
	}
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		// The float values are cast to int, which truncates toward zero, so 10.7 becomes 10.
		g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
		return 0;
	}
	/**
	 * Must run before any draw or state setter, because those write to g_renderDevice. The matrix
	 * stack is emptied and the state is reset to white at full alpha, blend 0, and a scissor
	 * covering the whole device.
	 */
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		return 0;
	}
	/**
	 * After this call, g_renderDevice is null until the next g_BeginRender.
	 */
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static int g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	public static int g_Rotate(float t_rotation){
		// The angle is multiplied by bb_std_lang.D2R before cos and sin. The resulting matrix is
		// then composed like any other transform.
		g_Transform((float)(Math.cos((t_rotation)*bb_std_lang.D2R)),(float)(-Math.sin((t_rotation)*bb_std_lang.D2R)),(float)(Math.sin((t_rotation)*bb_std_lang.D2R)),(float)(Math.cos((t_rotation)*bb_std_lang.D2R)),0.0f,0.0f);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
}
