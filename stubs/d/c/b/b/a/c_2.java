// Stand-in for Mobile Ads' ad listener.
package d.c.b.b.a;

public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(l_2 error) {
    }

    public void onAdOpened() {
    }
}
