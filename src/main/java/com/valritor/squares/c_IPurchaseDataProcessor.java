/*
 * Records a bought product with its quantity, and restores a product list.
 */
package com.valritor.squares;

interface c_IPurchaseDataProcessor{
	void p_savePurchase(c_Product t_product,int t_quantity);
	void p_restorePurchases(c_Product[] t_products);
}
