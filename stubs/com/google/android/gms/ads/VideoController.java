// Stand-in for Mobile Ads' video controller: b is the ad's video (null when it has none), a guards it.
package com.google.android.gms.ads;

public class VideoController {
    public final Object a = new Object();
    public Object b;
    VideoLifecycleCallbacks callbacks;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
