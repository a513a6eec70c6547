// Stand-in for Mobile Ads' native ad loader: a converts the request, b the context, c loads.
package com.google.android.gms.ads;

import android.content.Context;

import d.c.b.b.h.a.a2;
import d.c.b.b.h.a.ys2;

public class AdLoader {
    public final ys2 a;
    public final Context b;
    public final a2 c;

    public AdLoader(Context context, a2 loader, ys2 converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
