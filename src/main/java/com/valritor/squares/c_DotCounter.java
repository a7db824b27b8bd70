package com.valritor.squares;

class c_DotCounter extends c_Node2d implements c_IThemable{
	int m_colorId;
	c_Sprite m_dot;
	c_Label m_counter;
	public c_DotCounter(){
		super();
		m_colorId=0;
		m_dot=null;
		m_counter=null;
	}
	public final void p_applyTheme(c_ThemeData t_theme){
		m_dot.p_setColor2(t_theme.p_c("dot"+String.valueOf(m_colorId)));
		m_counter.p_setColor2(t_theme.p_c("dotCounterText"));
	}
	public final c_DotCounter m_DotCounter_new(float t_width,float t_height,int t_colorId,int t_initCount){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_colorId=t_colorId;
		m_dot=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png",
			"",1,c_Image.m_DefaultFlags)));
		m_dot.p_setSize(t_height,t_height,true,true);
		// With anchor (1,0) at x = width/2, the square's right edge sits at the node's center, and
		// the label starts 10% of the square's width past it.
		m_dot.p_setAnchorPoint(1.0f,0.0f);
		m_dot.p_setPosition(t_width*0.5f,0.0f);
		p_addChild(m_dot);
		m_counter=(new c_Label().m_Label_new(String.valueOf(t_initCount),bb_.g_thinFont,1.0f,
			1,false,false,0.0f,0.0f,""));
		// Scales the label so its height matches the counter's height.
		m_counter.p_resizeBy2(t_height/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		p_addChild(m_counter);
		// The label's anchor y is 0.5, so y = 52% of the height centers it just below the middle.
		m_counter.p_setPosition(m_dot.p_right()+m_dot.p_width()*0.1f,t_height*0.52f);
		p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	public final c_DotCounter m_DotCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setCount(int t_count){
		if(t_count<0){
			t_count=0;
		}
		m_counter.p_setText(String.valueOf(t_count),"");
		if(t_count==0){
			m_dot.p_setAlpha(0.25f,true);
			m_counter.p_setAlpha(0.25f,true);
		}else{
			m_dot.p_setAlpha(1.0f,true);
			m_counter.p_setAlpha(1.0f,true);
		}
	}
}
