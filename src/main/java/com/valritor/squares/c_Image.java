package com.valritor.squares;

/**
 * An image: frames cut from one surface, drawn relative to the handle m_tx,m_ty.
 * Flag 65536 marks a single frame that covers the whole surface (bb_graphics then draws the
 * surface without a source rectangle).
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	float m_tx;
	float m_ty;
	int m_flags;
	c_Frame[] m_frames;
	public final c_Image m_Image_new(){
		return this;
	}
	/**
	 * nframes frames side by side across the surface.
	 */
	public final c_Image p_Init(gxtkSurface t_surf,int t_nframes,int t_flags){
		m_surface=t_surf;
		m_flags=t_flags;
		m_width=t_surf.Width()/t_nframes;
		m_height=t_surf.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_i*m_width,0);
		}
		if(t_nframes==1){
			m_flags|=65536;
		}
		return this;
	}
	/**
	 * nframes frames of iw x ih from x,y in the source rectangle, left to right, then down a row.
	 */
	public final c_Image p_Init2(gxtkSurface t_surf,int t_x,int t_y,int t_iw,int t_ih,int t_nframes,int t_flags,c_Image t_src,int t_srcx,int t_srcy,int t_srcw,int t_srch){
		m_surface=t_surf;
		m_flags=t_flags;
		m_width=t_iw;
		m_height=t_ih;
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			if(t_x+t_iw>t_srcw){
				t_x=0;
				t_y+=t_ih;
			}
			m_frames[t_i]=new c_Frame().m_Frame_new(t_srcx+t_x,t_srcy+t_y);
			t_x+=t_iw;
		}
		if(t_nframes==1 && t_iw==t_surf.Width() && t_ih==t_surf.Height()){
			m_flags|=65536;
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return m_frames.length;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
}
