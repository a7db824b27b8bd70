/*
 * Draws a score bar whose fill shows the current score, with a thin mark, crown icon and number
 * label placed at the high score. The constructor stacks the icon row, the bar and the label row
 * with gaps between them and colours them from the global theme. setScore then sizes the fill and
 * places the mark, icon and labels.
 */
package com.valritor.squares;

class c_ProgressBarWithMark extends c_Node2d implements c_IThemable{
	float m_spacing=.0f;
	c_Sprite m_bg=null;
	c_Sprite m_fill=null;
	c_Sprite m_mark=null;
	c_Sprite m_icon=null;
	c_Label m_label=null;
	c_Label m_currentLabel=null;
	public final void p_applyTheme(c_ThemeData t_theme){
		m_bg.p_setColor2(t_theme.p_c("pbBg"));
		m_fill.p_setColor2(t_theme.p_c("pbFill"));
		m_mark.p_setColor2(t_theme.p_c("pbMark"));
		m_icon.p_setColor2(t_theme.p_c("pbCrown"));
		m_label.p_setColor2(t_theme.p_c("pbLabel"));
		if(m_currentLabel!=null){
			m_currentLabel.p_setColor2(t_theme.p_c("pbLabel"));
		}
	}
	public final c_ProgressBarWithMark m_ProgressBarWithMark_new(float t_width,float t_height,float t_iconSize,float t_labelHeight,boolean t_hasCurrentLabel){
		super.m_Node2d_new();
		// The gap is 30% of the label height, and the total height is bar + icon + label + two
		// gaps; for example bar 20, icon 30 and label 10 give a gap of 3 and a height of 66.
		m_spacing=t_labelHeight*0.3f;
		p_setSize(t_width,t_height+t_iconSize+t_labelHeight+m_spacing*2.0f,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_width,t_height,true,true);
		// Right-anchored, so when setScore narrows it, the background stays flush with the bar's
		// right end beside the fill, which grows from the left.
		m_bg.p_setAnchorPoint(1.0f,0.0f);
		m_bg.p_setPosition(t_width,t_iconSize+m_spacing);
		p_addChild(m_bg);
		m_fill=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_fill.p_setSize(t_width,t_height,true,true);
		m_fill.p_setAnchorPoint(0.0f,0.0f);
		m_fill.p_setPosition(0.0f,t_iconSize+m_spacing);
		p_addChild(m_fill);
		m_mark=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_mark.p_setSize(bb_math.g_Max2(c_UIGraphics.m_SAFE_HEIGHT()*0.005f,1.0f),t_height+m_spacing,true,true);
		p_addChild(m_mark);
		m_icon=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/crown.png","",1,c_Image.m_DefaultFlags));
		m_icon.p_resizeBy2(t_iconSize/m_icon.p_height(),true,true);
		m_icon.p_setAnchorPoint(0.5f,1.0f);
		p_addChild(m_icon);
		m_label=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_resizeBy2(t_labelHeight/m_label.p_height(),true,true);
		m_label.p_setAnchorPoint(0.5f,0.0f);
		p_addChild(m_label);
		if(t_hasCurrentLabel){
			m_currentLabel=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
			m_currentLabel.p_resizeBy2(t_labelHeight/m_currentLabel.p_height(),true,true);
			m_currentLabel.p_setAnchorPoint(0.5f,0.0f);
			p_addChild(m_currentLabel);
		}
		p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	public final c_ProgressBarWithMark m_ProgressBarWithMark_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setScore(int t_score,int t_highScore){
		// The mark, crown and high-score label show only for a positive high score.
		m_mark.p_visible2(t_highScore>0);
		m_icon.p_visible2(m_mark.p_visible());
		m_label.p_visible2(m_mark.p_visible());
		int t_max=bb_math.g_Max(t_score,t_highScore);
		// A score at or above the high score fills the whole bar and hides the background.
		if(t_max==t_score){
			m_bg.p_visible2(false);
			m_fill.p_setSize(p_width(),m_fill.p_height(),true,true);
		}else{
			m_bg.p_visible2(true);
			// The fill is the score's share of the larger value; for example score 30, high 60 and
			// width 200 give a fill of 100 and a background of 100.
			float t_fillWidth=(float)t_score/t_max*p_width();
			m_bg.p_setSize(p_width()-t_fillWidth,m_bg.p_height(),true,true);
			m_fill.p_setSize(t_fillWidth,m_fill.p_height(),true,true);
		}
		// With score 90, high 60 and width 200, the mark lands near 133, inside the full fill.
		float t_markX=(float)t_highScore/t_max*p_width();
		m_mark.p_setPosition(t_markX,m_fill.p_centerY());
		m_icon.p_setPosition(t_markX,m_fill.p_top()-m_spacing);
		m_label.p_setPosition(t_markX,m_fill.p_bottom()+m_spacing);
		m_label.p_setText(String.valueOf(t_highScore),"");
		if(m_currentLabel!=null){
			m_currentLabel.p_setText(String.valueOf(t_score),"");
			m_currentLabel.p_setPosition(m_fill.p_centerX(),m_label.p_y());
		}
	}
}
