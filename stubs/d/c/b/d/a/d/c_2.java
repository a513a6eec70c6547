// Stand-in for Play Core's InstallStateUpdatedListener (obfuscated name).
package d.c.b.d.a.d;

public interface c_2 {
    void a(b_2 state);
}
