// Stand-in for Material's Snackbar: a bar added at the bottom of the screen's content frame, removed after its duration or by dismiss().
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public final FrameLayout c;
    public boolean u;
    private final ViewGroup parent;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        c = new FrameLayout(parent.getContext());
        c.setBackgroundColor(Color.DKGRAY);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext(), null);
        content.getMessageView().setText(text);
        content.getMessageView().setTextColor(Color.WHITE);
        c.addView(content);
    }

    /** duration: -2 indefinite, -1 short, 0 long, otherwise milliseconds. */
    public static Snackbar h(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
        }
        return new Snackbar(parent, text, duration);
    }

    public void i() {
        parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != -2) c.postDelayed(this::dismiss, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
