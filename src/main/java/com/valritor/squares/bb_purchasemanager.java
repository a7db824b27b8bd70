/*
 * Holds the shared purchase manager, which is null until assigned.
 */
package com.valritor.squares;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
