/*
 * A pill-shaped on/off switch built from two end circles, a middle rectangle and a smaller knob
 * circle. setValue stores the flag and moves the knob to the right end when on or the left end
 * when off. applyTheme colours the track and knob from the theme. The constructor leaves the
 * switch off with its knob placed.
 */
package com.valritor.squares;

class c_ToggleWidget extends c_Node2d implements c_IThemable{
	c_Sprite[] m_circles=new c_Sprite[2];
	c_Sprite m_middle=null;
	c_Sprite m_knob=null;
	boolean m_on=false;
	public final void p_setValue(boolean on){
		m_on=on;
		if(m_on){
			// The knob centre sits half a height in from the end, concentric with the end circle:
			// width 100, height 40 gives x=80 when on and 20 when off.
			m_knob.p_setPosition(p_width()-p_height()*0.5f,p_height()*0.5f);
		}else{
			m_knob.p_setPosition(p_height()*0.5f,p_height()*0.5f);
		}
	}
	public final void p_toggle(){
		p_setValue(!m_on);
	}
	
	public final boolean p_isOn(){
		return m_on;
	}
	public final void p_applyTheme(c_ThemeData data){
		for(int i=0;i<=1;i=i+1){
			this.m_circles[i].p_setColor2(data.p_c("settingsToggleBg"));
		}
		m_middle.p_setColor2(data.p_c("settingsToggleBg"));
		m_knob.p_setColor2(data.p_c("settingsToggleKnob"));
	}
	public final c_ToggleWidget m_ToggleWidget_new(float width,float height){
		super.m_Node2d_new();
		p_setSize(width,height,true,true);
		for(int i=0;i<=1;i=i+1){
			this.m_circles[i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			this.m_circles[i].p_resizeBy2(height/this.m_circles[i].p_height(),true,true);
			// The anchor x equals i, so circle 0 is pinned by its left edge at x=0 and circle 1 by
			// its right edge at x=width. With width 100 and height 40 they cover 0..40 and
			// 60..100, and the 60-wide middle covers 20..80.
			this.m_circles[i].p_setAnchorPoint(i,0.5f);
			this.m_circles[i].p_setPosition(i*width,0.5f*height);
			p_addChild(this.m_circles[i]);
		}
		this.m_middle=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		this.m_middle.p_setSize(width-height,height,true,true);
		this.m_middle.p_setPosition(width*0.5f,height*0.5f);
		p_addChild(this.m_middle);
		this.m_knob=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		this.m_knob.p_resizeBy2((height*0.7f)/this.m_knob.p_height(),true,true);
		p_addChild(this.m_knob);
		// Setting true and then toggling runs setValue(false), which also gives the knob its first
		// position.
		this.m_on=true;
		p_toggle();
		p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	public final c_ToggleWidget m_ToggleWidget_new2(){
		super.m_Node2d_new();
		return this;
	}
}
