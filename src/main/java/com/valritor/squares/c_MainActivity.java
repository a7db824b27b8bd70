package com.valritor.squares;

/**
 * The app's base: sets up the shared services, runs the active scene each update (input, then
 * update with the ms since the last one) and draws it, passes suspend and resume to the scene and
 * the music, and keeps the Back key for the scenes to ask about.
 */
class c_MainActivity extends c_App{
	int m__lastUpdate=0;
	boolean m__paused=false;
	boolean m__backPressed=false;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.m__soundEnabled=bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true);
		bb_director.g_soundManager.m__musicEnabled=bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true);
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		bb_director.g_sceneStack=new c_ArrayList().m_ArrayList_new();
		bb_manager_currency.g_currencyManager=new c_CurrencyManager().m_CurrencyManager_new("com.valritor.squares");
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		m__lastUpdate=bb_app.g_Millisecs();
		return 0;
	}
	public int p_OnUpdate(){
		int t_now=bb_app.g_Millisecs();
		int t_dt=t_now-m__lastUpdate;
		m__lastUpdate=t_now;
		bb_asyncevent.g_UpdateAsyncEvents();
		bb_director.g_soundManager.p_syncMusicState();
		if(!m__paused && bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
			bb_director.g_activeScene.p_update(t_dt);
		}
		// Back counts for the update that follows it only, like a key hit.
		m__backPressed=false;
		return 0;
	}
	public int p_OnRender(){
		if(bb_director.g_activeScene!=null && (!bb_director.g_onlyDrawInvalidated || bb_director.g_invalidated)){
			bb_director.g_activeScene.p_draw();
			bb_director.g_invalidated=false;
		}
		return 0;
	}
	public int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public int p_OnResume(){
		p_resume(true);
		return 0;
	}
	public int p_OnBack(){
		m__backPressed=true;
		return 0;
	}
	/**
	 * With true it only looks; with false it also takes the press.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_pressed=m__backPressed;
		if(!t_peek){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
	/**
	 * false: around a scene swap. true: the system suspends the app, so the scene and the music
	 * pause too and updates slow down.
	 */
	public final void p_pause(boolean t_system){
		m__paused=true;
		if(t_system){
			if(bb_director.g_activeScene!=null){
				bb_director.g_activeScene.p_onPause();
			}
			bb_director.g_soundManager.p_pauseMusic();
			bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		}
	}
	/**
	 * The time a swap or a suspension took doesn't count as a step.
	 */
	public final void p_resume(boolean t_system){
		m__paused=false;
		m__lastUpdate=bb_app.g_Millisecs();
		if(t_system){
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			if(bb_director.g_activeScene!=null){
				bb_director.g_activeScene.p_onResume();
			}
			bb_director.g_soundManager.p_resumeMusic();
		}
		bb_director.g_invalidated=true;
	}
}
