package com.valritor.squares;

/**
 * A parsed or built JSON value. m_dataType: -1 parse error, 1 object, 2 array, 3 float, 4 int,
 * 5 string, 6 bool, 7 null.
 */
abstract class c_JSONDataItem{
	int m_dataType=7;

	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
	public abstract String p_ToJSONString();
}
