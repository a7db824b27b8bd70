/*
 * Wraps a FirebaseAPI object for analytics and remote config. The constructor creates and
 * initialises it, the setters and remote-config getters forward directly, and each log method
 * packs its arguments into a new NutsBundle before calling logEvent with a fixed event name.
 * Optional fields are left out of the bundle rather than sent as placeholders.
 */
package com.valritor.squares;

class c_FirebaseClient{
	FirebaseAPI m_firebaseAPI=null;

	/**
	 * Must run before any other method, since each of them dereferences m_firebaseAPI, which stays
	 * null until here.
	 */
	public final c_FirebaseClient m_FirebaseClient_new(){
		m_firebaseAPI = new FirebaseAPI();
		m_firebaseAPI.init(); 
		return this;
	}
	public final void p_setUserProperty(String t_name,String t_value){
		m_firebaseAPI.setUserProperty(t_name,t_value); 
	}
	public final void p_setRemoteConfigDefaults(NutsBundle t_defaults){
		m_firebaseAPI.setRemoteConfigDefaults(t_defaults); 
	}
	public final void p_logEventSelectContent(String t_contentType,String t_itemId){
		NutsBundle t_params=new NutsBundle();
		t_params.putString("content_type",t_contentType);
		t_params.putString("item_id",t_itemId);
		m_firebaseAPI.logEvent("select_content",t_params); 
	}
	public final boolean p_rcGetBool(String t_key){
		return m_firebaseAPI.rcGetBool(t_key); 
	}
	public final float p_rcGetFloat(String t_key){
		return m_firebaseAPI.rcGetFloat(t_key); 
	}
	public final void p_logEventLevelUp(int t_level,String t_character){
		NutsBundle t_params=new NutsBundle();
		t_params.putLong("level",t_level);
		// An empty character name is omitted from the bundle; a null one throws
		// NullPointerException from length().
		if(t_character.length()>0){
			t_params.putString("character",t_character);
		}
		m_firebaseAPI.logEvent("level_up",t_params); 
	}
	public final void p_logEventPostScore(int t_score,int t_level,String t_character){
		NutsBundle t_params=new NutsBundle();
		t_params.putLong("score",t_score);
		// A negative level means no level, so the key is left out; level 0 is still sent.
		if(t_level>=0){
			t_params.putLong("level",t_level);
		}
		if(t_character.length()>0){
			t_params.putString("character",t_character);
		}
		m_firebaseAPI.logEvent("post_score",t_params); 
	}
	public final void p_logEventSpendVirtualCurrency(String t_itemName,String t_virtualCurrencyName,int t_value,int t_level){
		NutsBundle t_params=new NutsBundle();
		t_params.putString("item_name",t_itemName);
		t_params.putString("virtual_currency_name",t_virtualCurrencyName);
		t_params.putLong("value",t_value);
		if(t_level>=0){
			t_params.putLong("level",t_level);
		}
		m_firebaseAPI.logEvent("spend_virtual_currency",t_params); 
	}
}
