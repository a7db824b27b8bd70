/*
 * Holds a single shared static c_CurrencyManager reference for the package.
 */
package com.valritor.squares;

class bb_manager_currency{
	static c_CurrencyManager g_currencyManager;
}
