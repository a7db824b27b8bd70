/*
 * p_Send registers the request with the async-event pump and starts a worker thread, which fills
 * m__status and m__response and then sets m__done. Once the flag is set, the pump's next
 * p_UpdateAsyncEvents unregisters the request and calls m__onComplete. Status and text are final
 * only after the callback.
 */
package com.valritor.squares;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the request on its own thread. The completion is handed to the callback by the async-event
 * pump, on the game's thread. A failure gives status -1 and empty text, and still calls back.
 */
class c_HttpRequest implements c_IAsyncEventSource,Runnable{
	String m__method="GET";
	String m__url="";
	c_IOnHttpRequestComplete m__onComplete=null;
	int m__status=-1;
	String m__response="";
	/**
	 * Volatile, so the game thread sees the flag the worker sets, and with it m__status and
	 * m__response, which the worker writes before it.
	 */
	volatile boolean m__done=false;
	public final c_HttpRequest m_HttpRequest_new(){
		return this;
	}
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__method=t_method;
		m__url=t_url;
		m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		m__done=false;
		bb_asyncevent.g_AddAsyncEventSource(this);
		new Thread(this).start();
	}
	public final void run(){
		int t_status=-1;
		String t_text="";
		try{
			HttpURLConnection t_c=(HttpURLConnection)new URL(m__url).openConnection();
			t_c.setRequestMethod(m__method);
			t_status=t_c.getResponseCode();
			// For codes of 400 and up the body comes on the error stream; getInputStream throws
			// for them.
			InputStream t_in=t_status>=400 ? t_c.getErrorStream() : t_c.getInputStream();
			if(t_in!=null){
				ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
				byte[] t_b=new byte[4096];
				for(int t_n=t_in.read(t_b);t_n>=0;t_n=t_in.read(t_b)){
					t_buf.write(t_b,0,t_n);
				}
				t_in.close();
				t_text=t_buf.toString("UTF-8");
			}
			t_c.disconnect();
		}catch(Exception t_e){
			bb_std_lang.print("HTTP "+m__method+" "+m__url+" failed: "+t_e);
			t_status=-1;
			t_text="";
		}
		m__status=t_status;
		m__response=t_text;
		m__done=true;
	}
	public final int p_Status(){
		return m__status;
	}
	public final String p_ResponseText(){
		return m__response;
	}
	public final void p_UpdateAsyncEvents(){
		if(m__done){
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			m__onComplete.p_OnHttpRequestComplete(this);
		}
	}
}
