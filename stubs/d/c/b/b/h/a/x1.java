// Stand-in for Mobile Ads' native media content: a its source (g() the video, none for a blank ad), b its video controller.
package d.c.b.b.h.a;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;

public class x1 {
    public final a_2 a;
    public final VideoController b = new VideoController();

    public x1(a_2 source) {
        a = source;
    }

    public static class a_2 {
        public Object g() throws RemoteException {
            return null;
        }
    }
}
