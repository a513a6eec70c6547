// Stand-in for Remote Config's personalization logger (analytics records nothing here).
package d.c.e.y.p;

import d.c.e.k.a.a_2;
import d.c.e.t.b_2;

public class p {
    public p(b_2<a_2> analytics) {
    }

    public void a(String key, k_2 container) {
    }
}
