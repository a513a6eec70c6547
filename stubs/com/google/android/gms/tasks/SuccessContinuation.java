// Stand-in for the Tasks library's SuccessContinuation: turns a successful result into a task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, R> {
    Task<R> then(TResult result) throws Exception;
}
