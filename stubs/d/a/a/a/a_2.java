// Stand-in for the Play Billing client (obfuscated name): starts a purchase; the answer goes to its f_2 listener.
package d.a.a.a;

import android.app.Activity;

public abstract class a_2 {
    public abstract void a(Activity activity, String productId);
}
