/*
 * XORs each int of a message with a key character. Because XOR undoes itself, both decode methods
 * simply call encode.
 */
package com.valritor.squares;

class c_XORCipher{
	static String m_key;
	public static int[] m_encode(int[] message,String key){
		int[] enc=new int[bb_std_lang.length(message)];
		int j=key.length();
		// key is applied back to front, wrapping around
		for(int i=0;i<bb_std_lang.length(message);i=i+1){
			j=j-1;
			enc[i]=message[i] ^ key.charAt(j);
			// After using index 0 the walk wraps to the last character: a 3-character key over 5
			// values uses indices 2,1,0,2,1.
			if(j==0){
				j=key.length();
			}
		}
		return enc;
	}
	public static int[] m_encode2(int[] message){
		return m_encode(message,m_key);
	}
	public static int[] m_decode(int[] message){
		return m_encode2(message);
	}
	public static int[] m_decode2(int[] message,String key){
		return m_encode(message,key);
	}
}
