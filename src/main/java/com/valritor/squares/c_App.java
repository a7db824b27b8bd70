package com.valritor.squares;

/**
 * Base of the app. Creating it makes it bb_app.g__app and registers the c_GameDelegate that
 * passes the runtime's calls to the hooks below.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		BBAndroidGame.AndroidGame().SetDelegate(new c_GameDelegate().m_GameDelegate_new());
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
}
