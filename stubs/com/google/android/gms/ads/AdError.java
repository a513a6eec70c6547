// Stand-in for Mobile Ads' AdError (d.c.b.b.a.a_2 is the same class under its short name).
package com.google.android.gms.ads;

public class AdError {
}
