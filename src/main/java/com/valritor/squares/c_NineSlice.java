package com.valritor.squares;

/**
 * A node drawn as an image cut in nine by slices {left, top, right, bottom} (source pixels): the
 * corners keep their size (shrunk together when the node is smaller than they are), the edges and
 * middle stretch. The tint colours the image only, not the children.
 */
class c_NineSlice extends c_Node2d{
	c_Image m__skin=null;
	int[] m__slices=null;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	public final c_NineSlice m_NineSlice_new(c_Image t_skin,int[] t_slices,boolean t_rotateImage){
		super.m_Node2d_new();
		m__skin=t_skin;
		m__slices=t_slices;
		return this;
	}
	public final c_NineSlice m_NineSlice_new3(){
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
	public final void p_setColor2(int[] t_color){
		m__hasCustomColor=bb_std_lang.length(t_color)==3;
		if(m__hasCustomColor){
			p_setColor(t_color[0],t_color[1],t_color[2]);
		}
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_draw(){
		if(p_visible() && m__skin!=null){
			bb_graphics.g_PushMatrix();
			float t_alpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Rotate(p_angle());
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			if(m__hasCustomColor){
				bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
			}
			// The image is shared with sprites, which move its handle.
			m__skin.p_SetHandle(0.0f,0.0f);
			int t_sw=m__skin.p_Width();
			int t_sh=m__skin.p_Height();
			float t_k=bb_math.g_Min2(1.0f,bb_math.g_Min2(p_width()/(float)(m__slices[0]+m__slices[2]),p_height()/(float)(m__slices[1]+m__slices[3])));
			int[] t_sx={0,m__slices[0],t_sw-m__slices[2],t_sw};
			int[] t_sy={0,m__slices[1],t_sh-m__slices[3],t_sh};
			float[] t_dx={0.0f,m__slices[0]*t_k,p_width()-m__slices[2]*t_k,p_width()};
			float[] t_dy={0.0f,m__slices[1]*t_k,p_height()-m__slices[3]*t_k,p_height()};
			for(int t_i=0;t_i<3;t_i=t_i+1){
				for(int t_j=0;t_j<3;t_j=t_j+1){
					int t_w=t_sx[t_i+1]-t_sx[t_i];
					int t_h=t_sy[t_j+1]-t_sy[t_j];
					if(t_w>0 && t_h>0){
						bb_graphics.g_DrawImageRect2(m__skin,t_dx[t_i],t_dy[t_j],t_sx[t_i],t_sy[t_j],t_w,t_h,0.0f,(t_dx[t_i+1]-t_dx[t_i])/(float)t_w,(t_dy[t_j+1]-t_dy[t_j])/(float)t_h,0);
					}
				}
			}
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			bb_graphics.g_SetAlpha(t_alpha);
			bb_graphics.g_PopMatrix();
		}
		super.p_draw();
	}
}
