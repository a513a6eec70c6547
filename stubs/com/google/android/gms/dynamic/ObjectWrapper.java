// Stand-in for Play services' object wrapper.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T a;

    private ObjectWrapper(T a) {
        this.a = a;
    }

    public static <T> ObjectWrapper<T> wrap(T object) {
        return new ObjectWrapper<>(object);
    }
}
