/*
 * Holds the app's global scene state: one active scene plus a stack of suspended ones. g_pushScene
 * stacks the current scene and g_popScene restores the top one, and both swap scenes through
 * g_replaceScene, which brackets the change with pause and resume on the activity. It also maps
 * the device language to an index in g_langCodesLong.
 */
package com.valritor.squares;

class bb_director{
	/**
	 * Only the first two lowercase letters are compared, so "en_US" becomes "en". An empty
	 * language, or one with no match, leaves g_uiLanguageId unchanged.
	 */
	public static void g_detectUserLanguage(){
		String t_userLanguage=nuts.userLanguage();
		if(t_userLanguage.length()==0){
			return;
		}
		t_userLanguage=t_userLanguage.toLowerCase();
		if(t_userLanguage.length()>2){
			t_userLanguage=bb_std_lang.slice(t_userLanguage,0,2);
		}
		// The first matching code wins.
		for(int t_i=0;t_i<bb_std_lang.length(g_langCodesLong);t_i=t_i+1){
			if(t_userLanguage.compareTo(g_langCodesLong[t_i])==0){
				g_uiLanguageId=t_i;
				break;
			}
		}
	}
	/**
	 * Pausing before the swap and resuming after keeps the activity from running while no scene is
	 * settled. t_scene must be non-null when t_create is true.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_create,boolean t_destroy){
		if(g_activity!=null){
			g_activity.p_pause(false);
		}
		if(t_destroy && g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_create){
			g_activeScene.p_onCreate();
		}
		if(g_activity!=null){
			g_activity.p_resume(false);
		}
	}
	/**
	 * The old scene is stacked without being destroyed, and the new scene gets p_onCreate.
	 */
	public static void g_pushScene(c_Scene t_scene){
		if(g_activeScene!=null){
			g_activeScene.p_onPush();
			g_sceneStack.p_Add(g_activeScene);
		}
		g_replaceScene(t_scene,true,false);
	}
	/**
	 * Does nothing when the stack is empty. Otherwise the active scene gets p_onDestroy, and the
	 * popped scene becomes active again without p_onCreate.
	 */
	public static void g_popScene(){
		int t_index=g_sceneStack.p_Size()-1;
		if(t_index>=0){
			c_Scene t_previousScene=g_sceneStack.p_Get2(t_index);
			g_sceneStack.p_RemoveLast();
			t_previousScene.p_onPop();
			g_replaceScene(t_previousScene,false,true);
		}
	}
	static c_SoundManager g_soundManager;
	static c_SharedPreferences g_sharedPreferences;
	static c_Scene g_activeScene;
	/**
	 * Scenes suspended by g_pushScene, newest last; g_popScene takes them from the end.
	 */
	static c_ArrayList g_sceneStack;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static float g_scrollThreshold;
	/**
	 * May be null, in which case g_replaceScene skips pause and resume.
	 */
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static int g_uiLanguageId;
	static String[] g_langCodesLong;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
}
