package ads;

/** Stand-in for AdMob's AdFormat. */
public enum AdType {
    BANNER, INTERSTITIAL, NATIVE
}
