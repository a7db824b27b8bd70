package com.valritor.squares;

class c_DefaultComparator extends c_IComparator{
	public c_DefaultComparator(){
	}
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	/**
	 * Each block applies only when both sides cast to the same boxed type; an int paired with a
	 * float falls through all three blocks and returns 0.
	 */
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		{
			c_IntObject t_lhsInt=bb_std_lang.as(c_IntObject.class,t_lhs);
			if(t_lhsInt!=null){
				c_IntObject t_rhsInt=bb_std_lang.as(c_IntObject.class,t_rhs);
				if(t_rhsInt!=null){
					if(t_lhsInt.m_value<t_rhsInt.m_value){
						return -1;
					}
					if(t_lhsInt.m_value>t_rhsInt.m_value){
						return 1;
					}
					return 0;
				}
			}
		}
		{
			c_FloatObject t_lhsFloat=bb_std_lang.as(c_FloatObject.class,t_lhs);
			if(t_lhsFloat!=null){
				c_FloatObject t_rhsFloat=bb_std_lang.as(c_FloatObject.class,t_rhs);
				if(t_rhsFloat!=null){
					if(t_lhsFloat.m_value<t_rhsFloat.m_value){
						return -1;
					}
					if(t_lhsFloat.m_value>t_rhsFloat.m_value){
						return 1;
					}
					return 0;
				}
			}
		}
		{
			c_StringObject t_lhsString=bb_std_lang.as(c_StringObject.class,t_lhs);
			if(t_lhsString!=null){
				c_StringObject t_rhsString=bb_std_lang.as(c_StringObject.class,t_rhs);
				if(t_rhsString!=null){
					if(t_lhsString.m_value.compareTo(t_rhsString.m_value)<0){
						return -1;
					}
					if(t_lhsString.m_value.compareTo(t_rhsString.m_value)>0){
						return 1;
					}
					return 0;
				}
			}
		}
		// The same reference, including both null, counts as equal before the null checks run.
		if(t_lhs==t_rhs){
			return 0;
		}
		if(t_lhs==null){
			return -1;
		}
		if(t_rhs==null){
			return 1;
		}
		return 0;
	}
}
