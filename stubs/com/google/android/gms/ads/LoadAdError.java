// Mobile Ads' load error (the stand-in's loads never fail).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    String message;

    public String getMessage() {
        return message;
    }
}
