// Stand-in for Play Core's app-update component holder (obfuscated name): the process-wide component, built once.
package d.c.b.d.a.a;

public class u {
    /**
     * Starts null, as static fields do, and this class never builds it, so it must be set before
     * anything reads f.
     */
    public static v a;
}
