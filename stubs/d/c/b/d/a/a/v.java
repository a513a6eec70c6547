// Stand-in for Play Core's app-update component (obfuscated name): f.a() is its single AppUpdateManager.
package d.c.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class v {
    public static class a_2 {
        private final AppUpdateManager manager;

        a_2(g_2 module) {
            manager = new AppUpdateManager(module.a);
        }

        public AppUpdateManager a() {
            return manager;
        }
    }

    public final a_2 f;

    public v(g_2 module) {
        f = new a_2(module);
    }
}
