package com.valritor.squares;

/**
 * A title-screen button that starts game mode t_modeId, labelled in the bold font.
 */
class c_ModeButton extends c_RoundedButton{
	public final c_ModeButton m_ModeButton_new(float t_w,float t_h,int t_modeId){
		c_ThemeData t_theme=bb_manager_colors.g_theme;
		super.m_RoundedButton_new(t_w,t_h,c_TextManager.m_modeButtonText[bb_director.g_uiLanguageId][t_modeId],bb_uigraphics.g_boldFont,t_theme.p_c("modeButtonText"),t_theme.p_c("modeButton"),t_theme.p_c("modeButtonBorder"),0.25f);
		return this;
	}
}
