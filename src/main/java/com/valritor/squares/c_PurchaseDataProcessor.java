/*
 * Credits the currency balance when a store purchase succeeds, mapping the product identifier to a
 * SKU index.
 */
package com.valritor.squares;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	c_CurrencyManager m_currencyManager=null;
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(c_CurrencyManager t_cm){
		m_currencyManager=t_cm;
		return this;
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		int t_skuIndex=m_currencyManager.p_getSkuIndex(t_product.p_Identifier());
		// An identifier that maps to no known index is logged, and nothing is credited.
		if(t_skuIndex<0 || t_skuIndex>=bb_std_lang.length(m_currencyManager.m_skuQuantity)){
			bb_std_lang.print("ERROR: cannot resolve item index from "+t_product.p_Identifier());
			return;
		}
		// Records that a purchase happened, then adds the SKU's configured quantity to the
		// balance.
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		m_currencyManager.p_setBalance(m_currencyManager.p_getBalance()+m_currencyManager.m_skuQuantity[t_skuIndex]);
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new2(){
		return this;
	}
}
