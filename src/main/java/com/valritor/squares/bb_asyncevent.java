package com.valritor.squares;

/**
 * The sources polled on each app update. Store and HTTP completions are delivered from here, on
 * the game's thread.
 */
class bb_asyncevent{
	static c_Stack2 g__sources=new c_Stack2().m_Stack_new();
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.p_Contains3(t_source)){
			g__sources.p_Push4(t_source);
		}
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
	}
	/**
	 * Polls a copy of the list, so a source may remove or add sources during its callback. A
	 * source removed earlier in the same pass is skipped.
	 */
	public static void g_UpdateAsyncEvents(){
		c_IAsyncEventSource[] t_now=new c_IAsyncEventSource[g__sources.p_Length2()];
		for(int t_i=0;t_i<t_now.length;t_i=t_i+1){
			t_now[t_i]=g__sources.p_Get2(t_i);
		}
		for(int t_i=0;t_i<t_now.length;t_i=t_i+1){
			if(g__sources.p_Contains3(t_now[t_i])){
				t_now[t_i].p_UpdateAsyncEvents();
			}
		}
	}
}
