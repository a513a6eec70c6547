// Stand-in for Play Core's Task: an already completed task; addOnSuccessListener(...) hands its result to the listener on the executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    /**
     * The listener always runs here because these tasks are always complete and never fail, unlike
     * Play Core's tasks.
     */
    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
