package com.valritor.squares;

/**
 * The fixed levels of mode 1, read from a JSON array of level objects. Level n is entry n-1.
 */
class c_Levels{
	static c_JSONDataItem[] m_levels=new c_JSONDataItem[0];
	public static void m_loadLevels(String t_path){
		c_JSONDataItem t_json=c_JSONData.m_ReadJSON(bb_app.g_LoadString(t_path));
		if(t_json.m_dataType!=2){
			bb_std_lang.print("ERROR: cannot parse "+t_path);
			return;
		}
		m_levels=bb_std_lang.as(c_JSONArray.class,t_json).m_values.p_ToArray();
	}
	/**
	 * Null past the list, so the caller generates the level instead.
	 */
	public static c_JSONObject m_getLevelData(int t_level){
		if(t_level<1 || t_level>m_levels.length){
			return null;
		}
		return bb_std_lang.as(c_JSONObject.class,m_levels[t_level-1]);
	}
}
