// Stand-in for the lifecycle library's Lifecycle with its registry: each observer is reached through its
// generated adapter, found by name; one that joins late is brought up to the current state.
package b.q;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    final j_2 owner;
    final List<e_2> adapters = new ArrayList<>();
    a_2 last;

    public f_2(j_2 owner) {
        this.owner = owner;
    }

    // Add an observer.
    public void a(i_2 observer) {
        Class<?> type = observer.getClass();
        e_2 adapter;
        try {
            adapter = (e_2) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        adapters.add(adapter);
        if (last != null) {
            send(adapter, a_2.ON_CREATE);
        }
        if (last == a_2.ON_START) {
            send(adapter, a_2.ON_START);
        }
    }

    void b(a_2 event) {
        last = event;
        for (e_2 adapter : adapters) {
            send(adapter, event);
        }
    }

    void send(e_2 adapter, a_2 event) {
        o logger = new o();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }
}
