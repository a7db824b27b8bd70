package com.valritor.squares;

/**
 * Cross-promotion ad on the title screen: the icon on the left, the title and the wrapped text on
 * its right, an install button below. Empty until c_CPAdManager has chosen an ad.
 */
class c_AdArea extends c_Node2d{
	boolean m__ready=false;
	public final c_AdArea m_AdArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		return this;
	}
	public final boolean p_init(){
		if(m__ready){
			return true;
		}
		c_CPAdManager t_m=bb_cross_promotion.g_cpAdManager;
		if(t_m==null || !t_m.p_chooseNextAd()){
			return false;
		}
		float t_w=p_width();
		float t_h=p_height();
		int[] t_textColor=bb_manager_colors.g_theme.p_c("selectModeLabel");
		// The texts sit right of the icon square (0.7 of the height) and fill the rest of the width.
		float t_textX=t_h*0.75f;
		float t_textW=t_w-t_textX;
		String t_iconUrl=t_m.p_iconUrl();
		c_Image t_img=t_iconUrl.length()>0 ? bb_graphics.g_LoadImage(t_iconUrl,1,c_Image.m_DefaultFlags) : null;
		if(t_img!=null){
			c_Sprite t_icon=new c_Sprite().m_Sprite_new(t_img);
			t_icon.p_setSize(t_h*0.6f,t_h*0.6f,true,true);
			t_icon.p_setPosition(t_h*0.35f,t_h*0.35f);
			p_addChild(t_icon);
		}
		c_Label t_title=(new c_Label()).m_Label_new(t_m.p_adTitle(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_title.p_resizeBy2(bb_math.g_Min2(t_h*0.16f/t_title.p_height(),t_textW/t_title.p_width()),true,true);
		t_title.p_setColor2(t_textColor);
		t_title.p_setAnchorPoint(0.0f,0.0f);
		t_title.p_setPosition(t_textX,t_h*0.05f);
		p_addChild(t_title);
		c_Label t_text=(new c_Label()).m_Label_new(t_m.p_adText(),bb_uigraphics.g_smallFont,t_h*0.1f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,t_textW,0.0f,"");
		// Long texts shrink to fit the space above the button.
		if(t_text.p_height()>t_h*0.45f){
			t_text.p_resizeBy2(t_h*0.45f/t_text.p_height(),true,true);
		}
		t_text.p_setColor2(t_textColor);
		t_text.p_setAnchorPoint(0.0f,0.0f);
		t_text.p_setPosition(t_textX,t_h*0.25f);
		p_addChild(t_text);
		c_Sprite t_button=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_button.p_setSize(t_w*0.5f,t_h*0.24f,true,true);
		t_button.p_setColor2(bb_manager_colors.g_theme.p_c("continueButton"));
		t_button.p_setPosition(t_w*0.5f,t_h*0.86f);
		p_addChild(t_button);
		c_Label t_install=(new c_Label()).m_Label_new(c_UIText.m_install[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_install.p_resizeBy2(bb_math.g_Min2(t_h*0.15f/t_install.p_height(),t_w*0.45f/t_install.p_width()),true,true);
		t_install.p_setColor2(bb_manager_colors.g_theme.p_c("resultSceneButtonText"));
		t_install.p_setPosition(t_w*0.5f,t_h*0.86f);
		p_addChild(t_install);
		m__ready=true;
		return true;
	}
	/**
	 * A touch on the shown ad marks it clicked and opens its store page.
	 */
	public final boolean p_receiveInput(){
		if(!m__ready || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_CPAdManager t_m=bb_cross_promotion.g_cpAdManager;
		t_m.p_setAdClicked();
		bb_app.g_OpenUrl(bb_globals.g_marketUriBase[0]+t_m.p_appId());
		return true;
	}
}
