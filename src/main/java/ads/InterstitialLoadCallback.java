/*
 * Handles the outcome of one interstitial request. A loaded ad goes into
 * InterstitialManager.loadedInterstitial, replacing any earlier one, and gets an
 * InterstitialCallback (kind 0 for kind 0, kind 1 otherwise) with this as its owner. A failure
 * clears loadedInterstitial and may start an AdReloadTimer that schedules the next attempt.
 */
package ads;

import android.os.CountDownTimer;
import android.util.Log;

import config.AdUnitIds;

public final class InterstitialLoadCallback extends h5.a_2 {
    /**
     * An InterstitialRetryTimer for kind 0 and an IntersAdsRetryTimer for any other kind; later
     * callbacks cast it accordingly.
     */
    public final CountDownTimer owner;
    public final int kind;

    public InterstitialLoadCallback(CountDownTimer owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void e(Object o) {
        switch (kind) {
            case 0:
                handleLoadedAd((p5.a_2) o);
                break;
            default:
                handleLoadedAd((p5.a_2) o);
                break;
        }
    }

    @Override
    public final void d(f5.k_2 loadAdError) {
        switch (kind) {
            case 0: {
                Log.i("TAG", "Failed");
                InterstitialManager.loadedInterstitial = null;
                InterstitialRetryTimer timer = (InterstitialRetryTimer) owner;
                // Kind 0 retries only when retryEnabled is set, after AdUnitIds.retryDelay ms;
                // other kinds always retry, after the owner's delay.
                if (timer.retryEnabled) {
                    InterstitialManager.retryTimer = new AdReloadTimer(this, AdUnitIds.retryDelay, 0).start();
                }
                break;
            }
            default: {
                Log.i("TAG", "Failed");
                InterstitialManager.loadedInterstitial = null;
                InterstitialManager.retryTimer = new AdReloadTimer(this, ((IntersAdsRetryTimer) owner).delay, 2).start();
                break;
            }
        }
    }

    public final void handleLoadedAd(p5.a_2 ad) {
        switch (kind) {
            case 0:
                InterstitialManager.loadedInterstitial = ad;
                // Kind 0 also clears adsEnabled and raises busy while an ad is held.
                InterstitialManager.adsEnabled = false;
                InterstitialManager.busy = true;
                Log.i("TAG", "onAdLoaded");
                ad.b(new InterstitialCallback(this, 0));
                break;
            default:
                InterstitialManager.loadedInterstitial = ad;
                Log.i("TAG", "onAdLoaded");
                ad.b(new InterstitialCallback(this, 1));
                break;
        }
    }
}
