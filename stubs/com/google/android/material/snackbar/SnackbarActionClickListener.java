// Stand-in for the click handler that Material's Snackbar puts on its action view (an unnamed class there): runs the app's
// listener, then dismisses the bar.
package com.google.android.material.snackbar;

import android.view.View;

public class SnackbarActionClickListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dismiss();
    }
}
