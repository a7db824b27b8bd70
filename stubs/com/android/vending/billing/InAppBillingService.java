// Stand-in for Google Play's in-app billing service (IInAppBillingService, billing API v3, which
// MonkeyConfig names). Not Google's code: the smallest service c_MonkeyStore talks to. It lists the
// game's four gem packs with prices, answers every purchase unpaid and owns nothing. Only a test
// may set buyResponse to RESULT_OK to stand for a paid purchase.
package com.android.vending.billing;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class InAppBillingService {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;
	public static final int RESULT_ITEM_UNAVAILABLE = 4;
	public static final int RESULT_ITEM_NOT_OWNED = 8;

	/** The answer to every purchase. Nothing in the main code sets it; tests may set RESULT_OK. */
	public static int buyResponse = RESULT_BILLING_UNAVAILABLE;

	/** The products as listed in the store console: id and price. */
	static final String[][] CATALOGUE = {
		{"com.valritor.squares.c.0", "$1.99"}, {"com.valritor.squares.c.1", "$4.99"},
		{"com.valritor.squares.c.2", "$9.99"}, {"com.valritor.squares.c.3", "$19.99"}};

	private static final InAppBillingService INSTANCE = new InAppBillingService();
	/** Paid purchases not consumed yet: token -> purchase data (JSON). */
	private final Map<String, String> owned = new LinkedHashMap<>();
	private int nextToken = 1;

	public static InAppBillingService connect() {
		return INSTANCE;
	}

	/** RESPONSE_CODE and DETAILS_LIST: one JSON object (productId, price) per listed product. */
	public synchronized Bundle getSkuDetails(ArrayList<String> skus) {
		ArrayList<String> details = new ArrayList<>();
		try {
			for (String[] p : CATALOGUE) {
				if (skus.contains(p[0])) details.add(new JSONObject().put("productId", p[0]).put("price", p[1]).toString());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", RESULT_OK);
		b.putStringArrayList("DETAILS_LIST", details);
		return b;
	}

	/** RESPONSE_CODE, and on a paid purchase INAPP_PURCHASE_DATA (productId, purchaseToken, purchaseState 0). */
	public synchronized Bundle buy(String sku) {
		Bundle b = new Bundle();
		int code = buyResponse;
		boolean listed = false;
		for (String[] p : CATALOGUE) listed |= p[0].equals(sku);
		if (!listed) code = RESULT_ITEM_UNAVAILABLE;
		Log.i("BillingService", "buy " + sku + " -> response " + code);
		b.putInt("RESPONSE_CODE", code);
		if (code == RESULT_OK) {
			String token = "token-" + (nextToken++);
			try {
				String data = new JSONObject().put("productId", sku).put("purchaseToken", token).put("purchaseState", 0).toString();
				owned.put(token, data);
				b.putString("INAPP_PURCHASE_DATA", data);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return b;
	}

	/** RESPONSE_CODE and INAPP_PURCHASE_DATA_LIST: the purchases owned and not consumed. */
	public synchronized Bundle getPurchases() {
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", RESULT_OK);
		b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned.values()));
		return b;
	}

	public synchronized int consumePurchase(String token) {
		return owned.remove(token) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
	}
}
