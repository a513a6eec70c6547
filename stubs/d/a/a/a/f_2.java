// Stand-in for the Play Billing purchases-updated listener: response code (0 = paid) and the purchased product ids.
package d.a.a.a;

import java.util.List;

public interface f_2 {
    void a(int responseCode, List<String> productIds);
}
