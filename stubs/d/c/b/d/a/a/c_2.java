// Stand-in for Play Core's AppUpdateOptions (obfuscated name): a(type) gives the options for update type 0 (flexible) or 1 (immediate).
package d.c.b.d.a.a;

public class c_2 {
    public final int a;

    private c_2(int type) {
        a = type;
    }

    public static c_2 a(int type) {
        return new c_2(type);
    }
}
