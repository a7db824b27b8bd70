/*
 * Builds and runs the in-game screen. It picks or restores the shared bb_manager_data game state,
 * then lays out the board, a score widget (mode 0) or a clock widget (otherwise), a panic button
 * and, in mode 1, a pause button. Touch input is routed in priority order to back, board, panic
 * and pause. Board callbacks feed score, dots and panic charge into the shared state. A game over
 * optionally waits on a TimerAction whose completion calls back into this scene, which then moves
 * to the result scene. Two flags, m_isInputLocked and m_canAutoResume, coordinate pause, auto-fill
 * and game over.
 */
package com.valritor.squares;

class c_GameScene extends c_Scene implements c_IGameScene, c_IActionCallback, c_IThemable
{
	c_Sprite m_bg;
	c_Sprite m_backButton;
	c_BoardArea m_boardArea;
	c_ScoreWidget m_scoreWidget;
	c_ClockWidget m_clockWidget;
	c_PanicButton m_panicButton;
	c_PauseButton m_pauseButton;
	c_TutorialLayer m_tutorial;
	/**
	 * When false, app resume does not restart the clock. A user pause, panic auto-fill or pending
	 * game over clears it, so that state survives a suspend/resume cycle.
	 */
	boolean m_canAutoResume;
	/**
	 * While true, receiveInput ignores everything except what the base class consumes. Set during
	 * auto-fill and pending game over; cleared by onAutoFillComplete and onPop.
	 */
	boolean m_isInputLocked;
	/**
	 * Created on the first delayed game over and reused afterwards.
	 */
	c_TimerAction m_finishDelayTimer;
	public final void p_applyTheme(c_ThemeData t_theme)
	{
		this.m_bg.p_setColor2(t_theme.p_c("bgScene"));
		this.m_backButton.p_setColor2(t_theme.p_c("backButton"));
		this.m_boardArea.p_applyTheme(t_theme);
		// Score, clock and pause widgets exist only in some modes, so each is null-checked.
		if(this.m_scoreWidget!=null){
			this.m_scoreWidget.p_applyTheme(t_theme);
		}
		if(this.m_clockWidget!=null){
			this.m_clockWidget.p_applyTheme(t_theme);
		}
		this.m_panicButton.p_applyTheme(t_theme);
		if(this.m_pauseButton!=null){
			this.m_pauseButton.p_applyTheme(t_theme);
		}
	}
	public final c_GameScene m_GameScene_new(int t_gameMode)
	{
		super.m_Scene_new();
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		this.m_bg.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_bg.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(this.m_bg);
		this.m_backButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/chevron_left.png","",1,c_Image.m_DefaultFlags));
		this.m_backButton.p_resizeBy2(this.p_safeHeight()*0.035f/this.m_backButton.p_height(),true,true);
		this.m_backButton.p_setAnchorPoint(0.0f,0.0f);
		this.m_backButton.p_setPosition(this.p_safeHeight()*0.02f,this.p_safeTopY()+this.p_safeHeight()*0.02f);
		this.p_addChild(this.m_backButton);
		// The board is the smaller of the full width and 60% of the safe height. For example,
		// width 720 and safe height 1400 give min(720, 840) = 720.
		float t_boardSize=bb_math.g_Min2(this.p_width(),this.p_safeHeight()*0.6f);
		c_JSONObject t_progress=c_Data.m_getGameInProgress(t_gameMode);
		// A saved game is resumed only when it exists and is not marked failed. Otherwise mode 1
		// starts from stored level data, or a generated state if none exists, and other modes
		// start from the best score.
		if(t_progress==null || t_progress.p_GetItem5("isFail",false)){
			if(t_gameMode==1){
				int t_level=c_Data.m_getLevel();
				c_JSONObject t_lData=c_Levels.m_getLevelData(t_level);
				if((t_lData)!=null){
					bb_manager_data.g_sharedGameState=new c_GameState().m_GameState_new5(t_lData);
				}else{
					bb_manager_data.g_sharedGameState=c_GameState.m_makeGameState(t_level);
				}
			}else{
				bb_manager_data.g_sharedGameState=new c_GameState().m_GameState_new(c_Data.m_getBestScore());
			}
		}else{
			bb_manager_data.g_sharedGameState=new c_GameState().m_GameState_new4(t_gameMode,t_progress);
		}
		this.m_boardArea=new c_BoardArea().m_BoardArea_new(this.p_width(),t_boardSize);
		this.m_boardArea.p_setPosition(this.p_width()*0.5f,this.p_safeTopY()+this.p_safeHeight()*0.55f);
		this.p_addChild(this.m_boardArea);
		// Widget choice follows the mode stored in the shared state rather than the t_gameMode
		// argument; for a restored game this is whatever the saved progress recorded.
		if(bb_manager_data.g_sharedGameState.m_gameMode==0){
			this.m_scoreWidget=new c_ScoreWidget().m_ScoreWidget_new(t_boardSize*0.75f,this.p_safeHeight()*0.15f);
			this.m_scoreWidget.p_setAnchorPoint(0.5f,1.0f);
			this.m_scoreWidget.p_setPosition(this.p_width()*0.5f,this.m_boardArea.p_top()-this.p_safeHeight()*0.025f);
			this.p_addChild(this.m_scoreWidget);
		}else{
			this.m_clockWidget=new c_ClockWidget().m_ClockWidget_new(t_boardSize*0.75f,this.p_safeHeight()*0.2f);
			this.m_clockWidget.p_setAnchorPoint(0.5f,1.0f);
			this.m_clockWidget.p_setPosition(this.p_width()*0.5f,this.m_boardArea.p_top()-this.p_safeHeight()*0.025f);
			this.p_addChild(this.m_clockWidget);
		}
		this.m_panicButton=new c_PanicButton().m_PanicButton_new(t_boardSize*0.6f,this.p_safeHeight()*0.08f,c_Data.m_getPanicButtonCharge());
		// The panic button is centred vertically halfway between the board's bottom edge and the
		// safe-area bottom.
		this.m_panicButton.p_setPosition(this.p_width()*0.5f,(this.p_safeBottomY()+this.m_boardArea.p_bottom())*0.5f);
		this.p_addChild(this.m_panicButton);
		if(bb_manager_data.g_sharedGameState.m_gameMode==1){
			this.m_pauseButton=new c_PauseButton().m_PauseButton_new(this.p_safeHeight()*0.035f);
			this.m_pauseButton.p_setAnchorPoint(1.0f,0.0f);
			this.m_pauseButton.p_setPosition(this.p_width()-this.p_safeHeight()*0.02f,this.p_safeTopY()+this.p_safeHeight()*0.02f);
			this.p_addChild(this.m_pauseButton);
		}
		// The tutorial overlay is added at z-order 10 so it draws above the other children.
		if(bb_manager_data.g_sharedGameState.m_hasTutorial && !c_Data.m_isTutorialShown(bb_manager_data.g_sharedGameState.m_gameMode)){
			this.m_tutorial=new c_TutorialLayer().m_TutorialLayer_new(this.p_width(),this.p_height(),null);
			this.m_tutorial.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
			this.p_addChild2(this.m_tutorial,10);
		}
		this.p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	public final c_GameScene m_GameScene_new2()
	{
		super.m_Scene_new();
		return this;
	}
	public final void p_onCreate()
	{
		super.p_onCreate();
		if((this.m_clockWidget)!=null){
			this.m_clockWidget.p_startClock();
		}
	}
	public final boolean p_onPause()
	{
		if(super.p_onPause()){
			if((this.m_clockWidget)!=null){
				this.m_clockWidget.p_stopClock();
			}
			return true;
		}
		return false;
	}
	public final boolean p_onResume()
	{
		if(super.p_onResume()){
			// The clock is restarted only if nothing has deliberately stopped it, as recorded in
			// m_canAutoResume.
			if((this.m_clockWidget)!=null && this.m_canAutoResume){
				this.m_clockWidget.p_resumeClock();
			}
			return true;
		}
		return false;
	}
	public final void p_saveState(boolean t_force)
	{
		// The board is serialised into the shared state before saving, so the saved progress
		// matches what is on screen.
		bb_manager_data.g_sharedGameState.m_boards=this.m_boardArea.p_toJSON();
		bb_manager_data.g_sharedGameState.p_save(t_force);
	}
	public final void p_exitScene()
	{
		this.p_saveState(true);
		bb_director.g_replaceScene((new c_TitleScene().m_TitleScene_new()),true,true);
	}
	public final void p_onPanicButtonPressed()
	{
		this.m_isInputLocked=true;
		this.m_canAutoResume=false;
		if((this.m_clockWidget)!=null){
			this.m_clockWidget.p_stopClock();
		}
		// Pressing empties the charge. receiveInput only accepts a press at exactly 100, so
		// another full charge is needed before the next use.
		this.m_panicButton.p_charge(0);
		this.m_boardArea.p_autoFill();
		if((this.m_tutorial)!=null){
			this.m_tutorial.p_hideHand();
			c_Data.m_setTutorialShown(bb_manager_data.g_sharedGameState.m_gameMode);
		}
	}
	public final boolean p_receiveInput()
	{
		if(super.p_receiveInput()){
			return true;
		}
		if(this.m_isInputLocked){
			return false;
		}
		// The keyboard key, joystick button and activity back press all act the same as tapping
		// the on-screen back button.
		if((bb_input.g_KeyHit(27))!=0 || (bb_input.g_JoyHit(6,0))!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			this.p_exitScene();
			return true;
		}
		if((bb_input.g_TouchHit(0))!=0){
			// The first padding value adds half of how much taller than wide the icon is. A 40×24
			// icon gives 8, plus 2% of the safe height.
			float t_backButtonTapOffset=(this.m_backButton.p_height()-this.m_backButton.p_width())*0.5f;
			if(this.m_backButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_backButtonTapOffset+this.p_safeHeight()*0.02f,this.p_safeHeight()*0.02f)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				this.p_exitScene();
				return true;
			}
			// Touch targets are tried in order (back, board, panic, pause), and the first one that
			// consumes the tap wins.
			if(this.m_boardArea.p_receiveInput()){
				return true;
			}
			// The panic button responds only when fully charged and while the board is not locked
			// by pause.
			if(this.m_panicButton.p_charge2()==100 && !this.m_boardArea.m_isLocked && this.m_panicButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				this.p_onPanicButtonPressed();
				return true;
			}
			if((this.m_pauseButton)!=null && this.m_pauseButton.p_receiveInput()){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// Pausing stops the clock and locks the board, and it also clears auto-resume so
				// an app resume cannot restart play. Unpausing reverses all three.
				if(this.m_pauseButton.p_paused2()){
					this.m_canAutoResume=false;
					if((this.m_clockWidget)!=null){
						this.m_clockWidget.p_stopClock();
					}
					this.m_boardArea.m_isLocked=true;
				}else{
					this.m_canAutoResume=true;
					if((this.m_clockWidget)!=null){
						this.m_clockWidget.p_resumeClock();
					}
					this.m_boardArea.m_isLocked=false;
				}
			}
		}
		return false;
	}
	public final void p_finalizeExitToResultScene()
	{
		// On success, saved progress is erased and the result scene replaces this one. On failure,
		// the state is force-saved and the result scene is pushed on top, so this scene can return
		// through onPop and onRetryRequested.
		if(bb_manager_data.g_sharedGameState.p_isSuccess()){
			c_Data.m_eraseGameInProgress(bb_manager_data.g_sharedGameState.m_gameMode);
			bb_manager_data.g_sharedGameState.p_saveGlobalStats();
			if(bb_manager_data.g_sharedGameState.m_gameMode==1){
				bb_firebase.g_firebaseClient.p_logEventLevelUp(c_Data.m_getLevel()-1,"");
			}else{
				bb_firebase.g_firebaseClient.p_logEventPostScore(c_Data.m_getBestScore(),-1,"");
			}
			bb_director.g_replaceScene((new c_ResultScene().m_ResultScene_new("game")),true,true);
		}else{
			bb_manager_data.g_sharedGameState.p_save(true);
			bb_director.g_pushScene((new c_ResultScene().m_ResultScene_new("game")));
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node)
	{
		// Fired by m_finishDelayTimer, which was created with this scene as its callback.
		this.p_finalizeExitToResultScene();
	}
	public final void p_showBoostTutorial()
	{
		if(this.m_tutorial!=null){
			// Charging to 100 makes the button pass receiveInput's full-charge check while the
			// tutorial shows a tap on it.
			this.m_panicButton.p_charge(100);
			this.m_tutorial.p_doTapAt(this.m_panicButton.p_centerX(),this.m_panicButton.p_centerY(),true);
		}
	}
	public final void p_onGameOver(int t_delay)
	{
		// The success and failure sounds play immediately, even when the scene change itself is
		// delayed.
		if(bb_manager_data.g_sharedGameState.p_isSuccess()){
			bb_director.g_soundManager.p_playSound(5,-1,1.0f);
		}else{
			bb_director.g_soundManager.p_playSound(6,-1,1.0f);
		}
		if(t_delay==0){
			this.p_finalizeExitToResultScene();
		}else{
			this.m_canAutoResume=false;
			this.m_isInputLocked=true;
			if((this.m_clockWidget)!=null){
				this.m_clockWidget.p_stopClock();
			}
			// If the timer is already running, a second game-over call leaves it untouched, so the
			// delay is not restarted and the result scene is not opened twice.
			if(this.m_finishDelayTimer!=null){
				if(this.p_hasAction(this.m_finishDelayTimer)){
					return;
				}
				this.m_finishDelayTimer.p_delay(t_delay);
				this.m_finishDelayTimer.p_reset();
				this.p_addAction(this.m_finishDelayTimer);
				return;
			}
			this.m_finishDelayTimer=new c_TimerAction().m_TimerAction_new(t_delay,0,this,false);
			this.p_addAction(this.m_finishDelayTimer);
		}
	}
	public final void p_onPop()
	{
		this.m_canAutoResume=true;
		this.m_isInputLocked=false;
		if((this.m_pauseButton)!=null){
			this.m_pauseButton.p_enabled(true);
		}
		this.m_boardArea.p_showShapes(c_Data.m_getShowShapes());
	}
	public final void p_addToScore(int t_score)
	{
		// Only mode 1 score goals count toward success. The score is clamped to [0, target]: with
		// 90 achieved, +20 and a target of 100, the result is 100, and because the previous 90 was
		// below target the game ends after 500 ms.
		if(bb_manager_data.g_sharedGameState.m_gameMode==1){
			if(bb_manager_data.g_sharedGameState.m_isScoreGoal){
				int t_prevScore=bb_manager_data.g_sharedGameState.m_achievedScore;
				bb_manager_data.g_sharedGameState.m_achievedScore=bb_math.g_Clamp(bb_manager_data.g_sharedGameState.m_achievedScore+t_score,0,bb_manager_data.g_sharedGameState.m_targetScore);
				this.m_clockWidget.p_refresh();
				// Checking that the previous score was below target makes game over fire only on
				// the crossing, not on later additions at the cap.
				if(t_prevScore<bb_manager_data.g_sharedGameState.m_targetScore && bb_manager_data.g_sharedGameState.p_isSuccess()){
					this.p_onGameOver(500);
				}
			}
		}else{
			// Outside mode 1 the score is unbounded. Once it reaches the target, tough mode is
			// switched on again with each later addition.
			bb_manager_data.g_sharedGameState.m_achievedScore+=t_score;
			if(bb_manager_data.g_sharedGameState.m_achievedScore>=bb_manager_data.g_sharedGameState.m_targetScore){
				this.m_boardArea.p_setToughMode(true);
			}
			if((this.m_scoreWidget)!=null){
				this.m_scoreWidget.p_refresh();
			}
		}
	}
	public final void p_chargePanicButton(int t_amt)
	{
		// The new charge is the current charge plus t_amt.
		this.m_panicButton.p_charge(this.m_panicButton.p_charge2()+t_amt);
	}
	public final void p_onRetryRequested()
	{
		if(bb_manager_data.g_sharedGameState.m_gameMode==0){
			this.m_boardArea.p_clearSomeBoards();
		}else{
			int t_prevTime=bb_manager_data.g_sharedGameState.m_timeSec;
			// A retry extends the time limit by 25% (truncated), and the added part becomes the
			// remaining time. For example, 60 s becomes 75 s, leaving 15 s.
			bb_manager_data.g_sharedGameState.m_timeSec=(int)(bb_manager_data.g_sharedGameState.m_timeSec*1.25f);
			bb_manager_data.g_sharedGameState.m_remainingTime=bb_manager_data.g_sharedGameState.m_timeSec-t_prevTime;
			if((this.m_clockWidget)!=null){
				this.m_clockWidget.p_init();
				this.m_clockWidget.p_startClock();
			}
		}
		bb_manager_data.g_sharedGameState.m_isFail=false;
	}
	public final void p_onDotsRemoved(int t_color,int t_num)
	{
		// Refresh and the success check happen only when the shared state reports that the removal
		// counted.
		if(bb_manager_data.g_sharedGameState.p_onDotsRemoved(t_color,t_num)){
			if((this.m_clockWidget)!=null){
				this.m_clockWidget.p_refresh();
			}
			if(bb_manager_data.g_sharedGameState.p_isSuccess()){
				this.p_onGameOver(500);
			}
		}
	}
	public final void p_onAutoFillComplete()
	{
		if((this.m_clockWidget)!=null){
			this.m_clockWidget.p_resumeClock();
		}
		// Undoes the locks set in onPanicButtonPressed once the board finishes filling.
		this.m_isInputLocked=false;
		this.m_canAutoResume=true;
	}
	public c_GameScene()
	{
		m_bg=null;
		m_backButton=null;
		m_boardArea=null;
		m_scoreWidget=null;
		m_clockWidget=null;
		m_panicButton=null;
		m_pauseButton=null;
		m_tutorial=null;
		// Auto-resume starts enabled and input starts unlocked, so a fresh scene accepts input at
		// once.
		m_canAutoResume=true;
		m_isInputLocked=false;
		m_finishDelayTimer=null;
	}
}
