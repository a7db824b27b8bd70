/*
 * A scene node that draws an image, optionally tinted, mirrored and showing one frame, with its
 * child nodes drawn afterwards in its local space. The node's size sets the image scale: p_setSize
 * stores the width and height divided by the image's size. p_setImage resets the size to the
 * image's own. Colour changes set the director's invalidated flag while the sprite is visible.
 */
package com.valritor.squares;

class c_Sprite extends c_Node2d
{
	c_Image m__image;
	float m__imgScaleX;
	float m__imgScaleY;
	int m__firstFrame;
	float m__frameDelay;
	boolean m__isLooping;
	boolean m__mustRestoreOriginal;
	boolean m__hasCustomColor;
	int[] m__color;
	boolean m_mirrorX;
	boolean m_mirrorY;
	int m__frameIndex;
	public final void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_moveChildren){
		super.p_setSize(t_width,t_height,t_resizeChildren,t_moveChildren);
		if(m__image!=null){
			// For example, a 100 px wide image set to width 50 gets an x scale of 0.5; with no
			// image the scales keep their old values.
			m__imgScaleX=t_width/m__image.p_Width();
			m__imgScaleY=t_height/m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_image,boolean t_resizeChildren,boolean t_moveChildren){
		m__image=t_image;
		p_setSize(t_image.p_Width(),t_image.p_Height(),t_resizeChildren,t_moveChildren);
	}
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final void p_setFPS(float t_fps){
		// The delay is in milliseconds per frame, so 20 fps gives 50; an fps of 0 gives an
		// infinite float rather than an error.
		m__frameDelay=1000.0f/t_fps;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_image,float t_fps,int t_firstFrame,boolean t_isLooping,boolean t_mustRestoreOriginal){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		m__firstFrame=t_firstFrame;
		p_setFPS(t_fps);
		m__isLooping=t_isLooping;
		m__mustRestoreOriginal=t_mustRestoreOriginal;
		return this;
	}
	public c_Sprite(){
		super();
		m__image=null;
		m__imgScaleX=1.0f;
		m__imgScaleY=1.0f;
		m__firstFrame=0;
		m__frameDelay=.0f;
		m__isLooping=true;
		m__mustRestoreOriginal=false;
		m__hasCustomColor=false;
		m__color=new int[3];
		m_mirrorX=false;
		m_mirrorY=false;
		m__frameIndex=0;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_clearColor(){
		// p_setColor always sets the custom-colour flag, so the flag is cleared after the reset to
		// white.
		p_setColor(255,255,255);
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_color){
		// Any array whose length is not 3 removes the tint instead of setting one.
		if(bb_std_lang.length(t_color)==3){
			p_setColor(t_color[0],t_color[1],t_color[2]);
		}else{
			p_clearColor();
		}
	}
	public final c_Image p_image(){
		return m__image;
	}
	public final void p_draw(){
		if(p_visible()){
			bb_graphics.g_PushMatrix();
			// The previous alpha is restored at the end, so this sprite's alpha does not carry
			// over to later draws.
			float t_previousAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Rotate(p_angle());
			if(m_mirrorX || m_mirrorY){
				// mirror around the sprite's centre
				bb_graphics.g_PushMatrix();
				// This is the offset from the anchor to the centre; for example, width 100 with
				// anchor 0 gives 50.
				float t_ax=p_width()*(0.5f-p_anchorX());
				float t_ay=p_height()*(0.5f-p_anchorY());
				bb_graphics.g_Translate(t_ax,t_ay);
				if(m_mirrorX){
					// The mirrorX matrix negates y coordinates, and the mirrorY matrix negates x
					// coordinates.
					bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
				}
				if(m_mirrorY){
					bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
				}
				bb_graphics.g_Translate(-t_ax,-t_ay);
			}
			// The handle is set on every draw so the anchor point lands at the node's position;
			// anchor 0.5 on a 64 px image puts it at 32.
			m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
			}
			bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
			if(m__hasCustomColor){
				// The colour is reset to white so later draws are not tinted.
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			if(m_mirrorX || m_mirrorY){
				// The mirror matrix is popped before children are drawn, so children are never
				// mirrored.
				bb_graphics.g_PopMatrix();
			}
			// Moves the origin to the node's top-left corner, so child positions are relative to
			// that corner.
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			bb_graphics.g_SetAlpha(t_previousAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
}
