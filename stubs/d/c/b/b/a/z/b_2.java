// Mobile Ads' initialization status under its short name.
package d.c.b.b.a.z;

import com.google.android.gms.ads.initialization.InitializationStatus;

public interface b_2 extends InitializationStatus {
}
