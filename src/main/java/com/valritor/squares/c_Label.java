package com.valritor.squares;

import java.util.ArrayList;

/**
 * Text in a bitmap font at one uniform scale. Its size is the widest line and the lines' height
 * (with the font's vertical kerning between lines) times the scale; an empty text is one line
 * high. Align 1 puts the lines at the left, 2 in the middle. A max width above 0
 * (in scaled pixels) wraps the text at spaces.
 */
class c_Label extends c_Node2d{
	c_BitmapFont m__font=null;
	float m__scale=1.0f;
	int m__align=1;
	float m__maxWidth=0.0f;
	ArrayList<String> m__lines=new ArrayList<String>();
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_maxWidth,float t_maxHeight,String t_s){
		super.m_Node2d_new();
		m__font=t_font;
		m__scale=t_scale;
		m__align=t_align;
		m__maxWidth=t_maxWidth;
		p_setText(t_text,t_s);
		return this;
	}
	/**
	 * Keeps the scale, position and anchor; the size follows the new text.
	 */
	public final void p_setText(String t_text,String t_s){
		m__lines.clear();
		float t_limit=m__maxWidth/m__scale;
		float t_w=0.0f;
		for(String t_para : t_text.split("\n",-1)){
			String t_line="";
			for(String t_word : t_para.split(" ",-1)){
				String t_next=t_line.length()==0 ? t_word : t_line+" "+t_word;
				if(m__maxWidth>0.0f && t_line.length()>0 && m__font.p_lineWidth(t_next)>t_limit){
					m__lines.add(t_line);
					t_next=t_word;
				}
				t_line=t_next;
			}
			m__lines.add(t_line);
		}
		for(String t_line : m__lines){
			t_w=bb_math.g_Max2(t_w,m__font.p_lineWidth(t_line));
		}
		int t_n=m__lines.size();
		m__width=t_w*m__scale;
		m__height=((float)(t_n*m__font.p_GetFontHeight())+(float)(t_n-1)*m__font.m__kerning.m_y)*m__scale;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * The new scale follows the height, since an empty text has no width.
	 */
	public final void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_moveChildren){
		if(p_height()>0.0f){
			m__scale*=t_height/p_height();
		}
		super.p_setSize(t_width,t_height,t_resizeChildren,t_moveChildren);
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
		if(bb_std_lang.length(t_color)==3){
			p_setColor(t_color[0],t_color[1],t_color[2]);
		}else{
			p_clearColor();
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_draw(){
		if(p_visible()){
			bb_graphics.g_PushMatrix();
			float t_alpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Rotate(p_angle());
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			bb_graphics.g_Scale(m__scale,m__scale);
			if(m__hasCustomColor){
				bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
			}
			float t_w=p_width()/m__scale;
			for(int t_i=0;t_i<m__lines.size();t_i=t_i+1){
				String t_line=m__lines.get(t_i);
				float t_free=t_w-m__font.p_lineWidth(t_line);
				float t_x=m__align==2 ? t_free*0.5f : 0.0f;
				m__font.p_drawLine(t_line,t_x,(float)t_i*((float)m__font.p_GetFontHeight()+m__font.m__kerning.m_y));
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
