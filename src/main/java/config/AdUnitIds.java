/*
 * Mutable statics shared by the whole process, so a change made anywhere, tests included, is seen
 * by every later reader.
 */
package config;

/**
 * Ad settings read across the app. The unit ids are the ad network's public test units.
 */
public final class AdUnitIds {
    public static boolean adsEnabled = true;
    public static boolean interstitialEnabled = true;
    public static boolean clickInterstitialEnabled = true;
    public static boolean galleryInterstitialEnabled = true;
    public static boolean homeAdsEnabled = true;
    public static boolean homeAdsVisible = true;
    public static boolean resetOnClose = true;
    // "banner", "native", or any other word for the random fallback.
    public static String adsType = "native";
    public static String interstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/9214589741";
    // Milliseconds.
    public static long adLoadDelay = 1000L;
    /**
     * The wait before a failed interstitial load with retry on is tried again; with 1000, AdsTest
     * sees the retry timer take over after 1000 ms.
     */
    public static long retryDelay = 10000L;
    // Whether ad sound starts muted, passed to MobileAds.b.
    public static boolean mobileAdsSetting = false;
}
