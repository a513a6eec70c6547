// Stand-in for Fresco's entry class (obfuscated name): its log tag, controller-builder supplier and initialized flag.
package com.facebook.drawee.b.a;

public class b_2 {
    public static final Class<?> a = b_2.class;
    public static e_2 b;
    public static boolean c;
}
