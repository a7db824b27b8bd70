package com.valritor.squares;

/**
 * A JSON float (3), int (4), string (5), bool (6) or null (7), or a parse error (-1) whose
 * value is the message. Numbers and bools convert into each other; a string converts to a number
 * when it reads as one.
 */
class c_JSONValue extends c_JSONDataItem{
	Object m_value=null;

	public final c_JSONValue m_JSONValue_new(int t_dataType,Object t_value){
		m_dataType=t_dataType;
		m_value=t_value;
		return this;
	}
	public final float p_ToFloat(){
		if(m_value instanceof Number){
			return ((Number)m_value).floatValue();
		}
		if(m_value instanceof Boolean){
			return ((Boolean)m_value)?1.0f:0.0f;
		}
		if(m_dataType==5){
			try{
				return Float.parseFloat(((String)m_value).trim());
			}catch(NumberFormatException t_e){
			}
		}
		return 0.0f;
	}
	public final int p_ToInt(){
		if(m_value instanceof Integer){
			return (Integer)m_value;
		}
		return (int)p_ToFloat();
	}
	public final boolean p_ToBool(){
		if(m_value instanceof Boolean){
			return (Boolean)m_value;
		}
		return m_dataType==5?((String)m_value).equals("true"):p_ToFloat()!=0.0f;
	}
	public final String p_ToString(){
		return m_dataType==5?(String)m_value:p_ToJSONString();
	}
	public final String p_ToJSONString(){
		if(m_dataType==5){
			return c_JSONData.m_quote((String)m_value);
		}
		return m_dataType==-1 || m_value==null?"null":String.valueOf(m_value);
	}
}
