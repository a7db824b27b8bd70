/*
 * Keeps a catalogue of products registered with a type, and performs each open, buy or
 * owned-products request against the billing service synchronously inside its Async call. The
 * outcome waits in shared fields until the async-event pump hands it to the callback chosen by
 * m__op. p_start sets the result to -1 and the products to empty before any work, so an early
 * return or an exception completes as a failure. Buying and listing owned products need a
 * successful open first.
 */
package com.valritor.squares;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The game's store over the billing service. One operation runs at a time; its completion is
 * delivered by the async-event pump, busy being cleared before the callback, so the callback may
 * start the next operation. Results: 0 paid, 1 cancelled, -1 any other failure. Only a paid
 * purchase (response OK, purchase state 0) gives 0; type 1 products are consumed on delivery.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	c_Stack3 m__products=new c_Stack3().m_Stack_new();
	InAppBillingService m__service=null;
	boolean m__open=false;
	boolean m__busy=false;
	int m__op=0;
	Object m__onComplete=null;
	int m__result=0;
	c_Product m__product=null;
	/**
	 * Filled only by a successful open or owned-products query; reset to empty by every start.
	 */
	c_Product[] m__resultProducts=new c_Product[0];
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(int t_i=0;t_i<bb_std_lang.length(t_ids);t_i=t_i+1){
			c_Product t_p=new c_Product().m_Product_new();
			t_p.identifier=t_ids[t_i];
			t_p.type=t_type;
			m__products.p_Push7(t_p);
		}
	}
	/**
	 * Linear search returning the first match, so a duplicate id never reaches later entries; null
	 * for an unknown id.
	 */
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			if(m__products.m_data[t_i].identifier.equals(t_id)){
				return m__products.m_data[t_i];
			}
		}
		return null;
	}
	public final boolean p_IsBusy(){
		return m__busy;
	}
	public final boolean p_IsOpen(){
		return m__open;
	}
	/**
	 * A call while an operation is pending replaces its op, callback and result.
	 */
	final void p_start(int t_op,Object t_onComplete){
		m__busy=true;
		m__op=t_op;
		m__onComplete=t_onComplete;
		m__result=-1;
		m__resultProducts=new c_Product[0];
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * Passes the service's OK and user-cancelled codes through unchanged and turns every other
	 * code into -1.
	 */
	static int m_result(int t_response){
		if(t_response==InAppBillingService.RESULT_OK || t_response==InAppBillingService.RESULT_USER_CANCELED){
			return t_response;
		}
		return -1;
	}
	/**
	 * The paid purchases among the given purchase data, consumed first when they are of type 1.
	 */
	final c_Product[] p_takePaid(ArrayList<String> t_data) throws Exception{
		c_Stack3 t_paid=new c_Stack3().m_Stack_new();
		for(String t_json : t_data){
			JSONObject t_o=new JSONObject(t_json);
			c_Product t_p=p_GetProduct(t_o.optString("productId"));
			// Skips unregistered products and purchases whose state isn't 0, including those
			// without the field, which reads as -1.
			if(t_p==null || t_o.optInt("purchaseState",-1)!=0){
				continue;
			}
			// A type 1 product counts as paid only when consuming its token returns OK; other
			// types count without being consumed.
			if(t_p.type!=1 || m__service.consumePurchase(t_o.getString("purchaseToken"))==InAppBillingService.RESULT_OK){
				t_paid.p_Push7(t_p);
			}
		}
		return t_paid.p_ToArray();
	}
	/**
	 * Connects, reads the localized prices, and completes with the paid purchases that were never
	 * delivered (to be credited now).
	 */
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		p_start(1,t_onComplete);
		try{
			m__service=InAppBillingService.connect();
			ArrayList<String> t_ids=new ArrayList<String>();
			for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
				t_ids.add(m__products.m_data[t_i].identifier);
			}
			Bundle t_details=m__service.getSkuDetails(t_ids);
			// A cancelled or failed price query ends here and leaves the store closed.
			m__result=m_result(t_details.getInt("RESPONSE_CODE",-1));
			if(m__result!=0){
				return;
			}
			for(String t_json : t_details.getStringArrayList("DETAILS_LIST")){
				JSONObject t_o=new JSONObject(t_json);
				// Details for ids that were never registered are ignored; a missing price becomes
				// an empty string.
				c_Product t_p=p_GetProduct(t_o.optString("productId"));
				if(t_p!=null){
					t_p.price=t_o.optString("price","");
				}
			}
			Bundle t_owned=m__service.getPurchases();
			m__result=m_result(t_owned.getInt("RESPONSE_CODE",-1));
			if(m__result==0){
				m__resultProducts=p_takePaid(t_owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST"));
				// The store counts as open only after both queries succeeded.
				m__open=true;
			}
		}catch(Exception t_e){
			bb_std_lang.print("Store open failed: "+t_e);
			m__result=-1;
		}
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		p_start(2,t_onComplete);
		m__product=t_product;
		// A null product or a closed store completes with -1 without asking the service.
		if(t_product==null || !m__open){
			return;
		}
		try{
			Bundle t_b=m__service.buy(t_product.identifier);
			m__result=m_result(t_b.getInt("RESPONSE_CODE",-1));
			if(m__result==0){
				ArrayList<String> t_data=new ArrayList<String>();
				t_data.add(t_b.getString("INAPP_PURCHASE_DATA",""));
				// The returned purchase must also pass the paid checks, and consumption for type
				// 1, or an OK response still completes as a failure.
				m__result=p_takePaid(t_data).length==1 ? 0 : -1;
			}
		}catch(Exception t_e){
			bb_std_lang.print("Purchase failed: "+t_e);
			m__result=-1;
		}
	}
	/**
	 * The products owned and not consumed.
	 */
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		p_start(3,t_onComplete);
		// Without an open store this completes with -1 and no products.
		if(!m__open){
			return;
		}
		try{
			Bundle t_b=m__service.getPurchases();
			m__result=m_result(t_b.getInt("RESPONSE_CODE",-1));
			c_Stack3 t_owned=new c_Stack3().m_Stack_new();
			// Unlike opening, this lists every owned purchase of a registered product whatever its
			// state, and consumes nothing.
			for(String t_json : t_b.getStringArrayList("INAPP_PURCHASE_DATA_LIST")){
				c_Product t_p=p_GetProduct(new JSONObject(t_json).optString("productId"));
				if(t_p!=null){
					t_owned.p_Push7(t_p);
				}
			}
			m__resultProducts=t_owned.p_ToArray();
		}catch(Exception t_e){
			bb_std_lang.print("Owned products query failed: "+t_e);
			m__result=-1;
		}
	}
	public final void p_UpdateAsyncEvents(){
		// Returns at once when no operation is pending.
		if(!m__busy){
			return;
		}
		m__busy=false;
		// Unregistering before the callback lets an operation started inside it register afresh
		// instead of being removed.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		// The buy callback gets the requested product even when it was null or the purchase
		// failed; any op other than 1 and 2 is delivered as an owned-products result.
		if(m__op==1){
			((c_IOnOpenStoreComplete)m__onComplete).p_OnOpenStoreComplete(m__result,m__resultProducts);
		}else if(m__op==2){
			((c_IOnBuyProductComplete)m__onComplete).p_OnBuyProductComplete(m__result,m__product);
		}else{
			((c_IOnGetOwnedProductsComplete)m__onComplete).p_OnGetOwnedProductsComplete(m__result,m__resultProducts);
		}
	}
}
