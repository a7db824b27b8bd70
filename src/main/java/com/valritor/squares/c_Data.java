package com.valritor.squares;

class c_Data extends Object{
	static c_JSONObject m_data;
	public c_Data(){
	}
	public static void m_loadData(){
		String t_jsonStr=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// A missing key decodes to an empty string, which is replaced by "{}" so ReadJSON yields
		// an empty object.
		if(t_jsonStr.length()==0){
			t_jsonStr="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_jsonStr));
	}
	public static String m_getTheme(){
		return m_data.p_GetItem2("theme","default.json");
	}
	public static boolean m_getShowShapes(){
		return m_data.p_GetItem5("show_shapes",false);
	}
	public static int m_getBestScore(){
		return m_data.p_GetItem3("best_score",0);
	}
	public static int m_getLevel(){
		return m_data.p_GetItem3("level",1);
	}
	public static void m_setShowShapes(boolean t_value){
		m_data.p_AddPrim("show_shapes",t_value);
	}
	/**
	 * When t_increaseVersion is true, the shared "ver" counter goes up by one before the commit.
	 */
	public static void m_saveData(boolean t_increaseVersion){
		String t_jsonStr=m_data.p_ToJSONString();
		String t_enc=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(t_jsonStr)));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_enc);
		if(t_increaseVersion){
			int t_newVersion=bb_director.g_sharedPreferences.p_GetItem3("ver",0)+1;
			bb_director.g_sharedPreferences.p_AddPrim2("ver",t_newVersion);
		}
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * Returns null both when no game is saved for this width and when the stored item is not an
	 * object (type code 1).
	 */
	public static c_JSONObject m_getGameInProgress(int t_numCols){
		String t_key="in_progress_"+String.valueOf(t_numCols);
		if(m_data.m_values.p_Contains(t_key)==false){
			return null;
		}
		c_JSONDataItem t_jsonData=m_data.p_GetItem(t_key);
		if(t_jsonData.m_dataType!=1){
			return null;
		}
		return bb_std_lang.as(c_JSONObject.class,t_jsonData);
	}
	public static int m_getTimePerPointMs(){
		return m_data.p_GetItem3("time_per_point",800);
	}
	public static int m_getTimePerDotMs(){
		return m_data.p_GetItem3("time_per_dot",5000);
	}
	public static boolean m_isTutorialShown(int t_tutNum){
		return m_data.p_GetItem5("tut"+String.valueOf(t_tutNum),false);
	}
	public static int m_getPanicButtonCharge(){
		return m_data.p_GetItem3("panic_charge",0);
	}
	public static void m_setPanicButtonCharge(int t_charge){
		m_data.p_AddPrim2("panic_charge",t_charge);
	}
	public static void m_setTheme(String t_theme){
		m_data.p_AddPrim4("theme",t_theme);
	}
	public static void m_setBestScore(int t_bestScore){
		m_data.p_AddPrim2("best_score",t_bestScore);
	}
	public static void m_setGameInProgress(int t_numCols,c_JSONObject t_gameData){
		String t_key="in_progress_"+String.valueOf(t_numCols);
		m_data.p_AddItem(t_key,t_gameData);
	}
	/**
	 * Tutorial flags use the key "tut" plus the number, for example "tut3".
	 */
	public static void m_setTutorialShown(int t_tutNum){
		m_data.p_AddPrim("tut"+String.valueOf(t_tutNum),true);
	}
	/**
	 * Returns whether a saved game was there to remove.
	 */
	public static boolean m_eraseGameInProgress(int t_numCols){
		String t_key="in_progress_"+String.valueOf(t_numCols);
		if(m_data.m_values.p_Contains(t_key)==true){
			m_data.p_RemoveItem(t_key);
			return true;
		}
		return false;
	}
	public static void m_setLevel(int t_level){
		m_data.p_AddPrim2("level",t_level);
	}
	public static void m_setTimePerPointMs(int t_val){
		m_data.p_AddPrim2("time_per_point",t_val);
	}
	public static void m_setTimePerDotMs(int t_val){
		m_data.p_AddPrim2("time_per_dot",t_val);
	}
}
