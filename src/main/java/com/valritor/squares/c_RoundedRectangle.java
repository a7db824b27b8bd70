/*
 * Draws a rounded rectangle of the given size from white sprites that are tinted by one colour.
 * Two overlapping bars form a cross, and circles of diameter 2*corner fill the corners. With
 * topRounded only the two top corners get circles, and the full-width bar reaches the bottom edge,
 * leaving square bottom corners. p_setColor2 tints every piece together.
 */
package com.valritor.squares;

class c_RoundedRectangle extends c_Node2d{
	public final c_RoundedRectangle m_RoundedRectangle_new(float w,float h,float corner,int[] col,boolean topRounded){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// The first bar is full height but narrowed by one corner radius on each side; for
		// example, w=100, h=40 and corner=10 give an 80x40 bar.
		m_bg[0].p_setSize(w-2.0f*corner,h,true,true);
		m_bg[0].p_setPosition(w*0.5f,h*0.5f);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// With topRounded the full-width bar is anchored at its bottom centre on the bottom edge
		// and shortened by only one radius, so it fills the bottom corners.
		if(topRounded){
			m_bg[1].p_setSize(w,h-corner,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(w*0.5f,h);
		}else{
			// Otherwise it is shortened by 2*corner, 100x20 in the example, leaving the four
			// corners to the circles.
			m_bg[1].p_setSize(w,h-2.0f*corner,true,true);
			m_bg[1].p_setPosition(w*0.5f,h*0.5f);
		}
		p_addChild(m_bg[1]);
		if(topRounded){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// corner circle centres: top-left, top-right, bottom-right, bottom-left
		float[] t_cx=new float[]{corner,w-corner,w-corner,corner};
		float[] t_cy=new float[]{corner,corner,h-corner,h-corner};
		// When only two circles are allocated, the loop uses the first two centres, top-left and
		// top-right.
		for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i=t_i+1){
			m_circles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			m_circles[t_i].p_setSize(2.0f*corner,2.0f*corner,true,true);
			m_circles[t_i].p_setPosition(t_cx[t_i],t_cy[t_i]);
			p_addChild(m_circles[t_i]);
		}
		p_setColor2(col);
		return this;
	}
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final void p_setColor2(int[] col){
		// Any other colour, including white or a wrong-length array, leaves the sprites as they
		// were.
		if(bb_std_lang.length(col)==3 && !c_ArrayUtil3.m_areEqual(c_UIGraphics.m_COLOR_WHITE,col)){
			for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i=t_i+1){
				m_bg[t_i].p_setColor2(col);
			}
			for(int t_i2=0;t_i2<bb_std_lang.length(m_circles);t_i2=t_i2+1){
				m_circles[t_i2].p_setColor2(col);
			}
		}
	}
}
