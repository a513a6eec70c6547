// Stand-in for the Tasks library's Tasks: forResult, a completed task; call, a callable run on an executor as a task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.complete(result, null);
        return task;
    }

    /**
     * A null callable makes the task fail here, while the library's Tasks.call throws at once when
     * given one.
     */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            TResult result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.complete(null, e);
                return;
            }
            task.complete(result, null);
        });
        return task;
    }
}
