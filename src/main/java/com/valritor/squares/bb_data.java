package com.valritor.squares;

class bb_data{
	public static String g_FixDataPath(String g_path){
		int i=g_path.indexOf(":/",0);
		if(i!=-1 && g_path.indexOf("/",0)==i+1){
			return g_path;
		}
		if(g_path.startsWith("./") || g_path.startsWith("/")){
			return g_path;
		}
		return "monkey://data/"+g_path;
	}
}
