/*
 * Downloads an ad list as JSON from m_dataURL plus the data name and picks the next ad to show.
 * init sends the GET request. OnHttpRequestComplete passes a status-200 body to parseData, which
 * fills m_ads and sets the ready flag. chooseNextAd works only after that and sets m_nextAd, which
 * the accessor methods read, returning empty strings until then. A clicked ad gets a skip counter
 * of 10000 in shared preferences, and each choosing pass decrements the counters of the ads it
 * skips.
 */
package com.valritor.squares;

class c_CPAdManager implements c_IOnHttpRequestComplete
{
	/**
	 * Base address shared by all instances, used for the data file and for relative icon paths.
	 */
	static String m_dataURL;
	String m_dataName="";
	/**
	 * Starts at -1 and each init appends one request, so the returned id equals that request's
	 * index in m_requests.
	 */
	int m_requestId=-1;
	c_ArrayList5 m_requests=(new c_ArrayList5().m_ArrayList_new());
	boolean m__isReady=false;
	c_ArrayList6 m_ads=null;
	c_JSONObject m_nextAd=null;
	c_JSONObject m_data=null;
	public final c_CPAdManager m_CPAdManager_new(String t_dataName){
		this.m_dataName=t_dataName;
		return this;
	}
	public final int p_init(){
		m_requestId=m_requestId+1;
		c_HttpRequest t_r=(new c_HttpRequest().m_HttpRequest_new2("GET",m_dataURL+m_dataName,this));
		m_requests.p_Add4(t_r);
		t_r.p_Send();
		return m_requestId;
	}
	/**
	 * An ad needs a non-empty appId plus a title and text in the current UI language, looked up
	 * under keys such as title_ plus the language id.
	 */
	public final boolean p_isValidAd(c_JSONObject t_adData){
		if(t_adData.p_GetItem2("appId","").length()==0){
			return false;
		}
		if(t_adData.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		if(t_adData.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		return true;
	}
	/**
	 * Picks the valid ad with the highest priority, the earlier one winning ties; ads without adId
	 * are ignored, and ads without priority stay at -1, never beating the start value. If nothing
	 * qualifies, it returns false and any earlier m_nextAd stays set.
	 */
	public final boolean p_chooseNextAd(){
		if(m__isReady==false){
			return false;
		}
		int t_bestIndex=-1;
		int t_topPriority=-1;
		boolean t_counterUsed=false;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_ad=m_ads.p_Get2(t_i);
			String t_adId=t_ad.p_GetItem2("adId","");
			if(t_adId.length()!=0){
				// ads with a pending skip counter are skipped and the counter is decreased
				int t_skipCount=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
				if(t_skipCount>0){
					bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_skipCount-1);
					t_counterUsed=true;
				}else{
					int t_priority=t_ad.p_GetItem3("priority",-1);
					if(t_priority>t_topPriority && p_isValidAd(t_ad)){
						t_bestIndex=t_i;
						t_topPriority=t_priority;
					}
				}
			}
		}
		if(t_counterUsed){
			bb_director.g_sharedPreferences.p_commit();
		}
		if(t_bestIndex>=0){
			m_nextAd=m_ads.p_Get2(t_bestIndex);
			return true;
		}
		return false;
	}
	public final String p_adTitle(){
		if((m_nextAd)!=null){
			return m_nextAd.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_adText(){
		if((m_nextAd)!=null){
			return m_nextAd.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	/**
	 * A case-insensitive http prefix also covers https; any other value is treated as relative to
	 * m_dataURL.
	 */
	public final String p_iconUrl(){
		if((m_nextAd)!=null){
			String t_ic=m_nextAd.p_GetItem2("icon","");
			if(t_ic.length()==0){
				return "";
			}
			if(t_ic.toLowerCase().startsWith("http")==false){
				t_ic=m_dataURL+t_ic;
			}
			return t_ic;
		}
		return "";
	}
	public final String p_appId(){
		if((m_nextAd)!=null){
			return m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	/**
	 * 10000 hides the ad for that many choosing passes; a missing adId falls back to the key
	 * ad_id.
	 */
	public final void p_setAdClicked(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),10000);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	/**
	 * Each failure prints a message and returns before the ready flag is set; m_data is kept even
	 * when the ads key is missing.
	 */
	public final void p_parseData(String t_txt){
		// strip the byte order mark before parsing
		c_JSONDataItem t_jobj=c_JSONData.m_ReadJSON(bb_std_lang.replace(t_txt,"\ufeff",""));
		if(t_jobj.m_dataType==-1){
			bb_std_lang.print("JSON error parsing cloud config data");
			return;
		}
		m_data=bb_std_lang.as(c_JSONObject.class,t_jobj);
		if(m_data.m_values.p_Contains("ads")==false){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_adArr=bb_std_lang.as(c_JSONArray.class,m_data.p_GetItem("ads"));
		if((t_adArr)==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		m_ads=new c_ArrayList6().m_ArrayList_new();
		c_Enumerator t_enum=t_adArr.m_values.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_JSONDataItem t_jo=t_enum.p_NextObject();
			m_ads.p_Add5(bb_std_lang.as(c_JSONObject.class,t_jo));
		}
		m__isReady=true;
	}
	/**
	 * The slot is nulled rather than removed so later indices still match their ids; an unknown
	 * request reports id 0.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		int t_reqId=0;
		for(int t_i=0;t_i<m_requests.p_Size();t_i=t_i+1){
			if(m_requests.p_Get2(t_i)==t_req){
				m_requests.p_Set3(t_i,null);
				t_reqId=t_i;
				break;
			}
		}
		if(t_req.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_reqId)+" status: "+String.valueOf(t_req.p_Status()));
			return;
		}
		p_parseData(t_req.p_ResponseText());
	}
	public final c_CPAdManager m_CPAdManager_new2(){
		return this;
	}
}
