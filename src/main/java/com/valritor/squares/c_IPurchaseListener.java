/*
 * Receives purchase outcomes with quantity and message, and restore-purchases outcomes.
 */
package com.valritor.squares;

interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_message);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
