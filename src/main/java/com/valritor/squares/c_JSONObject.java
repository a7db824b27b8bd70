/*
 * JSON object stored in a c_StringMap from key to c_JSONDataItem. The typed getters convert
 * through the item's own p_ToString, p_ToInt, p_ToFloat or p_ToBool. p_ToJSONString writes the
 * pairs in the map's enumeration order, with the keys quoted by c_JSONData.m_quote.
 */
package com.valritor.squares;

/**
 * A JSON object. The getters give the default when the key is absent or holds null; every Add
 * replaces the value of an existing key.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();

	public c_JSONObject(){
		m_dataType=1;
	}
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	public final String p_GetItem2(String t_key,String t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_key);
		return t_item==null || t_item.m_dataType==7?t_default:t_item.p_ToString();
	}
	public final int p_GetItem3(String t_key,int t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_key);
		// Only absence or JSON null selects t_default: c_JSONObject and c_JSONArray keep the base
		// p_ToInt, so an object or array stored under this key gives 0.
		return t_item==null || t_item.m_dataType==7?t_default:t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_key,float t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_key);
		return t_item==null || t_item.m_dataType==7?t_default:t_item.p_ToFloat();
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_key);
		return t_item==null || t_item.m_dataType==7?t_default:t_item.p_ToBool();
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		m_values.p_Set(t_key,new c_JSONValue().m_JSONValue_new(6,t_value));
	}
	public final void p_AddPrim2(String t_key,int t_value){
		m_values.p_Set(t_key,new c_JSONValue().m_JSONValue_new(4,t_value));
	}
	public final void p_AddPrim4(String t_key,String t_value){
		m_values.p_Set(t_key,new c_JSONValue().m_JSONValue_new(5,t_value));
	}
	public final void p_AddItem(String t_key,c_JSONDataItem t_value){
		m_values.p_Set(t_key,t_value);
	}
	public final void p_RemoveItem(String t_key){
		m_values.p_Remove(t_key);
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		c_NodeEnumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node t_node=t_.p_NextObject();
			// A length over 1 means a pair already follows the brace, so a comma separates them;
			// an empty object gives "{}".
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(c_JSONData.m_quote(t_node.m_key)).append(':').append(t_node.m_value.p_ToJSONString());
		}
		return t_sb.append('}').toString();
	}
}
