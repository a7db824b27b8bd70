// Stand-in for Google Play services Tasks' OnCompleteListener (not Google's code).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
	void onComplete(Task<TResult> task);
}
