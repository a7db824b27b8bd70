package com.valritor.squares;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads JSON text into c_JSONDataItem trees (org.json tokenises) and quotes strings for the
 * writers.
 */
class c_JSONData{
	/**
	 * Never null: any error, the empty string included, gives an item of type -1.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		try{
			return m_convert(new JSONTokener(t_jsonString).nextValue());
		}catch(Exception t_e){
			return new c_JSONValue().m_JSONValue_new(-1,String.valueOf(t_e.getMessage()));
		}
	}
	static c_JSONDataItem m_convert(Object t_value) throws Exception{
		if(t_value instanceof JSONObject){
			JSONObject t_obj=(JSONObject)t_value;
			c_JSONObject t_res=new c_JSONObject().m_JSONObject_new();
			java.util.Iterator<String> t_keys=t_obj.keys();
			while(t_keys.hasNext()){
				String t_key=t_keys.next();
				t_res.p_AddItem(t_key,m_convert(t_obj.get(t_key)));
			}
			return t_res;
		}
		if(t_value instanceof JSONArray){
			JSONArray t_arr=(JSONArray)t_value;
			c_JSONArray t_res=new c_JSONArray().m_JSONArray_new();
			for(int t_i=0;t_i<t_arr.length();t_i=t_i+1){
				t_res.p_AddItem2(m_convert(t_arr.get(t_i)));
			}
			return t_res;
		}
		if(t_value instanceof Integer){
			return new c_JSONValue().m_JSONValue_new(4,t_value);
		}
		if(t_value instanceof Number){
			return new c_JSONValue().m_JSONValue_new(3,((Number)t_value).floatValue());
		}
		if(t_value instanceof String){
			return new c_JSONValue().m_JSONValue_new(5,t_value);
		}
		if(t_value instanceof Boolean){
			return new c_JSONValue().m_JSONValue_new(6,t_value);
		}
		return new c_JSONValue().m_JSONValue_new(7,null);
	}
	/**
	 * Quotes t_s with every character outside printable ASCII escaped, so the text stays 7-bit
	 * and survives the XOR and Base64 of the saved data.
	 */
	public static String m_quote(String t_s){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_sb.append('\\').append(t_c);
			}else if(t_c<32 || t_c>126){
				t_sb.append("\\u").append(Integer.toHexString(t_c|0x10000).substring(1));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
}
