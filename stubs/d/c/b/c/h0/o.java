// Stand-in for Material's Snackbar action click handler (obfuscated name): runs the app's listener, then dismisses the bar.
package d.c.b.c.h0;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class o implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dismiss();
    }
}
