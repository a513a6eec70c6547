// Stand-in for Mobile Ads' initialization status (d.c.b.b.a.z.b_2 under its short name).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
