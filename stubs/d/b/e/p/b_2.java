// Stand-in for Fresco's FrescoSystrace (obfuscated name): b() tells whether tracing is on; it never is.
package d.b.e.p;

public class b_2 {
    public static boolean b() {
        return false;
    }
}
