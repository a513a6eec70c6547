// Stand-in for the Tasks library's completion listener: runs on its executor unless cancelled.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class CompletionListener<TResult> implements OnCompleteListener<TResult> {
    private final Executor executor;
    private OnCompleteListener<TResult> listener;

    public CompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task<TResult> task) {
        executor.execute(() -> {
            OnCompleteListener<TResult> l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) {
                l.onComplete(task);
            }
        });
    }

    synchronized void cancel() {
        listener = null;
    }
}
