// Stand-in for Mobile Ads' internal request builder: d holds the test device ids.
package d.c.b.b.h.a;

import java.util.HashSet;
import java.util.Set;

public class l1 {
    public final Set<String> d = new HashSet<>();
}
