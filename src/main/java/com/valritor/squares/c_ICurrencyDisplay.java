/*
 * Notified when the currency balance changes, so a display can update.
 */
package com.valritor.squares;

interface c_ICurrencyDisplay{
	void p_onCurrencyBalanceChanged();
}
