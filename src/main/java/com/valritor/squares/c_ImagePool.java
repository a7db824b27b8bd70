package com.valritor.squares;

/**
 * Loads each image once: the same path (and key) gives the same c_Image.
 */
class c_ImagePool{
	c_StringMap2 m__images=new c_StringMap2().m_StringMap_new();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_key,int t_frames,int t_flags){
		c_Image t_image=m__images.p_Get(t_path+t_key);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			m__images.p_Set5(t_path+t_key,t_image);
		}
		return t_image;
	}
}
