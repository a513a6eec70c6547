// Stand-in for Play Core's OnSuccessListener (obfuscated name).
package d.c.b.d.a.h;

public interface b_2 {
    void a(Object result);
}
