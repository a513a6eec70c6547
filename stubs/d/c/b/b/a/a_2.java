// Mobile Ads' AdError under its short name.
package d.c.b.b.a;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
}
