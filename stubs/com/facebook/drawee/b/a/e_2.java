// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier (obfuscated name): binds drawee views to the initialized image pipeline.
package com.facebook.drawee.b.a;

import android.content.Context;

import d.b.e.e.j_2;

public class e_2 {
    public final Context a;
    public final j_2 b;

    public e_2(Context context) {
        a = context;
        b = j_2.a;
    }
}
