/*
 * Lays out a currency icon followed by a count label, with both centred vertically within the
 * given height. The node's width follows the right edge of the label, so p_setCount resizes the
 * node whenever the text changes length.
 */
package com.valritor.squares;

class c_CurrencyCounter extends c_Node2d{
	c_Sprite m_icon=null;
	c_Label m_lbl=null;
	public final void p_setColors2(int[] t_iconColor,int[] t_textColor){
		m_icon.p_setColor2(t_iconColor);
		m_lbl.p_setColor2(t_textColor);
	}
	public final c_CurrencyCounter m_CurrencyCounter_new(float t_height,int t_startCount,int[] t_iconColor,int[] t_textColor,c_BitmapFont t_font){
		super.m_Node2d_new();
		m_icon=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/shape_gem.png","",1,c_Image.m_DefaultFlags));
		// The icon is 70% of the height. For example, a height of 40 gives an icon 28 tall.
		m_icon.p_resizeBy2(t_height*0.7f/m_icon.p_height(),true,true);
		m_icon.p_setAnchorPoint(0.0f,0.5f);
		m_icon.p_setPosition(0.0f,t_height*0.5f);
		this.p_addChild(m_icon);
		m_lbl=(new c_Label()).m_Label_new(String.valueOf(t_startCount),t_font,1.0f,1,false,false,.0f,.0f,"");
		m_lbl.p_resizeBy2(t_height/m_lbl.p_height(),true,true);
		m_lbl.p_setAnchorPoint(0.0f,0.5f);
		// Leaves a gap of 10% of the icon's width between the icon and the text.
		m_lbl.p_setPosition(m_icon.p_right()+m_icon.p_width()*0.1f,t_height*0.5f);
		this.p_addChild(m_lbl);
		this.p_setSize(m_lbl.p_right(),t_height,false,false);
		this.p_setColors2(t_iconColor,t_textColor);
		return this;
	}
	public final c_CurrencyCounter m_CurrencyCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setCount(int t_count){
		m_lbl.p_setText(String.valueOf(t_count),"");
		// Widens or narrows the node to the new text so that callers that centre it stay aligned.
		this.p_setSize(m_lbl.p_right(),this.p_height(),false,false);
	}
}
