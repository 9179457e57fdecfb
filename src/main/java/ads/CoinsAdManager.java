/*
 * Holds the ad that CoinsAdCallback last loaded; AdsTest shows that a failed load sets it back to
 * null.
 */
package ads;

import com.google.android.gms.internal.ads.mq;

public final class CoinsAdManager {
    public mq loadedAd;
}
