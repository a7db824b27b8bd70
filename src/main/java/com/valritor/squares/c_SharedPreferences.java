/*
 * Settings stored as a JSON object. m_init loads the saved state string, or starts empty when that
 * string is empty. p_commit writes the whole object back as JSON.
 */
package com.valritor.squares;

class c_SharedPreferences extends c_JSONObject
{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	static public c_SharedPreferences m_init(){
		String t_src=bb_app.g_LoadState();
		c_SharedPreferences t_json=new c_SharedPreferences().m_SharedPreferences_new();
		if(t_src.length()>0){
			t_json.m_values=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_src)).m_values;
		}
		return t_json;
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public final void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
