// Stand-in for Mobile Ads' video controller: b is the ad's video (null when it has none), a guards it.
package d.c.b.b.a;

public class s {
    public final Object a = new Object();
    public Object b;
    a_2 callbacks;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void a(a_2 callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    public abstract static class a_2 {
        public void onVideoEnd() {
        }
    }
}
