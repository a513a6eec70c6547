/*
 * Holds one process-wide flag, false until InAppPurchases sets it after a purchase.
 */
package app.products.config;

/**
 * Set once the ads are removed; every screen then hides its ad frames and skips interstitials.
 */
public class AdConfig {
    public static boolean adsDisabled;
}
