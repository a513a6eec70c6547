// Stand-in for Mobile Ads' app-open ad manager (no ad service): f0 loads a blank ad at once; s1 shows it,
// reporting shown, then dismissed, on the main looper.
package d.c.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzzd;

import com.google.android.gms.dynamic.ObjectWrapper;

public class u {
    ln2 listener;

    public void D1(zzzd orientation) throws RemoteException {
    }

    public void y2(ln2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void f0(m1 request) throws RemoteException {
        // The request is ignored and the listener is called before f0 returns, never with a
        // failure, whereas a real ad load runs in the background and can fail; y2 must come first,
        // or listener is null.
        listener.b(new mn2(this));
    }

    public void s1(ObjectWrapper<?> activity, mn2.c_3 callback) throws RemoteException {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.j.onAdShowedFullScreenContent();
            main.post(callback.j::onAdDismissedFullScreenContent);
        });
    }
}
