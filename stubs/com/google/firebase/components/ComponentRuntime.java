// Stand-in for Firebase's ComponentRuntime: an app's components by type.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public <T> void add(Class<T> type, T component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
