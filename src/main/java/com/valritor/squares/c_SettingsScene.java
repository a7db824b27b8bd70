/*
 * Settings screen with a back chevron, a title, sound and shapes switches, and a horizontal
 * carousel of theme tiles. Tapping a tile other than the current theme loads it into the global
 * theme, saves it and re-themes this scene and each themable scene on the director's stack.
 * Leaving through a back key or the chevron logs the theme choice if it changed. The scene is then
 * replaced by a new title or result scene, chosen by the source name given at construction. Layout
 * uses fractions of the safe height measured from the safe top.
 */
package com.valritor.squares;

class c_SettingsScene extends c_Scene implements c_ICarouselCallback,c_IThemable{
	public final c_SettingsScene m_SettingsScene_new(String t_sourceScene){
		super.m_Scene_new();
		m_sourceScene=t_sourceScene;
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_backButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/chevron_left.png","",1,c_Image.m_DefaultFlags));
		// The chevron is 3.5% of the safe height tall, and its top-left corner sits 2% of the safe
		// height in from the left edge and below the safe top.
		m_backButton.p_resizeBy2((p_safeHeight()*0.035f)/m_backButton.p_height(),true,true);
		m_backButton.p_setAnchorPoint(0.0f,0.0f);
		m_backButton.p_setPosition(p_safeHeight()*0.02f,p_safeTopY()+p_safeHeight()*0.02f);
		p_addChild(m_backButton);
		m_settingsTitle=new c_Label().m_Label_new(c_UIText.m_settings[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title is 1.5 times the chevron height and centred vertically on it.
		m_settingsTitle.p_resizeBy2((m_backButton.p_height()*1.5f)/m_settingsTitle.p_height(),true,true);
		m_settingsTitle.p_setPosition(p_width()*0.5f,m_backButton.p_centerY());
		p_addChild(m_settingsTitle);
		// Each switch is 30% of the safe height wide, capped at 80% of the screen width.
		m_soundSwitch=new c_SoundSwitch().m_SoundSwitch_new(bb_math.g_Min2(p_safeHeight()*0.3f,p_width()*0.8f),p_safeHeight()*0.1f);
		m_soundSwitch.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.2f);
		p_addChild(m_soundSwitch);
		m_shapesSwitch=new c_ShapesSwitch().m_ShapesSwitch_new(bb_math.g_Min2(p_safeHeight()*0.3f,p_width()*0.8f),p_safeHeight()*0.1f);
		m_shapesSwitch.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.325f);
		p_addChild(m_shapesSwitch);
		m_colorsTitle=new c_Label().m_Label_new(c_TextManager.m_colors[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_colorsTitle.p_resizeBy2(m_settingsTitle.p_height()/m_colorsTitle.p_height(),true,true);
		m_colorsTitle.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		p_addChild(m_colorsTitle);
		float t_tileHeight=p_safeHeight()*0.15f;
		float t_tileWidth=t_tileHeight*1.5f;
		float t_allTilesWidth=bb_std_lang.length(bb_manager_colors.g_AVAILABLE_THEMES)*t_tileWidth;
		// For example, a safe height of 1000 gives tiles 150 high and 225 wide; six themes would
		// need 1350, so a 1080-wide screen caps the carousel at 1080-56.25=1023.75, centred
		// horizontally.
		float t_carouselWidth=bb_math.g_Min2(t_allTilesWidth,p_width()-0.25f*t_tileWidth);
		m_themeSwitch=new c_Carousel().m_Carousel_new(0,this,t_carouselWidth,t_tileHeight,false);
		m_themeSwitch.p_setAnchorPoint(0.0f,0.0f);
		m_themeSwitch.p_setPosition((p_width()-t_carouselWidth)*0.5f,m_colorsTitle.p_bottom()+0.5f*t_tileHeight);
		p_addChild(m_themeSwitch);
		// One 3x3 grid of truncated random values from g_Rnd3(5) is shared by every tile, so all
		// previews use the same pattern.
		int[][] t_previewThemeColorIndexes=c_ArrayUtil3.m_createArray(3,3);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			for(int t_j=0;t_j<3;t_j=t_j+1){
				t_previewThemeColorIndexes[t_i][t_j]=(int)bb_random.g_Rnd3(5.0f);
			}
		}
		String[] t_themes=bb_manager_colors.g_AVAILABLE_THEMES;
		int t_themeIndex=0;
		while(t_themeIndex<bb_std_lang.length(t_themes)){
			String t_theme=t_themes[t_themeIndex];
			t_themeIndex=t_themeIndex+1;
			c_ThemeTile t_cell=new c_ThemeTile().m_ThemeTile_new(t_tileWidth,t_tileHeight,t_theme,t_previewThemeColorIndexes);
			m_themeSwitch.p_addTile(t_cell);
		}
		p_ensureSelectedThemeVisible();
		p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	/**
	 * Compares the selected tile's left and right scene x with the carousel's edges and adds
	 * whichever overflow applies to the scroll position. For example, a tile left at 20 with the
	 * carousel left at 50 adds 30. It relies on p_getSelectedThemeTile finding a tile for the
	 * current theme.
	 */
	public final void p_ensureSelectedThemeVisible(){
		c_ThemeTile t_selectedTile=p_getSelectedThemeTile();
		float t_leftXOverflow=m_themeSwitch.p_left()-t_selectedTile.p_toScene(0.0f,0.0f).m_x;
		float t_rightXOverflow=m_themeSwitch.p_right()-t_selectedTile.p_toScene(t_selectedTile.p_width(),0.0f).m_x;
		if(t_leftXOverflow>0.0f){
			m_themeSwitch.p_setScrollPosition(m_themeSwitch.p_getScrollPosition()+t_leftXOverflow);
		}else if(t_rightXOverflow<0.0f){
			m_themeSwitch.p_setScrollPosition(m_themeSwitch.p_getScrollPosition()+t_rightXOverflow);
		}
	}
	public final c_SettingsScene m_SettingsScene_new2(){
		super.m_Scene_new();
		return this;
	}
	c_Sprite m_bg=null;
	c_Sprite m_backButton=null;
	c_Label m_settingsTitle=null;
	c_SoundSwitch m_soundSwitch=null;
	c_ShapesSwitch m_shapesSwitch=null;
	c_Label m_colorsTitle=null;
	c_Carousel m_themeSwitch=null;
	public final c_ThemeTile p_getSelectedThemeTile(){
		// Tiles are matched to the current theme by file name; null is returned when none matches.
		for(int t_i=0;t_i<m_themeSwitch.m_tiles.p_Size();t_i=t_i+1){
			c_ThemeTile t_th=bb_std_lang.as(c_ThemeTile.class,m_themeSwitch.m_tiles.p_Get2(t_i));
			if(bb_manager_colors.g_theme.m_themeFile.compareTo(t_th.m_themeFile)==0){
				return t_th;
			}
		}
		return null;
	}
	String m_sourceScene="";
	public final void p_exitScene(){
		if(m_userHasChangedTheme){
			bb_firebase.g_firebaseClient.p_logEventSelectContent("Theme chosen",bb_manager_colors.g_theme.m_themeFile);
		}
		// Any source name other than "title" or "result" leaves this scene in place.
		if(m_sourceScene.compareTo("title")==0){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}else{
			if(m_sourceScene.compareTo("result")==0){
				bb_director.g_replaceScene(new c_ResultScene().m_ResultScene_new(""),true,true);
			}
		}
	}
	@Override
	public final void p_applyTheme(c_ThemeData t_theme){
		m_bg.p_setColor2(t_theme.p_c("bgScene"));
		m_backButton.p_setColor2(t_theme.p_c("backButton"));
		m_settingsTitle.p_setColor2(t_theme.p_c("settingsTitleLabel"));
		m_colorsTitle.p_setColor2(t_theme.p_c("settingsTitleLabel"));
		m_shapesSwitch.p_applyTheme(t_theme);
		m_soundSwitch.p_applyTheme(t_theme);
		for(int t_i=0;t_i<m_themeSwitch.m_tiles.p_Size();t_i=t_i+1){
			c_ThemeTile t_th=bb_std_lang.as(c_ThemeTile.class,m_themeSwitch.m_tiles.p_Get2(t_i));
			t_th.p_applyTheme(t_theme);
		}
	}
	public final void p_onShapesSwitched(){
		c_IEnumerator t_e=m_themeSwitch.m_tiles.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_ThemeTile t_th=bb_std_lang.as(c_ThemeTile.class,t_e.p_NextObject());
			t_th.p_onShapesSwitched();
		}
	}
	/**
	 * Handling order: scene-level receivers first, then back keys, then the carousel, then touches
	 * on the chevron and the switches. Each path handled here plays sound 0.
	 */
	@Override
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}else{
			// escape key, joystick back button or the system back button
			if(bb_input.g_KeyHit(27)!=0 || (bb_input.g_JoyHit(6,0)!=0) || (bb_director.g_activity.p_isBackPressed(false))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_exitScene();
				return true;
			}
			if(m_themeSwitch.p_receiveInput()){
				return true;
			}
			if(bb_input.g_TouchHit(0)!=0){
				// The hit test adds margins so the narrow chevron is easier to tap: half the
				// difference between its height and width plus 2% of the safe height, and 2% of
				// the safe height.
				if(m_backButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),(m_backButton.p_height()-m_backButton.p_width())*0.5f+p_safeHeight()*0.02f,p_safeHeight()*0.02f)){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_exitScene();
					return true;
				}
				if(m_soundSwitch.p_receiveInput()){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					return true;
				}
				if(m_shapesSwitch.p_receiveInput()){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					return true;
				}
			}
		}
		return false;
	}
	boolean m_userHasChangedTheme=false;
	@Override
	public final void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY){
		c_ThemeTile t_cell=bb_std_lang.as(c_ThemeTile.class,t_tile);
		c_ThemeTile t_oldSelectedCell=p_getSelectedThemeTile();
		// Tapping the theme that is already active does nothing, not even a sound.
		if(bb_manager_colors.g_theme.m_themeFile.compareTo(t_cell.m_themeFile)==0){
			return;
		}
		m_userHasChangedTheme=true;
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		if(t_oldSelectedCell!=null){
			t_oldSelectedCell.p_setSelected(false);
		}
		t_cell.p_setSelected(true);
		// The global theme is cleared and reloaded from the tile's file, then recorded through
		// c_Data and saved.
		bb_manager_colors.g_theme.p_clear();
		bb_manager_colors.g_theme.p_loadTheme(t_cell.m_themeFile);
		c_Data.m_setTheme(t_cell.m_themeFile);
		c_Data.m_saveData(false);
		p_ensureSelectedThemeVisible();
		p_applyTheme(bb_manager_colors.g_theme);
		// Every themable scene on the director's stack is re-themed as well, not only this one.
		for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
			c_IThemable t_th=bb_std_lang.as(c_IThemable.class,bb_director.g_sceneStack.p_Get2(t_i));
			if(t_th!=null){
				t_th.p_applyTheme(bb_manager_colors.g_theme);
			}
		}
	}
}
