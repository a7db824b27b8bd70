/*
 * Builds the end-of-round screen and handles its taps. The constructor reads the shared game state
 * and currency balance to choose between a continue button and a start-over/new-game button. It
 * then stacks a title, a result icon, those buttons, a home/settings row and a currency counter
 * downward from one computed title height. p_receiveInput turns touches and back presses into
 * spending currency to resume, restarting, going home or opening settings. Restart and home first
 * clear the saved game through p_eraseSavedGame.
 */
package com.valritor.squares;

class c_ResultScene extends c_Scene implements c_ICurrencyDisplay
{
	c_ContinueButton m_continueButton=null;
	c_NineSliceButton m_playButton=null;
	c_NineSlice m_homeButton=null;
	c_NineSlice m_settingsButton=null;
	c_CurrencyCounter m_currencyCounter=null;
	/**
	 * Static, so the value carries over between instances; an empty name passed to the constructor
	 * keeps the value from an earlier construction.
	 */
	static String m_SOURCE_SCENE;
	public final c_ResultScene m_ResultScene_new(String t_name){
		super.m_Scene_new();
		if(t_name.length()!=0){
			m_SOURCE_SCENE=t_name;
		}
		c_Sprite t_back=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_back.p_setColor2(bb_manager_colors.g_theme.p_c("bgScene"));
		t_back.p_setSize(p_width(),p_height(),true,true);
		t_back.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(t_back);
		boolean t_success=bb_manager_data.g_sharedGameState.p_isSuccess();
		boolean t_requestContinue=false;
		String t_buttonLabel=c_TextManager.m_newGame[bb_director.g_uiLanguageId];
		boolean t_requestStartOver=false;
		// A win shows only the new-game button. A loss relabels that button as start over and
		// always offers continue. Coming from "game" hides start over; otherwise start over also
		// shows, but only when the balance cannot pay the continue cost.
		if(!t_success){
			t_buttonLabel=c_TextManager.m_startOver[bb_director.g_uiLanguageId];
			if(m_SOURCE_SCENE.compareTo("game")==0){
				t_requestContinue=true;
				t_requestStartOver=false;
			}else{
				t_requestStartOver=bb_manager_currency.g_currencyManager.p_getBalance()<c_CurrencyManager.m_CONTINUE_COST;
				t_requestContinue=true;
			}
		}else{
			t_requestStartOver=true;
		}
		// The title line sits 27% down the safe area and moves up 7% when both buttons show: with
		// safe top 0 and safe height 1000 it is at y 270, or 200 with two buttons.
		float t_titleY=p_safeTopY()+p_safeHeight()*.27f;
		if(t_requestContinue && t_requestStartOver){
			t_titleY-=p_safeHeight()*.07f;
		}
		// Mode 0 shows the achieved score. Other modes show a capitalized level caption with one
		// less than c_Data.m_getLevel(); on failure the caption becomes the out-of-time text at a
		// smaller height.
		if(bb_manager_data.g_sharedGameState.m_gameMode==0){
			c_Label t_scoreLabel=new c_Label().m_Label_new(String.valueOf(bb_manager_data.g_sharedGameState.m_achievedScore),bb_.g_digitFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_scoreLabel.p_resizeBy2(p_safeHeight()*.12f/t_scoreLabel.p_height(),true,true);
			t_scoreLabel.p_setColor2(bb_manager_colors.g_theme.p_c("scoreLabel"));
			t_scoreLabel.p_setAnchorPoint(.5f,1.0f);
			t_scoreLabel.p_setPosition(p_width()*.5f,t_titleY);
			p_addChild(t_scoreLabel);
		}else{
			c_Label t_levelLabel=new c_Label().m_Label_new(bb_utilities.g_capitalize(c_UIText.m_level[bb_director.g_uiLanguageId])+" "+String.valueOf(c_Data.m_getLevel()-1),bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_levelLabel.p_resizeBy2(p_safeHeight()*.08f/t_levelLabel.p_height(),true,true);
			t_levelLabel.p_setColor2(bb_manager_colors.g_theme.p_c("scoreLabel"));
			t_levelLabel.p_setAnchorPoint(.5f,1.0f);
			t_levelLabel.p_setPosition(p_width()*.5f,t_titleY);
			p_addChild(t_levelLabel);
			if(!t_success){
				t_levelLabel.p_setText(c_TextManager.m_outOfTime[bb_director.g_uiLanguageId],"");
				t_levelLabel.p_resizeBy2(p_safeHeight()*.05f/t_levelLabel.p_height(),true,true);
			}
		}
		int[] t_thumbColor=bb_std_lang.emptyIntArray;
		String t_thumbIconPath="";
		// A win uses the crown in mode 0 and the thumbs-up otherwise; a loss uses the thumbs-down
		// with its own theme colour.
		if(t_success){
			t_thumbIconPath=bb_manager_data.g_sharedGameState.m_gameMode==0?"images/crown.png":"images/thumbs_up.png";
			t_thumbColor=bb_manager_colors.g_theme.p_c("resultCrown");
		}else{
			t_thumbColor=bb_manager_colors.g_theme.p_c("resultThumbDown");
			t_thumbIconPath="images/thumbs_down.png";
		}
		c_Sprite t_thumb=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(t_thumbIconPath,"",1,c_Image.m_DefaultFlags));
		t_thumb.p_setColor2(t_thumbColor);
		t_thumb.p_resizeBy2(p_safeHeight()*.16f/t_thumb.p_height(),true,true);
		t_thumb.p_setPosition(p_width()*.5f,t_titleY+t_thumb.p_height()*.6f);
		p_addChild(t_thumb);
		c_Image t_buttonImage=bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags);
		// Buttons start half an icon height below the icon. Width is four button heights capped at
		// 85% of the screen width: a safe height of 1000 gives 100-high buttons, 400 wide, or 340
		// wide on a 400-wide screen. The gap is 2.5% of the button height.
		float t_buttonsY=t_thumb.p_bottom()+t_thumb.p_height()*.5f;
		float t_buttonHeight=p_safeHeight()*.1f;
		float t_buttonWidth=bb_math.g_Min2(t_buttonHeight*4.0f,p_width()*.85f);
		float t_separationY=t_buttonHeight*.025f;
		if(t_requestContinue){
			m_continueButton=new c_ContinueButton().m_ContinueButton_new(t_buttonWidth,t_buttonHeight,t_buttonImage,c_UIGraphics.m_SQUARE_ROUNDED_SLICES,false);
			m_continueButton.p_setPosition(p_width()*.5f,t_buttonsY+m_continueButton.p_height()*.5f);
			p_addChild(m_continueButton);
			// Each button shown moves t_buttonsY down by its height plus the gap, so the later
			// rows stack without overlap whether zero, one or two buttons exist.
			t_buttonsY+=m_continueButton.p_height()+t_separationY;
			// When a continue is unaffordable, a rewarded video is preloaded if rewarded ads are
			// allowed and none is ready yet.
			if(bb_manager_currency.g_currencyManager.p_getBalance()<c_CurrencyManager.m_CONTINUE_COST){
				if(c_BonusManager.m_canShowRewardedAds() && !bb_networkadmanager.g_networkAdManager.isRewardedVideoReady()){
					bb_networkadmanager.g_networkAdManager.loadRewardedVideo("ca-app-pub-0000000000000000/0000000000");
				}
			}
		}
		if(t_requestStartOver){
			m_playButton=new c_NineSliceButton().m_NineSliceButton_new(t_buttonLabel,bb_.g_thinFont,bb_manager_colors.g_theme.p_c("resultSceneButtonText"),bb_std_lang.emptyIntArray,t_buttonImage,c_UIGraphics.m_SQUARE_ROUNDED_SLICES,false,.5f,.65f);
			m_playButton.p_setSize(t_buttonWidth,t_buttonHeight,true,true);
			m_playButton.p_setColor2(bb_manager_colors.g_theme.p_c("startNewButton"));
			m_playButton.p_setPosition(p_width()*.5f,t_buttonsY+m_playButton.p_height()*.5f);
			p_addChild(m_playButton);
			t_buttonsY+=m_playButton.p_height()+t_separationY;
		}
		// Home and settings share one row. Each is half of the button width minus the gap,
		// anchored by its right or left edge half a gap from the centre line: a width of 400 and a
		// gap of 2.5 give two buttons 198.75 wide.
		m_homeButton=new c_NineSlice().m_NineSlice_new(t_buttonImage,c_UIGraphics.m_SQUARE_ROUNDED_SLICES,false);
		m_homeButton.p_setSize((t_buttonWidth-t_separationY)*.5f,t_buttonHeight,true,true);
		m_homeButton.p_setColor2(bb_manager_colors.g_theme.p_c("homeButton"));
		m_homeButton.p_setAnchorPoint(1.0f,0.0f);
		m_homeButton.p_setPosition(p_width()*.5f-t_separationY*.5f,t_buttonsY);
		p_addChild(m_homeButton);
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/home.png","",1,c_Image.m_DefaultFlags));
		t_icon.p_resizeBy2(m_homeButton.p_height()*.65f/t_icon.p_height(),true,true);
		t_icon.p_setPosition(m_homeButton.p_width()*.5f,m_homeButton.p_height()*.5f);
		m_homeButton.p_addChild(t_icon);
		t_icon.p_setColor2(bb_manager_colors.g_theme.p_c("resultSceneButtonText"));
		m_settingsButton=new c_NineSlice().m_NineSlice_new(t_buttonImage,c_UIGraphics.m_SQUARE_ROUNDED_SLICES,false);
		m_settingsButton.p_setSize((t_buttonWidth-t_separationY)*.5f,t_buttonHeight,true,true);
		m_settingsButton.p_setColor2(bb_manager_colors.g_theme.p_c("settingsButton"));
		m_settingsButton.p_setAnchorPoint(0.0f,0.0f);
		m_settingsButton.p_setPosition(p_width()*.5f+t_separationY*.5f,t_buttonsY);
		p_addChild(m_settingsButton);
		c_Sprite t_icon2=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cog.png","",1,c_Image.m_DefaultFlags));
		t_icon2.p_resizeBy2(m_settingsButton.p_height()*.65f/t_icon2.p_height(),true,true);
		t_icon2.p_setPosition(m_settingsButton.p_width()*.5f,m_settingsButton.p_height()*.5f);
		m_settingsButton.p_addChild(t_icon2);
		t_icon2.p_setColor2(bb_manager_colors.g_theme.p_c("resultSceneButtonText"));
		m_currencyCounter=new c_CurrencyCounter().m_CurrencyCounter_new(p_safeHeight()*.065f,bb_manager_currency.g_currencyManager.p_getBalance(),bb_manager_colors.g_theme.p_c("currencyCounterIcon"),bb_manager_colors.g_theme.p_c("currencyCounterText"),bb_.g_thinFont);
		m_currencyCounter.p_setPosition(p_width()*.5f,t_buttonsY+(t_buttonHeight+t_separationY)+t_buttonHeight);
		p_addChild(m_currencyCounter);
		return this;
	}
	/**
	 * A failed mode-1 round first gets extra replay time. Data is then saved if the in-progress
	 * game was erased or that time was added, so the added time is stored even when nothing was
	 * erased.
	 */
	public final void p_eraseSavedGame(){
		int t_extraTimeAdded=0;
		if(bb_manager_data.g_sharedGameState.m_gameMode==1 && !bb_manager_data.g_sharedGameState.p_isSuccess()){
			bb_manager_data.g_sharedGameState.p_increaseTimeForReplay(1.1f);
			t_extraTimeAdded=1;
		}
		if(c_Data.m_eraseGameInProgress(bb_manager_data.g_sharedGameState.m_gameMode)|t_extraTimeAdded!=0){
			c_Data.m_saveData(true);
		}
	}
	public final void p_returnToHomeScene(){
		p_eraseSavedGame();
		bb_director.g_popScene();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final void p_showNetworkInterstitial(){
		// Only a completed round (any mode-1 round, or a successful one) leads to an interstitial,
		// and none once the "hadIAP" preference is set. If none is ready, one is loaded instead
		// and nothing shows this time.
		boolean t_isCompleted=bb_manager_data.g_sharedGameState.m_gameMode==1 || bb_manager_data.g_sharedGameState.p_isSuccess();
		boolean t_hadIAP=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		if(t_isCompleted && !t_hadIAP){
			if(bb_networkadmanager.g_networkAdManager.isInterstitialReady()){
				bb_networkadmanager.g_networkAdManager.showInterstitial();
			}else{
				bb_networkadmanager.g_networkAdManager.loadInterstitial();
			}
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Key code 27 (Escape), joystick button 6 on port 0 and the system back press all act like
		// the home button.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_returnToHomeScene();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Only the first button that contains the touch acts, checked in the order continue,
			// play, home, settings. The first two must also be visible.
			if(m_continueButton!=null && m_continueButton.p_visible() && m_continueButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// Without enough balance the tap opens the purchase scene and spends nothing.
				if(bb_manager_currency.g_currencyManager.p_getBalance()<c_CurrencyManager.m_CONTINUE_COST){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene(new c_PurchaseScene().m_PurchaseScene_new(),true,true);
					return true;
				}
				bb_director.g_soundManager.p_playSound(4,-1,1.0f);
				bb_manager_currency.g_currencyManager.p_addToBalance(-c_CurrencyManager.m_CONTINUE_COST);
				String[] t_eventNameEntries=new String[2];
				t_eventNameEntries[0]="add score";
				t_eventNameEntries[1]="add time";
				// The logged event name follows the game mode: 0 gives "add score", 1 gives "add
				// time".
				bb_firebase.g_firebaseClient.p_logEventSpendVirtualCurrency(t_eventNameEntries[bb_manager_data.g_sharedGameState.m_gameMode],"gems",c_CurrencyManager.m_CONTINUE_COST,-1);
				// The last scene on the director's stack gets p_onRetryRequested when it is a
				// c_IGameScene, and the stack is popped either way. Both steps are skipped when
				// the stack is empty.
				if(bb_director.g_sceneStack.p_Size()!=0){
					c_IGameScene t_gameScene=bb_std_lang.as(c_IGameScene.class,bb_director.g_sceneStack.p_GetLast());
					if(t_gameScene!=null){
						t_gameScene.p_onRetryRequested();
					}
					bb_director.g_popScene();
				}
				return true;
			}else if(m_playButton!=null && m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_eraseSavedGame();
				// Pops, then replaces the scene with a new game in the same mode; the interstitial
				// request comes after the switch.
				bb_director.g_popScene();
				bb_director.g_replaceScene(new c_GameScene().m_GameScene_new(bb_manager_data.g_sharedGameState.m_gameMode),true,true);
				p_showNetworkInterstitial();
				return true;
			}else if(m_homeButton!=null && m_homeButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_returnToHomeScene();
				return true;
			}else if(m_settingsButton!=null && m_settingsButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_SettingsScene().m_SettingsScene_new("result"),true,true);
				return true;
			}
		}
		return false;
	}
	/**
	 * Reached through c_ICurrencyDisplay, for example from c_RewardedVideoCallback after a reward;
	 * the null check covers calls made before the counter exists.
	 */
	public final void p_onCurrencyBalanceChanged(){
		if(m_currencyCounter!=null){
			m_currencyCounter.p_setCount(bb_manager_currency.g_currencyManager.p_getBalance());
		}
	}
}
