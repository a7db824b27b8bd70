/*
 * Callback that c_HttpRequest calls through the async-event pump once the request is done.
 */
package com.valritor.squares;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
