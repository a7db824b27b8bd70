package com.valritor.squares;

class bb_globals{
	/**
	 * Ids containing a hyphen get an app-scheme link, where g_review picks the review page. Any
	 * other id gets the web page.
	 */
	public static String g_makeWindowsStoreUrl(String g_appId,boolean g_review){
		if(g_appId.indexOf("-")!=-1){
			if(g_review){
				return "zune:reviewapp?appid="+g_appId;
			}
			return "zune:navigate?appId="+g_appId;
		}
		return "https://www.microsoft.com/store/apps/"+g_appId;
	}
	static String[] g_marketUriBase;
}
