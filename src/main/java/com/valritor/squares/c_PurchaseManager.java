/*
 * Wraps the store so that scenes can request purchases. It opens the store on demand, buys
 * products asynchronously and receives the store callbacks. Successful buys go to the data
 * processor, and results go to the active scene when that scene is a purchase listener. A purchase
 * requested while the store is closed is remembered, then started after the store opens and owned
 * products are fetched.
 */
package com.valritor.squares;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete{
	c_IPurchaseDataProcessor m__dataProcessor=null;
	c_MonkeyStore m__store=null;
	String m__pendingSku="";
	boolean m__hasPendingPurchase=false;
	boolean m__hasPendingRestore=false;
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor){
		m__dataProcessor=t_dataProcessor;
		m__store=(new c_MonkeyStore()).m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] t_productIdentifiers,int t_count){
		m__store.p_AddProducts(t_productIdentifiers,t_count);
	}
	public final void p_openStore(){
		m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_id){
		return m__store.p_GetProduct(t_id);
	}
	/**
	 * The listener may be null, so every caller checks it before notifying.
	 */
	public final c_IPurchaseListener p_getListener(){
		c_IPurchaseListener t_l=null;
		if(bb_director.g_activeScene!=null){
			t_l=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		}
		return t_l;
	}
	public final void p_sendPurchaseRequest(String t_id){
		c_IPurchaseListener t_l=p_getListener();
		// Result codes sent here are 2 when the store is busy and -1 when the product is unknown.
		if(m__store.p_IsBusy()){
			if(t_l!=null){
				t_l.p_onPurchaseComplete(2,null,0,"");
			}
		}else{
			if(m__store.p_IsOpen()){
				c_Product t_prod=m__store.p_GetProduct(t_id);
				if(t_prod!=null){
					m__store.p_BuyProductAsync(t_prod,this);
				}else{
					if(t_l!=null){
						t_l.p_onPurchaseComplete(-1,null,0,"");
					}
					bb_std_lang.print("ERROR: product "+t_id+" not found");
				}
			}else{
				// With the store closed, the SKU is remembered and the store opened; the buy
				// resumes in OnGetOwnedProductsComplete.
				m__pendingSku=t_id;
				m__hasPendingPurchase=true;
				p_openStore();
			}
		}
	}
	public final void p_OnBuyProductComplete2(int t_result,c_Product t_product,int t_purchaseQuantity,String t_message){
		// Only a zero result credits the purchase, but the listener hears about every result.
		if(t_result==0){
			m__dataProcessor.p_savePurchase(t_product,t_purchaseQuantity);
		}
		c_IPurchaseListener t_l=p_getListener();
		if(t_l!=null){
			t_l.p_onPurchaseComplete(t_result,t_product,t_purchaseQuantity,t_message);
		}
	}
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		// Single-quantity form of the callback.
		p_OnBuyProductComplete2(t_result,t_product,1,"");
	}
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_products){
		if(t_result==0){
			int t_i=0;
			while(t_i<bb_std_lang.length(t_products)){
				p_OnBuyProductComplete(0,t_products[t_i]);
				t_i=t_i+1;
			}
			m__store.p_GetOwnedProductsAsync(this);
		}else{
			c_IPurchaseListener t_l=p_getListener();
			if(m__hasPendingRestore){
				m__hasPendingRestore=false;
				if(t_l!=null){
					t_l.p_onRestorePurchasesComplete(3,new c_Product[0]);
				}
			}
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				if(t_l!=null){
					t_l.p_onPurchaseComplete(3,null,0,"");
				}
			}
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
		if(t_result==0){
			m__dataProcessor.p_restorePurchases(t_products);
			// The pending buy starts only after owned products were fetched successfully; on
			// failure the pending flag stays set.
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				m__store.p_BuyProductAsync(m__store.p_GetProduct(m__pendingSku),this);
			}
		}
		c_IPurchaseListener t_l=p_getListener();
		if(t_l!=null){
			t_l.p_onRestorePurchasesComplete(t_result,t_products);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
}
