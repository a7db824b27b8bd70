package com.valritor.squares;

class bb_graphics{
	public static int g_SetGraphicsDevice(gxtkGraphics g_dev){
		g_device=g_dev;
		return 0;
	}
	/**
	 * Returns null when the surface fails to load, so callers must check.
	 */
	public static c_Image g_LoadImage(String g_path,int g_frameCount,int g_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(g_path));
		if((t_surf)!=null){
			return new c_Image().m_Image_new().p_Init(t_surf,g_frameCount,g_flags);
		}
		return null;
	}
	public static int g_DrawImage(c_Image g_image,float g_x,float g_y,int g_frame){
		c_Frame t_f=g_image.m_frames[g_frame];
		g_context.p_Validate();
		// With this flag bit set, the whole surface is drawn with no source rectangle, and the
		// frame offset is ignored.
		if((g_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(g_image.m_surface,g_x-g_image.m_tx,g_y-g_image.m_ty);
		}else{
			g_renderDevice.DrawSurface2(g_image.m_surface,g_x-g_image.m_tx,g_y-g_image.m_ty,t_f.m_x,t_f.m_y,g_image.m_width,g_image.m_height);
		}
		return 0;
	}
	/**
	 * Each entry takes 6 floats. The stack length must stay a multiple of 6 for this equality test
	 * to catch a full stack. Example: length 12 holds two matrices, and the third push grows it to
	 * 24.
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
	 * Composes the given matrix in front of the current one, so the new transform acts in local
	 * space. Example: after Scale(2,2), Translate(10,0) moves by 20 device units.
	 */
	public static int g_Transform(float g_ix,float g_iy,float g_jx,float g_jy,float g_tx,float g_ty){
		float t_ix2=g_ix * g_context.m_ix+g_iy * g_context.m_jx;
		float t_iy2=g_ix * g_context.m_iy+g_iy * g_context.m_jy;
		float t_jx2=g_jx * g_context.m_ix+g_jy * g_context.m_jx;
		float t_jy2=g_jx * g_context.m_iy+g_jy * g_context.m_jy;
		float t_tx2=g_tx * g_context.m_ix+g_ty * g_context.m_jx+g_context.m_tx;
		float t_ty2=g_tx * g_context.m_iy+g_ty * g_context.m_jy+g_context.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	/**
	 * Must follow a matching g_PushMatrix. With an empty stack the index is -6 and the array
	 * access throws.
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
	 * The order is translate, rotate, scale, then shift by the image handle. This makes the handle
	 * the pivot of rotation and scale. The surface is then drawn at 0,0 because the matrix holds
	 * the position.
	 */
	public static int g_DrawImage2(c_Image g_image,float g_x,float g_y,float g_rotation,float g_scaleX,float g_scaleY,int g_frame){
		c_Frame t_f=g_image.m_frames[g_frame];
		g_PushMatrix();
		g_Translate(g_x,g_y);
		g_Rotate(g_rotation);
		g_Scale(g_scaleX,g_scaleY);
		g_Translate(-g_image.m_tx,-g_image.m_ty);
		g_context.p_Validate();
		if((g_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(g_image.m_surface,0.0f,0.0f);
		}else{
			g_renderDevice.DrawSurface2(g_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,g_image.m_width,g_image.m_height);
		}
		g_PopMatrix();
		return 0;
	}
	/**
	 * The source rectangle is relative to the frame's origin inside the surface.
	 */
	public static int g_DrawImageRect(c_Image g_image,float g_x,float g_y,int g_srcX,int g_srcY,int g_srcWidth,int g_srcHeight,int g_frame){
		c_Frame t_f=g_image.m_frames[g_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(g_image.m_surface,g_x-g_image.m_tx,g_y-g_image.m_ty,g_srcX+t_f.m_x,g_srcY+t_f.m_y,g_srcWidth,g_srcHeight);
		return 0;
	}
	/**
	 * Same matrix order as g_DrawImage2, so the handle is the rotation and scale pivot.
	 */
	public static int g_DrawImageRect2(c_Image g_image,float g_x,float g_y,int g_srcX,int g_srcY,int g_srcWidth,int g_srcHeight,float g_rotation,float g_scaleX,float g_scaleY,int g_frame){
		c_Frame t_f=g_image.m_frames[g_frame];
		g_PushMatrix();
		g_Translate(g_x,g_y);
		g_Rotate(g_rotation);
		g_Scale(g_scaleX,g_scaleY);
		g_Translate(-g_image.m_tx,-g_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(g_image.m_surface,0.0f,0.0f,g_srcX+t_f.m_x,g_srcY+t_f.m_y,g_srcWidth,g_srcHeight);
		g_PopMatrix();
		return 0;
	}
	public static c_Image g_LoadImage2(String g_path,int g_frameCount,int g_frameWidth,int g_frameHeight,int g_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(g_path));
		if((t_surf)!=null){
			// The frames are cut from the whole surface, starting at its top-left corner.
			return new c_Image().m_Image_new().p_Init2(t_surf,0,0,g_frameWidth,g_frameHeight,g_frameCount,g_flags,null,0,0,t_surf.Width(),t_surf.Height());
		}
		return null;
	}
	/**
	 * A null image selects the default font, loaded once and then reused. Its 96 frames from char
	 * 32 cover codes 32 to 127.
	 */
	public static int g_SetFont(c_Image g_firstImage,int g_firstChar){
		if((g_firstImage)==null){
			if((g_context.m_defaultFont)==null){
				g_context.m_defaultFont=g_LoadImage("mojo_font.png",96,2);
			}
			g_firstImage=g_context.m_defaultFont;
			g_firstChar=32;
		}
		g_context.m_font=g_firstImage;
		g_context.m_firstChar=g_firstChar;
		return 0;
	}
	public static int g_SetMatrix(float g_ix,float g_iy,float g_jx,float g_jy,float g_tx,float g_ty){
		g_context.m_ix=g_ix;
		g_context.m_iy=g_iy;
		g_context.m_jx=g_jx;
		g_context.m_jy=g_jy;
		g_context.m_tx=g_tx;
		g_context.m_ty=g_ty;
		// 0 when the matrix is the identity, 1 otherwise
		if(g_ix==1.0f && g_iy==0.0f && g_jx==0.0f && g_jy==1.0f && g_tx==0.0f && g_ty==0.0f){
			g_context.m_tformed=0;
		}else{
			g_context.m_tformed=1;
		}
		// Set on every call, even when the matrix is unchanged.
		g_context.m_matDirty=1;
		return 0;
	}
	public static int g_SetMatrix2(float[] g_m){
		g_SetMatrix(g_m[0],g_m[1],g_m[2],g_m[3],g_m[4],g_m[5]);
		return 0;
	}
	/**
	 * The value is kept in the context and also sent to the device, so the two stay in step.
	 * g_BeginRender uses 255 for full white.
	 */
	public static int g_SetColor(float g_r,float g_g,float g_b){
		g_context.m_color_r=g_r;
		g_context.m_color_g=g_g;
		g_context.m_color_b=g_b;
		g_renderDevice.SetColor(g_r,g_g,g_b);
		return 0;
	}
	public static int g_SetAlpha(float g_alpha){
		g_context.m_alpha=g_alpha;
		g_renderDevice.SetAlpha(g_alpha);
		return 0;
	}
	public static int g_SetBlend(int g_blend){
		g_context.m_blend=g_blend;
		g_renderDevice.SetBlend(g_blend);
		return 0;
	}
	public static int g_SetScissor(float g_x,float g_y,float g_width,float g_height){
		g_context.m_scissor_x=g_x;
		g_context.m_scissor_y=g_y;
		g_context.m_scissor_width=g_width;
		g_context.m_scissor_height=g_height;
		// The device receives the scissor truncated to whole pixels, while the context keeps the
		// float values.
		g_renderDevice.SetScissor((int)g_x,(int)g_y,(int)g_width,(int)g_height);
		return 0;
	}
	/**
	 * Resets all state at the start of each frame: empty matrix stack, identity matrix, white,
	 * opaque, blend 0 and a full-device scissor.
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
	 * Draw calls after this dereference a null device until the next g_BeginRender.
	 */
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static int g_Translate(float g_x,float g_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,g_x,g_y);
		return 0;
	}
	public static int g_Rotate(float g_rotation){
		// Takes degrees. Example: 90 gives ix=0, iy=-1, jx=1, jy=0.
		g_Transform((float)(Math.cos((g_rotation)*bb_std_lang.D2R)),(float)(-Math.sin((g_rotation)*bb_std_lang.D2R)),(float)(Math.sin((g_rotation)*bb_std_lang.D2R)),(float)(Math.cos((g_rotation)*bb_std_lang.D2R)),0.0f,0.0f);
		return 0;
	}
	public static int g_Scale(float g_x,float g_y){
		g_Transform(g_x,0.0f,0.0f,g_y,0.0f,0.0f);
		return 0;
	}
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
}
