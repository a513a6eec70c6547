// Mobile Ads' full-screen content callback under its short name.
package d.c.b.b.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class k_2 extends FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }
}
