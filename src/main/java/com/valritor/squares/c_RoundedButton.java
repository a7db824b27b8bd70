/*
 * Builds a button from rounded rectangles and a label: an optional border shape, a background
 * shape, then the text on top. p_setText2 rescales the label to fit the button after every text
 * change, and p_setTextColor recolours it later.
 */
package com.valritor.squares;

class c_RoundedButton extends c_Node2d{
	public final c_RoundedButton m_RoundedButton_new(float w,float h,String txt,c_BitmapFont fnt,int[] txtCol,int[] bgCol,int[] borderCol,float corner){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		// The border is added only for a three-element colour, and before the background so the
		// background sits over it; centring it at 0.55 of the height leaves a strip of it visible
		// below.
		if(bb_std_lang.length(borderCol)==3){
			c_RoundedRectangle t_borderRect=new c_RoundedRectangle().m_RoundedRectangle_new(w,h,h*corner,borderCol,false);
			t_borderRect.p_setPosition(w*0.5f,h*0.55f);
			p_addChild(t_borderRect);
		}
		m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(w,h,h*corner,bgCol,false);
		m_bg.p_setPosition(w*0.5f,h*0.5f);
		p_addChild(m_bg);
		m_lbl=new c_Label().m_Label_new("",fnt,1.0f,1,false,false,0.0f,0.0f,"");
		p_setText2(txt);
		m_lbl.p_setPosition(w*0.5f,h*0.54f);
		// The label colour is set only for a three-element colour other than white.
		if(bb_std_lang.length(txtCol)==3 && !c_ArrayUtil3.m_areEqual(txtCol,c_UIGraphics.m_COLOR_WHITE)){
			m_lbl.p_setColor2(txtCol);
		}
		p_addChild(m_lbl);
		return this;
	}
	c_RoundedRectangle m_bg=null;
	c_Label m_lbl=null;
	public final void p_setText2(String txt){
		m_lbl.p_setText(txt,"");
		float t_heightScale=1.0f;
		float t_maxTextHeight=p_height()*0.8f;
		float t_maxTextWidth=p_width()*0.9f;
		// The smaller of the two ratios keeps the label within 80% of the height and 90% of the
		// width. For example, a 100x50 button with a 40x20 label gives 40/20=2 and 90/40=2.25, so
		// the label is doubled.
		t_heightScale=t_maxTextHeight/m_lbl.p_height();
		float t_scale=bb_math.g_Min2(t_heightScale,t_maxTextWidth/m_lbl.p_width());
		m_lbl.p_resizeBy2(t_scale,true,true);
	}
	public final void p_setTextColor(int[] c){
		if(bb_std_lang.length(c)==0){
			m_lbl.p_clearColor();
		}else{
			m_lbl.p_setColor2(c);
		}
	}
	public final c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
