// Stand-in for Play Core's InstallState (obfuscated name).
package d.c.b.d.a.d;

public abstract class b_2 {
}
