// Stand-in for the lifecycle library's Lifecycle with its registry: each observer is reached through its
// generated adapter, found by name; one that joins late is brought up to the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    final LifecycleOwner owner;
    final List<GeneratedAdapter> adapters = new ArrayList<>();
    Event last;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        GeneratedAdapter adapter;
        try {
            adapter = (GeneratedAdapter) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            // An observer with no generated _LifecycleAdapter class is rejected here, where the
            // library falls back to its OnLifecycleEvent methods by reflection.
            throw new IllegalArgumentException(e);
        }
        adapters.add(adapter);
        if (last != null) {
            send(adapter, Event.ON_CREATE);
        }
        if (last == Event.ON_START) {
            send(adapter, Event.ON_START);
        }
    }

    void handleLifecycleEvent(Event event) {
        last = event;
        for (GeneratedAdapter adapter : adapters) {
            send(adapter, event);
        }
    }

    void send(GeneratedAdapter adapter, Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }
}
