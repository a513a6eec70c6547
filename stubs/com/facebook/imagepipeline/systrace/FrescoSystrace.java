// Stand-in for Fresco's FrescoSystrace: isTracing() tells whether tracing is on; it never is.
package com.facebook.imagepipeline.systrace;

public class FrescoSystrace {
    public static boolean isTracing() {
        return false;
    }
}
