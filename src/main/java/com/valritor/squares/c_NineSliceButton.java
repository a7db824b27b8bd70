package com.valritor.squares;

/**
 * A nine-slice with a label. p_setSize fits the label to labelHeight of the button's height
 * (and at most 90% of its width) and centres it at labelY of the height.
 */
class c_NineSliceButton extends c_NineSlice{
	c_Label m__label=null;
	float m__labelY=0.5f;
	float m__labelHeight=0.65f;
	public final c_NineSliceButton m_NineSliceButton_new(String t_text,c_BitmapFont t_font,int[] t_labelColor,int[] t_bgColor,c_Image t_skin,int[] t_slices,boolean t_rotateImage,float t_labelY,float t_labelHeight){
		super.m_NineSlice_new(t_skin,t_slices,t_rotateImage);
		m__labelY=t_labelY;
		m__labelHeight=t_labelHeight;
		p_setColor2(t_bgColor);
		m__label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		m__label.p_setColor2(t_labelColor);
		p_addChild(m__label);
		return this;
	}
	public final void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_moveChildren){
		super.p_setSize(t_width,t_height,false,false);
		m__label.p_resizeBy2(bb_math.g_Min2(t_height*m__labelHeight/m__label.p_height(),t_width*0.9f/m__label.p_width()),true,true);
		m__label.p_setPosition(t_width*0.5f,t_height*m__labelY);
	}
}
