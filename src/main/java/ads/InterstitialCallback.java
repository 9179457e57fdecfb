/*
 * Reacts to the events of a loaded interstitial by updating the shared static state in
 * InterstitialManager. Kind 0 serves loads started by InterstitialRetryTimer, any other kind those
 * started by IntersAdsRetryTimer; in both cases owner must be the InterstitialLoadCallback that
 * loaded the ad, because the casts walk from it to the retry timer. When a close should lead to
 * another ad, y starts an AdReloadTimer whose own kind tells it which path to walk back.
 */
package ads;

import android.util.Log;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import config.AdUnitIds;

public final class InterstitialCallback extends h6.a_2 {
    public final h5.a_2 owner;
    public final int kind;

    public InterstitialCallback(h5.a_2 owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void B() {
        switch (kind) {
            case 0:
                Log.i("TAG", "showed");
                // Kind 0 clears adsEnabled here, in A and in x, and sets it back only on close
                // when AdUnitIds.resetOnClose is true.
                InterstitialManager.adsEnabled = false;
                break;
            default:
                Log.i("TAG", "showed");
                InterstitialManager manager = ((IntersAdsRetryTimer) ((InterstitialLoadCallback) owner).owner).manager;
                manager.isReady = true;
                InterstitialManager.busy = false;
                break;
        }

    }

    @Override
    public final void A() {
        switch (kind) {
            case 0:
                Log.i("TAG", "impressed");
                InterstitialManager.adsEnabled = false;
                break;
            default:
                Log.i("TAG", "impressed");
                break;
        }
    }

    @Override
    public final void x() {
        switch (kind) {
            case 0:
                Log.i("TAG", "onAdClicked: ");
                // With loadedInterstitial cleared, showInterstitial only logs until another load
                // succeeds.
                InterstitialManager.loadedInterstitial = null;
                InterstitialManager.adsEnabled = false;
                break;
            default:
                InterstitialManager.loadedInterstitial = null;
                break;
        }
    }

    @Override
    public final void y() {
        switch (kind) {
            case 0: {
                Log.i("TAG", "closed");
                InterstitialManager.loadedInterstitial = null;
                if (AdUnitIds.resetOnClose) {
                    InterstitialManager.adsEnabled = true;
                    InterstitialManager.showCount = 0;
                }

                InterstitialManager.busy = false;
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                // Example: showOnClose true and MP3MainActivity.bannerReady false start a wait of
                // reloadDelay ms, after which AdReloadTimer kind 1 schedules a load with
                // showOnClose forced true.
                if (((InterstitialRetryTimer) loadCallback.owner).showOnClose && !MP3MainActivity.bannerReady) {
                    InterstitialManager.retryTimer = new AdReloadTimer(this, ((InterstitialRetryTimer) loadCallback.owner).reloadDelay, 1).start();
                }
                break;
            }
            default: {
                Log.i("TAG", "closed");
                InterstitialManager.loadedInterstitial = null;
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) owner;
                // Other kinds reload only when flag is set, waiting timeout ms; isReady is then
                // cleared and showCount reset either way.
                if (((IntersAdsRetryTimer) loadCallback.owner).flag) {
                    InterstitialManager.retryTimer = new AdReloadTimer(this, ((IntersAdsRetryTimer) loadCallback.owner).timeout, 3).start();
                }

                ((IntersAdsRetryTimer) loadCallback.owner).manager.isReady = false;
                InterstitialManager.showCount = 0;
                break;
            }
        }

    }

    @Override
    public final void z(d3.a_2 error) {
        switch (kind) {
            case 0:
                Log.i("TAG", "failed to Show");
                break;
            default:
                Log.i("TAG", "failed to Show");
                break;
        }
    }

}
