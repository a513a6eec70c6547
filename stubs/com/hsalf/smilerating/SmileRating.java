// Stand-in for the SmileRating view: five faces in a row, Terrible (rating 1) to Great (5); a tap selects one and tells the listener.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    private static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};
    private int selected = -1;
    private OnSmileySelectionListener listener;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < NAMES.length; i++) {
            final int smiley = i;
            // Each face is a plain text label here, where the library draws animated smiley faces.
            TextView face = new TextView(context);
            face.setText(NAMES[i]);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(v -> {
                boolean reselected = selected == smiley;
                if (!reselected) {
                    if (selected >= 0) getChildAt(selected).setSelected(false);
                    selected = smiley;
                    v.setSelected(true);
                }
                if (listener != null) listener.onSmileySelected(smiley, reselected);
            });
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        return selected + 1;
    }
}
