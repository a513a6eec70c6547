// Stand-in for Material's SnackbarContentLayout: the snackbar's message and action views in a row.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private final TextView message;
    private final Button action;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The views are made here; Material's class finds them in its layout in onFinishInflate.
        message = new TextView(context);
        action = new Button(context);
        action.setVisibility(GONE);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(action);
    }

    public TextView getMessageView() {
        return message;
    }

    public Button getActionView() {
        return action;
    }
}
