package com.valritor.squares;

class bb_globals{
	/**
	 * Ids containing a hyphen get an app-scheme link, where t_review picks the review page. Any
	 * other id gets the web page.
	 */
	public static String g_makeWindowsStoreUrl(String t_appId,boolean t_review){
		if(t_appId.indexOf("-")!=-1){
			if(t_review){
				return "zune:reviewapp?appid="+t_appId;
			}
			return "zune:navigate?appId="+t_appId;
		}
		return "https://www.microsoft.com/store/apps/"+t_appId;
	}
	static String[] g_marketUriBase;
}
