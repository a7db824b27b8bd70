package com.valritor.squares;

class c_DefaultComparator extends c_IComparator{
	public c_DefaultComparator(){
	}
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	/**
	 * Compares two ints, two floats or two strings by value. Any other pair, including mixed
	 * types, counts as equal unless one side is null, which sorts first.
	 */
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		{
			c_IntObject t_1=bb_std_lang.as(c_IntObject.class,t_lhs);
			if(t_1!=null){
				c_IntObject t_2=bb_std_lang.as(c_IntObject.class,t_rhs);
				if(t_2!=null){
					if(t_1.m_value<t_2.m_value){
						return -1;
					}
					if(t_1.m_value>t_2.m_value){
						return 1;
					}
					return 0;
				}
			}
		}
		{
			c_FloatObject t_3=bb_std_lang.as(c_FloatObject.class,t_lhs);
			if(t_3!=null){
				c_FloatObject t_4=bb_std_lang.as(c_FloatObject.class,t_rhs);
				if(t_4!=null){
					if(t_3.m_value<t_4.m_value){
						return -1;
					}
					if(t_3.m_value>t_4.m_value){
						return 1;
					}
					return 0;
				}
			}
		}
		{
			c_StringObject t_5=bb_std_lang.as(c_StringObject.class,t_lhs);
			if(t_5!=null){
				c_StringObject t_6=bb_std_lang.as(c_StringObject.class,t_rhs);
				if(t_6!=null){
					// Order follows String.compareTo, which compares UTF-16 code units, not locale
					// rules.
					if(t_5.m_value.compareTo(t_6.m_value)<0){
						return -1;
					}
					if(t_5.m_value.compareTo(t_6.m_value)>0){
						return 1;
					}
					return 0;
				}
			}
		}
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
