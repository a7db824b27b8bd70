/*
 * A growable stack of c_IAsyncEventSource references kept in an array whose used part is m_length
 * long, with spare slots beyond it. Push and p_Length grow the array when needed, and p_Length and
 * p_RemoveEach set dropped slots to m_NIL. p_Contains3 and p_RemoveEach compare entries through
 * p_Equals, which tests reference identity only.
 */
package com.valritor.squares;

class c_Stack2
{
	c_IAsyncEventSource[] m_data;
	int m_length;
	static c_IAsyncEventSource m_NIL;
	public c_Stack2()
	{
		m_data = new c_IAsyncEventSource[0];
		m_length = 0;
	}
	/**
	 * Copies the given array with sliceArray, and the whole copy counts as content.
	 */
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		m_data = (c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data, 0);
		m_length = bb_std_lang.length(t_data);
		return this;
	}
	/**
	 * Shrinking sets the dropped slots to m_NIL. Growing past capacity resizes to max(2*length+10,
	 * newlength); for example, length 4 set to 50 gives capacity 50. New slots inside the old
	 * capacity keep whatever they already held.
	 */
	public final void p_Length(int t_newlength){
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_IAsyncEventSource.class);
			}
		}
		m_length=t_newlength;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return m_data[t_index];
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(p_Equals(m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	/**
	 * When full, capacity grows to 2*length+10, so from empty it goes 0, 10, 30, 70.
	 */
	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	/**
	 * Pushes t_count items one by one starting at t_offset; a count of zero or less pushes
	 * nothing.
	 */
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	/**
	 * Closes each run of matches by shifting the rest left. For [A,X,X,B], removing X: at i=1 the
	 * run ends at j=3, B moves to slot 1, length becomes 4-2=2, and slots 2 and 3 are then
	 * cleared.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_i=0;
		int t_j=0;
		int t_n=m_length;
		while(t_i<m_length){
			if(p_Equals(m_data[t_i],t_value)){
				int t_next=t_i+1;
				t_j=t_next;
				while(t_j<m_length && p_Equals(m_data[t_j],t_value)){
					t_j+=1;
				}
				while(t_j<m_length){
					m_data[t_i]=m_data[t_j];
					t_i+=1;
					t_j+=1;
				}
				m_length-=t_j-t_i;
				// Position t_i now holds the first non-matching item after the run, so the scan
				// resumes one past it.
				t_i=t_next;
			}else{
				t_i+=1;
			}
		}
		// clear the slots freed at the end
		t_i=m_length;
		while(t_i<t_n){
			m_data[t_i]=m_NIL;
			t_i+=1;
		}
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final boolean p_Equals(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
}
