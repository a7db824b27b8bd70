/*
 * Loads theme colors from JSON files under "colors/" and resolves color names into three-int
 * arrays. A file may name a parent, which is loaded first. Afterwards the child's shapesAlpha and
 * entries are applied. p_c follows chains of alias entries until it reaches a comma-separated
 * value, then caches the parsed result by the requested name.
 */
package com.valritor.squares;

class c_ThemeData
{
	String m_themeFile;
	float m_shapesAlpha;
	c_JSONObject m_colors;
	c_StringMap3 m_colorMap;
	public c_ThemeData()
	{
		m_themeFile = "";
		m_shapesAlpha = 0.0f;
		m_colors = new c_JSONObject().m_JSONObject_new();
		m_colorMap = new c_StringMap3().m_StringMap_new();
	}
	public final void p_loadTheme(String t_file){
		String t_jsonStr=bb_app.g_LoadString("colors/"+t_file);
		// An empty or missing file only logs an error, so the fields keep any earlier values.
		if(t_jsonStr.length()==0){
			bb_std_lang.print("ERROR: empty or missing theme file "+t_file);
			return;
		}
		c_JSONDataItem t_json=c_JSONData.m_ReadJSON(t_jsonStr);
		// Anything other than data type 1 is rejected before the cast to c_JSONObject.
		if(t_json.m_dataType!=1){
			bb_std_lang.print("ERROR: cannot parse "+t_file);
			return;
		}
		c_JSONObject t_j=bb_std_lang.as(c_JSONObject.class, t_json);
		String t_parentFile=t_j.p_GetItem2("parent","");
		if(t_parentFile.length()>0){
			// The parent loads first, so m_themeFile ends as the child file. The child's
			// shapesAlpha is read with the parent's value as its default, so the parent's value is
			// kept when the child has none.
			p_loadTheme(t_parentFile);
		}
		m_themeFile=t_file;
		m_shapesAlpha=t_j.p_GetItem4("shapesAlpha",m_shapesAlpha);
		c_KeyEnumerator t_=t_j.m_values.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_key=t_.p_NextObject();
			if(t_key.compareTo("parent")!=0 && t_key.compareTo("shapesAlpha")!=0){
				m_colors.p_AddItem(t_key,t_j.p_GetItem(t_key));
			}
		}
	}
	public final c_ThemeData m_ThemeData_new(String t_file){
		p_loadTheme(t_file);
		return this;
	}
	/**
	 * Example: {"a":"b","b":"10, 20, 30"}. c("a") moves from a to b, splits "10, 20, 30" into
	 * three trimmed ints and caches [10,20,30] under "a". A bad or missing color logs an error and
	 * returns black, and that result is not cached.
	 */
	public final int[] p_c(String t_name){
		if(m_colorMap.p_Contains(t_name)){
			return m_colorMap.p_Get(t_name);
		}else{
			String t_key=t_name;
			// values without a comma refer to another color key
			while(m_colors.m_values.p_Contains(t_key)){
				String t_s=m_colors.p_GetItem2(t_key,"");
				if(t_s.indexOf(",",0)!=-1){
					String[] t_colStrArr=bb_std_lang.split(t_s,",");
					if(bb_std_lang.length(t_colStrArr)!=3){
						bb_std_lang.print("ERROR: invalid color for "+t_key);
						return c_UIGraphics.m_COLOR_BLACK;
					}
					int[] t_col=new int[3];
					try{
						for(int t_i=0;t_i<=2;t_i=t_i+1){
							t_col[t_i]=Integer.parseInt(t_colStrArr[t_i].trim());
						}
					}catch(NumberFormatException t_e){
						bb_std_lang.print("ERROR: invalid color for "+t_key);
						return c_UIGraphics.m_COLOR_BLACK;
					}
					m_colorMap.p_Set6(t_name,t_col);
					return t_col;
				}
				t_key=t_s;
			}
		}
		bb_std_lang.print("ERROR: color not found for "+t_name);
		return c_UIGraphics.m_COLOR_BLACK;
	}
	/**
	 * Clears both the raw entries and the cache; m_themeFile and m_shapesAlpha keep their values.
	 */
	public final void p_clear(){
		m_colors=new c_JSONObject().m_JSONObject_new();
		m_colorMap.p_Clear();
	}
	public final c_ThemeData m_ThemeData_new2(){
		return this;
	}
}
