// Stand-in for Fresco's entry class: its log tag, controller-builder supplier and initialized flag.
package com.facebook.drawee.backends.pipeline;

public class Fresco {
    public static final Class<?> TAG = Fresco.class;
    public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;
    public static boolean sIsInitialized;
}
