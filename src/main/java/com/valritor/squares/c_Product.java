/*
 * Exposes a store product's price and identifier strings from its inherited fields.
 */
package com.valritor.squares;

class c_Product extends BBProduct{
	public final String p_Price(){
		return price;
	}
	public final String p_Identifier(){
		return identifier;
	}
	public final c_Product m_Product_new(){
		return this;
	}
}
