// Stand-in for the Play Billing client's implementation: no store here, so every purchase is answered unpaid
// (response 1, no purchases) and never completes.
package d.a.a.a;

import android.app.Activity;
import android.content.Context;

public class b_2 extends a_2 {
    public final f_2 listener;

    public b_2(boolean enablePendingPurchases, Context context, f_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(Activity activity, String productId) {
        listener.a(1, null);
    }
}
