/*
 * Combines a countdown clock with either a score progress bar or dot counters, depending on
 * whether the shared game state has a score goal. The countdown uses wall-clock milliseconds.
 * Start and resume record a reference time, and p_update subtracts the elapsed time from it. Each
 * frame p_update writes the remaining seconds back to the shared state. When time runs out it
 * marks the game as failed and asks the scene to end the game.
 */
package com.valritor.squares;

class c_ClockWidget extends c_Node2d implements c_IThemable{
	c_Clock m_clock=null;
	c_ProgressBarWithMark m_progressBar=null;
	c_DotCounterContainer m_dotCounters=null;
	boolean m_isRunning=false;
	int m_lastStartMs=0;
	int m_timeAtStartMs=0;
	int m_timeAtStopMs=0;
	public final c_ClockWidget m_ClockWidget_new(float t_width,float t_height){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		m_clock=(new c_Clock()).m_Clock_new(t_height*0.6f,bb_manager_data.g_sharedGameState.m_timeSec);
		m_clock.p_setAnchorPoint(0.5f,.0f);
		m_clock.p_setPosition(t_width*0.5f,.0f);
		this.p_addChild(m_clock);
		m_clock.p_time(bb_manager_data.g_sharedGameState.m_remainingTime);
		if(bb_manager_data.g_sharedGameState.m_isScoreGoal){
			m_progressBar=(new c_ProgressBarWithMark()).m_ProgressBarWithMark_new(t_width,t_height*0.04f,t_height*0.14f,t_height*0.18f,true);
			m_progressBar.p_setAnchorPoint(0.5f,1.0f);
			m_progressBar.p_setPosition(t_width*0.5f,t_height);
			this.p_addChild(m_progressBar);
			m_progressBar.p_setScore(bb_manager_data.g_sharedGameState.m_achievedScore,bb_manager_data.g_sharedGameState.m_targetScore);
		}else{
			m_dotCounters=(new c_DotCounterContainer()).m_DotCounterContainer_new(t_width,t_height*0.16f);
			m_dotCounters.p_setAnchorPoint(0.5f,1.0f);
			m_dotCounters.p_setPosition(t_width*0.5f,t_height);
			this.p_addChild(m_dotCounters);
		}
		return this;
	}
	public final c_ClockWidget m_ClockWidget_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_applyTheme(c_ThemeData t_theme){
		m_clock.p_applyTheme(t_theme);
		if(m_progressBar!=null){
			m_progressBar.p_applyTheme(t_theme);
		}
		if(m_dotCounters!=null){
			m_dotCounters.p_applyTheme(t_theme);
		}
	}
	public final void p_startClock(){
		if(m_isRunning){
			return;
		}
		m_isRunning=true;
		m_lastStartMs=bb_app.g_Millisecs();
		// The start time comes from the whole seconds shown on the clock, so any fraction of a
		// second is dropped.
		m_timeAtStartMs=m_clock.p_time2()*1000;
	}
	public final void p_stopClock(){
		if(!m_isRunning){
			return;
		}
		m_isRunning=false;
		// Stores the shown seconds so that p_resumeClock can carry on from them.
		m_timeAtStopMs=m_clock.p_time2()*1000;
	}
	public final void p_resumeClock(){
		if(m_isRunning){
			return;
		}
		m_isRunning=true;
		m_lastStartMs=bb_app.g_Millisecs();
		m_timeAtStartMs=m_timeAtStopMs;
	}
	public final void p_update(int t_deltaTime){
		super.p_update(t_deltaTime);
		if(m_isRunning){
			// The result is truncated toward zero, so the zero branch runs once fewer than 1000 ms
			// remain. For example, a start of 30000 with 12500 elapsed gives 17.
			int t_remainingSec=(int)((m_timeAtStartMs-(bb_app.g_Millisecs()-m_lastStartMs))*0.001f);
			if(t_remainingSec<=0){
				bb_director.g_soundManager.p_playSound(7,-1,1.0f);
				m_clock.p_time(0);
				// The clock is set to 0 before stopping, so the stored stop time is also 0.
				this.p_stopClock();
				m_clock.p_flashDigits();
				bb_manager_data.g_sharedGameState.m_isFail=true;
				if(this.p_scene()!=null){
					// Assumes the owning scene is a c_GameScene.
					bb_std_lang.as(c_GameScene.class,this.p_scene()).p_onGameOver(2000);
				}
			}else{
				bb_manager_data.g_sharedGameState.m_remainingTime=t_remainingSec;
				m_clock.p_time(t_remainingSec);
			}
		}
	}
	public final void p_refresh(){
		if((m_progressBar)!=null){
			m_progressBar.p_setScore(bb_manager_data.g_sharedGameState.m_achievedScore,bb_manager_data.g_sharedGameState.m_targetScore);
		}
		if((m_dotCounters)!=null){
			m_dotCounters.p_refresh();
		}
	}
	public final void p_init(){
		m_clock.p_init6(bb_manager_data.g_sharedGameState.m_remainingTime,bb_manager_data.g_sharedGameState.m_timeSec);
	}
}
