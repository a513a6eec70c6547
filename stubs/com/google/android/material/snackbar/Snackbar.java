// Stand-in for Material's Snackbar: a bar added at the bottom of the screen's content frame, removed after its duration or by dismiss().
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final FrameLayout view;
    public boolean u;
    private final ViewGroup parent;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext(), null);
        content.getMessageView().setText(text);
        content.getMessageView().setTextColor(Color.WHITE);
        view.addView(content);
    }

    /** duration: LENGTH_INDEFINITE, LENGTH_SHORT, LENGTH_LONG, otherwise milliseconds. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        // This stub does not prefer a CoordinatorLayout as Material does, and when no FrameLayout
        // is found it fails with a NullPointerException, not Material's IllegalArgumentException.
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
        }
        return new Snackbar(parent, text, duration);
    }

    public void show() {
        // Bars are not queued here, so each show() adds another bar, while Material's manager
        // shows one at a time.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
