// Stand-in for the Tasks library's Continuation: turns a completed task into a value.
package com.google.android.gms.tasks;

public interface Continuation<TResult, R> {
    R then(Task<TResult> task) throws Exception;
}
