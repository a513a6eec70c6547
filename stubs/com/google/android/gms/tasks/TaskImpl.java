// Stand-in for the Tasks library's task implementation, its listener queue and its on-stop callback.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl<TResult> extends Task<TResult> {
    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
    private boolean done;
    private TResult result;
    private Exception error;

    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    public synchronized TResult getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        // A failed task throws IllegalStateException in this stub; the Tasks library throws
        // RuntimeExecutionException wrapping the error.
        if (error != null) throw new IllegalStateException(error);
        return result;
    }

    /** Completes the task with a result, or with an error when {@code e} is not null. */
    public void complete(TResult r, Exception e) {
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = r;
            error = e;
        }
        flushIfComplete();
    }

    /** Runs the queued listeners once the task is complete. */
    public void flushIfComplete() {
        synchronized (this) {
            if (!done) return;
        }
        listenerQueue.flush(this);
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(new CompletionListener<>(executor, t -> {
            try {
                TaskImpl<R> inner = (TaskImpl<R>) continuation.then(t);
                inner.listenerQueue.add(d -> next.complete(inner.result, inner.error));
                inner.flushIfComplete();
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        flushIfComplete();
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        return continueWithTask(executor, t -> {
            if (error != null) throw error;
            return continuation.then(result);
        });
    }

    public static final class ListenerQueue<TResult> {
        private final ArrayDeque<OnCompleteListener<TResult>> queue = new ArrayDeque<>();

        public synchronized void add(OnCompleteListener<TResult> listener) {
            queue.add(listener);
        }

        void flush(Task<TResult> task) {
            OnCompleteListener<TResult> l;
            while ((l = next()) != null) {
                l.onComplete(task);
            }
        }

        private synchronized OnCompleteListener<TResult> next() {
            return queue.poll();
        }
    }

    /** Kept by the activity's lifecycle fragment under "TaskOnStopCallback": cancels its listeners on stop. */
    public static class TaskOnStopCallback extends LifecycleCallback {
        public final List<WeakReference<CompletionListener<?>>> listeners = new ArrayList<>();

        public TaskOnStopCallback(LifecycleFragment fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (listeners) {
                for (WeakReference<CompletionListener<?>> ref : listeners) {
                    CompletionListener<?> listener = ref.get();
                    if (listener != null) listener.cancel();
                }
                listeners.clear();
            }
        }
    }
}
