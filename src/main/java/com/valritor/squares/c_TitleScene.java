/*
 * Builds the title screen from the global theme: a background, a tilted size-3 board with random
 * dots and shapes hidden, a settings cog, two mode buttons under a "select mode" label, and an ad
 * area. Touches are routed in order to the cog, then the mode buttons, then the ad area. If the ad
 * area fails to initialize, a repeating 500 ms timer retries it through p_onActionComplete until
 * it succeeds.
 */
package com.valritor.squares;

class c_TitleScene extends c_Scene implements c_IActionCallback
{
	c_Sprite m_settingsButton;
	c_ModeButton[] m_modeButtons;
	c_AdArea m_adArea;
	public c_TitleScene()
	{
		m_settingsButton = null;
		m_modeButtons = new c_ModeButton[2];
		m_adArea = null;
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Sprite t_bgSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,(c_Image.m_DefaultFlags)));
		t_bgSprite.p_setColor2(bb_manager_colors.g_theme.p_c("bgScene"));
		t_bgSprite.p_setSize(p_width(),p_height(),true,true);
		t_bgSprite.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bgSprite);
		// The board is 10% of the safe height, rotated 5 degrees, and centered 20% down the safe
		// area.
		c_Board t_board=(new c_Board()).m_Board_new(p_safeHeight()*0.1f,3,null,bb_manager_colors.g_theme,false);
		t_board.p_setAngle(5.0f);
		t_board.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.2f);
		p_addChild(t_board);
		int[][] t_dots=c_ArrayUtil3.m_createArray(3,3);
		for(int t_r=0;t_r<3;t_r=t_r+1){
			for(int t_c=0;t_c<3;t_c=t_c+1){
				t_dots[t_r][t_c]=(int)bb_random.g_Rnd3(5.0f);
			}
		}
		t_board.p_addDots(t_dots);
		t_board.p_showShapes(false);
		m_settingsButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cog.png","",1,(c_Image.m_DefaultFlags)));
		m_settingsButton.p_resizeBy2(p_safeHeight()*0.035f/m_settingsButton.p_height(),true,true);
		m_settingsButton.p_setAnchorPoint(1.0f,0.0f);
		m_settingsButton.p_setPosition(p_width()-p_safeHeight()*0.02f,p_safeTopY()+p_safeHeight()*0.02f);
		p_addChild(m_settingsButton);
		m_settingsButton.p_setColor2(bb_manager_colors.g_theme.p_c("smallSettingsButton"));
		// Buttons are 10% of the safe height tall and at most 4.5 times that wide, capped at 96%
		// of the width. Their centers sit 0.6 of a button height above and below the safe middle,
		// so a 100-high button pair leaves a 20 gap between the buttons.
		float t_h=p_safeHeight()*0.1f;
		float t_w=bb_math.g_Min2(4.5f*t_h,p_width()*0.96f);
		for(int t_i=0;t_i<=1;t_i=t_i+1){
			m_modeButtons[t_i]=(new c_ModeButton()).m_ModeButton_new(t_w,t_h,t_i);
			m_modeButtons[t_i].p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f-m_modeButtons[t_i].p_height()*0.6f+t_i*m_modeButtons[t_i].p_height()*1.2f);
			p_addChild(m_modeButtons[t_i]);
		}
		c_Label t_selectMode=(new c_Label()).m_Label_new(c_TextManager.m_selectMode[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_selectMode.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.035f/t_selectMode.p_height(),p_width()*0.8f/t_selectMode.p_width()),true,true);
		t_selectMode.p_setColor2(bb_manager_colors.g_theme.p_c("selectModeLabel"));
		t_selectMode.p_setAnchorPoint(0.5f,1.0f);
		// The label is placed from the top of the first button, so the buttons must be laid out
		// first.
		t_selectMode.p_setPosition(p_width()*0.5f,m_modeButtons[0].p_top()-t_selectMode.p_height());
		p_addChild(t_selectMode);
		m_adArea=(new c_AdArea()).m_AdArea_new(p_safeHeight()*0.45f,p_safeHeight()*0.2f);
		m_adArea.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.8f);
		p_addChild(m_adArea);
		// Retry timer with id 0, repeated; p_onActionComplete removes it once p_init returns true.
		if(!m_adArea.p_init()){
			p_addAction((new c_TimerAction()).m_TimerAction_new(500,0,this,true));
		}
		return this;
	}
	/**
	 * Only ids 0 and 1 are logged, but any id still starts a game scene.
	 */
	public final void p_startGame(int t_modeId){
		if(t_modeId==0){
			bb_firebase.g_firebaseClient.p_logEventSelectContent("Game mode","Best score");
		}else{
			if(t_modeId==1){
				bb_firebase.g_firebaseClient.p_logEventSelectContent("Game mode","Beat the clock");
			}
		}
		bb_director.g_replaceScene((new c_GameScene()).m_GameScene_new(t_modeId),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Back or escape input is always consumed here. The app exits only when
		// p_isBackPressed(false) also reports true.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The cog is tested before the mode buttons, with a margin of 2% of the safe height
			// passed to the hit test, so it wins any overlap.
			if(m_settingsButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),p_safeHeight()*0.02f,p_safeHeight()*0.02f)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_SettingsScene().m_SettingsScene_new("title"),true,true);
				return true;
			}
			for(int t_i=0;t_i<=1;t_i=t_i+1){
				if(m_modeButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_startGame(t_i);
					return true;
				}
			}
			if(m_adArea!=null){
				if(m_adArea.p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Called each time the retry timer fires; stopping it depends on p_init succeeding.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(m_adArea.p_init()){
			p_removeAction(t_action);
		}
	}
}
