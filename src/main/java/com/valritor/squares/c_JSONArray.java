/*
 * JSON array backed by a c_List: items are appended in order and written as comma-separated JSON
 * with no spaces.
 */
package com.valritor.squares;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();

	public c_JSONArray(){
		m_dataType=2;
	}
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem2(c_JSONDataItem t_value){
		m_values.p_AddLast(t_value);
	}
	public final void p_AddPrim6(int t_value){
		m_values.p_AddLast(new c_JSONValue().m_JSONValue_new(4,t_value));
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// A length over 1 means an item already follows the bracket, so a comma is needed.
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(t_.p_NextObject().p_ToJSONString());
		}
		return t_sb.append(']').toString();
	}
}
