// Stand-in for Play Core's InstallState implementation (obfuscated name): a is the install status (11 downloaded, 4 installed).
package d.c.b.d.a.d;

public class d_2 extends b_2 {
    public final int a;

    public d_2(int status) {
        a = status;
    }
}
