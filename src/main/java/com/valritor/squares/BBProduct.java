package com.valritor.squares;

/**
 * Native product record that the store fills: id, the store's localized price and the product
 * type given to AddProducts (1 = consumable).
 */
class BBProduct{
	String identifier="";
	String price="";
	int type=0;
}
