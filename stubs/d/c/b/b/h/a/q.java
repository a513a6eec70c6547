// Stand-in for Mobile Ads' native loader builder: takes the listeners and options, b() builds the loader.
package d.c.b.b.h.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagy;

public class q extends b2 {
    public void N2(zg listener) throws RemoteException {
        a = listener;
    }

    public void E0(ss2 listener) throws RemoteException {
        b = listener;
    }

    public void D3(zzagy options) throws RemoteException {
    }

    public a2 b() throws RemoteException {
        return new a2(this);
    }
}
