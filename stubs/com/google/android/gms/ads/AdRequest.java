// Stand-in for Mobile Ads' ad request and its builder; a is the internal request.
package com.google.android.gms.ads;

import d.c.b.b.h.a.l1;
import d.c.b.b.h.a.m1;

public class AdRequest {
    public final m1 a;

    AdRequest(Builder builder) {
        a = new m1(builder.a);
    }

    public static class Builder {
        final l1 a = new l1();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
