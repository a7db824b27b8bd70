package com.valritor.squares;

/**
 * Standard Base64 with "=" padding. Encoding takes the low 8 bits of each int.
 */
class c_Base64{
	static String m_CHARS="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	public static String m_encode(int[] t_bytes){
		StringBuilder t_sb=new StringBuilder();
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+3){
			int t_count=Math.min(3,t_bytes.length-t_i);
			int t_n=0;
			for(int t_j=0;t_j<3;t_j=t_j+1){
				t_n=(t_n<<8)|(t_j<t_count?t_bytes[t_i+t_j]&255:0);
			}
			for(int t_j=0;t_j<4;t_j=t_j+1){
				t_sb.append(t_j<=t_count?m_CHARS.charAt((t_n>>(18-6*t_j))&63):'=');
			}
		}
		return t_sb.toString();
	}
	/**
	 * Characters outside the alphabet are skipped and "=" ends the data, so any text decodes.
	 * "" gives an empty array.
	 */
	public static int[] m_decode(String t_text){
		int[] t_res=new int[t_text.length()*3/4];
		int t_n=0;
		int t_bits=0;
		int t_acc=0;
		for(int t_i=0;t_i<t_text.length() && t_text.charAt(t_i)!='=';t_i=t_i+1){
			int t_v=m_CHARS.indexOf(t_text.charAt(t_i));
			if(t_v<0){
				continue;
			}
			t_acc=(t_acc<<6)|t_v;
			t_bits=t_bits+6;
			if(t_bits>=8){
				t_bits=t_bits-8;
				t_res[t_n]=(t_acc>>t_bits)&255;
				t_n=t_n+1;
			}
		}
		return java.util.Arrays.copyOf(t_res,t_n);
	}
}
