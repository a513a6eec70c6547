// Stand-in for Play Core's app-update component (obfuscated name): f.a() is its single AppUpdateManager.
package d.c.b.d.a.a;

public class v {
    public static class a_2 {
        private final b_2 manager;

        a_2(g_2 module) {
            manager = new b_2(module.a);
        }

        public b_2 a() {
            return manager;
        }
    }

    public final a_2 f;

    public v(g_2 module) {
        f = new a_2(module);
    }
}
