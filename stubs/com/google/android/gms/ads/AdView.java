// Stand-in for Mobile Ads' banner view (no ad service): a load shows a blank ad and reports onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.c.b.b.a.c_2;
import d.c.b.b.a.f_2;

public class AdView extends FrameLayout {
    c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // Load: the blank ad arrives on the main looper, as a served one would.
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(new View(getContext()));
            listener.onAdLoaded();
        });
    }

    // Destroy.
    public void a() {
        removeAllViews();
    }

    // Pause.
    public void c() {
    }

    // Resume.
    public void d() {
    }
}
