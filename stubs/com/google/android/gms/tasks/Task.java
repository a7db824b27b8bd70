// Stand-in for Google Play services Tasks' Task (not Google's code): an already finished task whose
// listeners are called on the main thread, after a post, as the real one does.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
	private final boolean successful;

	public Task(boolean successful) {
		this.successful = successful;
	}

	public boolean isSuccessful() {
		return successful;
	}

	public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!activity.isFinishing()) listener.onComplete(this);
		});
		return this;
	}
}
