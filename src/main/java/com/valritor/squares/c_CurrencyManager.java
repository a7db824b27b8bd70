/*
 * Keeps the player's coin balance in a JSON object that is loaded from and saved to shared
 * preferences under "cur" as Base64 of XOR-encoded JSON text, and builds store SKUs from a prefix.
 * m_CurrencyManager_new must run before any balance call, because m_currencyData stays null until
 * it does. Every balance change goes through p_setBalance, which clamps to zero, skips unchanged
 * values, and saves with a version bump.
 */
package com.valritor.squares;

class c_CurrencyManager extends Object{
	String m_skuPrefix;
	c_JSONObject m_currencyData;
	c_PurchaseDataProcessor m_pdProcessor;
	/**
	 * Coin amount per pack; index i pairs with m_skuPrice[i] and with the SKU suffix i.
	 */
	int[] m_skuQuantity;
	String[] m_skuPrice;
	static int m_START_BALANCE;
	static int m_CONTINUE_COST;
	public c_CurrencyManager(){
		super();
		m_skuPrefix="";
		m_currencyData=null;
		m_pdProcessor=null;
		m_skuQuantity=new int[]{200,600,1500,4000};
		m_skuPrice=new String[]{"1.99","4.99","9.99","19.99"};
	}
	public final c_CurrencyManager m_CurrencyManager_new(String t_skuPrefix){
		m_skuPrefix=t_skuPrefix;
		String t_strData=bb_director.g_sharedPreferences.p_GetItem2("cur","");
		if(t_strData.length()>0){
			String t_jsonStr=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(t_strData)));
			c_JSONDataItem t_data=c_JSONData.m_ReadJSON(t_jsonStr);
			// A null parse result, or one whose type code is not 1, is replaced by an empty
			// object, so p_getBalance then falls back to m_START_BALANCE.
			if(t_data!=null && t_data.m_dataType==1){
				m_currencyData=bb_std_lang.as(c_JSONObject.class,t_data);
			}else{
				m_currencyData=new c_JSONObject().m_JSONObject_new();
			}
		}else{
			m_currencyData=new c_JSONObject().m_JSONObject_new();
		}
		return this;
	}
	public final c_IPurchaseDataProcessor p_getPurchaseDataProcessor(){
		// Creates the processor once, bound to this manager, and reuses it on later calls.
		if(m_pdProcessor==null){
			m_pdProcessor=new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new(this);
		}
		return m_pdProcessor;
	}
	public final String p_getSku(int t_quantityIndex){
		// Example: prefix "pre" and index 2 give "pre.c.2".
		return m_skuPrefix+".c."+String.valueOf(t_quantityIndex);
	}
	public final String[] p_getAllSkus(){
		String[] t_skus=bb_std_lang.stringArray(bb_std_lang.length(m_skuQuantity));
		for(int t_i=0;t_i<bb_std_lang.length(t_skus);t_i=t_i+1){
			t_skus[t_i]=p_getSku(t_i);
		}
		return t_skus;
	}
	public final int p_getBalance(){
		return m_currencyData.p_GetItem3("c",m_START_BALANCE);
	}
	public final void p_saveData(boolean t_increaseVersion){
		String t_jsonStr=m_currencyData.p_ToJSONString();
		String t_enc=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(t_jsonStr)));
		bb_director.g_sharedPreferences.p_AddPrim4("cur",t_enc);
		if(t_increaseVersion){
			// The "ver" counter is shared with c_Data.m_saveData, and each versioned save from
			// either class adds one.
			int t_newVersion=bb_director.g_sharedPreferences.p_GetItem3("ver",0)+1;
			bb_director.g_sharedPreferences.p_AddPrim2("ver",t_newVersion);
		}
		bb_director.g_sharedPreferences.p_commit();
	}
	public final void p_setBalance(int t_balance){
		if(t_balance<0){
			t_balance=0;
		}
		// An equal value skips both the write and the version bump.
		if(t_balance!=p_getBalance()){
			m_currencyData.p_AddPrim2("c",t_balance);
			p_saveData(true);
		}
	}
	public final void p_addToBalance(int t_amount){
		// A negative sum becomes 0; for example, balance 50 with amount -80 sets 0.
		p_setBalance(bb_math.g_Max(0,p_getBalance()+t_amount));
	}
	public final int p_getSkuIndex(String t_product){
		// Reads the text after the last dot, so "pre.c.3" gives 3; a non-numeric tail makes
		// parseInt throw NumberFormatException.
		String[] t_parts=bb_std_lang.split(t_product,".");
		return Integer.parseInt(t_parts[bb_std_lang.length(t_parts)-1].trim());
	}
	public final c_CurrencyManager m_CurrencyManager_new2(){
		return this;
	}
}
