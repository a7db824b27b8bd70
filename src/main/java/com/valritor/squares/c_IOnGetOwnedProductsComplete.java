/*
 * Callback that receives the owned-products query's result and its products.
 */
package com.valritor.squares;

interface c_IOnGetOwnedProductsComplete{
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
