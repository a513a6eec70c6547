// Stand-in for Mobile Ads' interstitial ad (no ad service): a load gives a blank ad at once; showing it
// reports shown, then dismissed, on the main looper. c/b are the short names of show/setFullScreenContentCallback.
package d.c.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import d.c.b.b.a.f_2;
import d.c.b.b.a.k_2;

public class a_2 {
    FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        loadCallback.onAdLoaded(new a_2());
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            main.post(callback::onAdDismissedFullScreenContent);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        show(activity);
    }

    public void b(k_2 callback) {
        setFullScreenContentCallback(callback);
    }
}
