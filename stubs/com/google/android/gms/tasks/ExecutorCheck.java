// Stand-in for the Tasks library's executor check: the executor, which must not be null.
package com.google.android.gms.tasks;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorCheck {
    public static Executor checkNotNull(Executor executor) {
        return Objects.requireNonNull(executor, "Executor must not be null");
    }
}
