// Stand-in for Mobile Ads' SDK entry: initializing is done by d.c.b.b.a.n.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        d.c.b.b.a.n.m(context, listener::onInitializationComplete);
    }
}
