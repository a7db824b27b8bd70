package com.valritor.squares;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * The language helpers the translated code calls.
 */
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];

	/**
	 * o as type c, or null when it isn't one.
	 */
	static <T> T as(Class<T> c,Object o){
		return c.isInstance(o) ? c.cast(o) : null;
	}
	/**
	 * The length of any array; null counts as empty.
	 */
	static int length(Object arr){
		return arr==null ? 0 : Array.getLength(arr);
	}
	static Object resize(Object arr,int n,Class<?> elem){
		Object t=Array.newInstance(elem,n);
		System.arraycopy(arr,0,t,0,Math.min(n,length(arr)));
		return t;
	}
	/**
	 * New slots hold "".
	 */
	static String[] resize(String[] arr,int n){
		String[] t=Arrays.copyOf(arr,n);
		if(n>arr.length) Arrays.fill(t,arr.length,n,"");
		return t;
	}
	static Object sliceArray(Object arr,int from){
		return sliceArray(arr,from,length(arr));
	}
	/**
	 * A copy of [from,to) clamped to the array, of the same element type.
	 */
	static Object sliceArray(Object arr,int from,int to){
		int n=length(arr);
		from=Math.max(0,Math.min(from,n));
		to=Math.max(from,Math.min(to,n));
		Object t=Array.newInstance(arr.getClass().getComponentType(),to-from);
		System.arraycopy(arr,from,t,0,to-from);
		return t;
	}
	static String slice(String s,int from,int to){
		int n=s.length();
		from=Math.max(0,Math.min(from,n));
		to=Math.max(from,Math.min(to,n));
		return s.substring(from,to);
	}
	/**
	 * Splits at each occurrence of the literal separator, keeping empty parts.
	 */
	static String[] split(String s,String sep){
		return s.split(Pattern.quote(sep),-1);
	}
	static String join(String sep,String[] parts){
		return TextUtils.join(sep,parts);
	}
	static String replace(String s,String find,String with){
		return s.replace(find,with);
	}
	/**
	 * The UTF-16 code units of s.
	 */
	static int[] toChars(String s){
		int[] t=new int[s.length()];
		for(int i=0;i<t.length;i++) t[i]=s.charAt(i);
		return t;
	}
	static String fromChars(int[] chars){
		char[] t=new char[chars.length];
		for(int i=0;i<t.length;i++) t[i]=(char)chars[i];
		return new String(t);
	}
	/**
	 * An array of n empty strings.
	 */
	static String[] stringArray(int n){
		String[] t=new String[n];
		Arrays.fill(t,"");
		return t;
	}
	static void print(String s){
		Log.i("[MONKEY]",s);
	}
	static void error(String s){
		throw new RuntimeException(s);
	}
}
