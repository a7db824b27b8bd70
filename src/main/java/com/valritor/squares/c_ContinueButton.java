/*
 * Builds a nine-slice button that shows a themed label and, below it, a currency counter that
 * displays the continue cost. Both use the same text colour.
 */
package com.valritor.squares;

class c_ContinueButton extends c_NineSlice{
	c_Label m_lbl=null;
	c_CurrencyCounter m_currencyCounter=null;
	public final c_ContinueButton m_ContinueButton_new(float t_width,float t_height,c_Image t_skin,int[] t_borders,boolean t_rotateImage){
		super.m_NineSlice_new(t_skin,t_borders,t_rotateImage);
		this.p_setSize(t_width,t_height,true,true);
		this.p_setColor2(bb_manager_colors.g_theme.p_c("continueButton"));
		int[] t_fontColor=bb_manager_colors.g_theme.p_c("resultSceneButtonText");
		m_lbl=(new c_Label()).m_Label_new(c_TextManager.m_getMoreTime[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,.0f,.0f,"");
		m_lbl.p_setColor2(t_fontColor);
		// Scales the label to fit within 80% of the width and 60% of the height. For example, a
		// 400x50 label on a 300x100 button gets min(0.6, 1.2) = 0.6.
		m_lbl.p_resizeBy2(bb_math.g_Min2(t_width*0.8f/m_lbl.p_width(),t_height*0.6f/m_lbl.p_height()),true,true);
		m_lbl.p_setPosition(t_width*0.5f,t_height*0.35f);
		this.p_addChild(m_lbl);
		m_currencyCounter=(new c_CurrencyCounter()).m_CurrencyCounter_new(t_height*0.35f,c_CurrencyManager.m_CONTINUE_COST,t_fontColor,t_fontColor,bb_.g_thinFont);
		m_currencyCounter.p_setPosition(t_width*0.5f,t_height*0.75f);
		this.p_addChild(m_currencyCounter);
		return this;
	}
	public final c_ContinueButton m_ContinueButton_new2(){
		super.m_NineSlice_new3();
		return this;
	}
}
