/*
 * Callback that receives a purchase attempt's int result and its product.
 */
package com.valritor.squares;

interface c_IOnBuyProductComplete{
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
