/*
 * One-shot wait that restarts an interstitial load when it runs out, logging the remaining whole
 * seconds on each one-second tick. Kind tells onFinish how to walk from target back to the retry
 * timer holding the load settings: kinds 0 and 2 expect an InterstitialLoadCallback, while kind 1
 * and any other value expect an InterstitialCallback whose owner is that load callback. Kinds 0
 * and 1 end at an InterstitialRetryTimer and call InterstitialManager.scheduleInterstitialLoad;
 * kind 2 and the rest end at an IntersAdsRetryTimer and call its manager's scheduleIntersAdsLoad.
 */
package ads;

import android.os.CountDownTimer;
import android.util.Log;

public final class AdReloadTimer extends CountDownTimer {
    /**
     * Must match kind, or the casts in onFinish throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AdReloadTimer(Object target, long delay, int kind) {
        super(delay, 1000);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                // Integer division truncates: 4500 ms left logs 4.
                Log.d("TAG", "Inters failed, Dialog wait sec:" + millisUntilFinished / 1000);
                break;
            case 1:
                Log.d("TAG CountDown", "Inter wait sec:" + millisUntilFinished / 1000);
                break;
            case 2:
                Log.d("", "intersAds Dialog wait sec:" + millisUntilFinished / 1000);
                break;
            default:
                Log.d("CountDown", "Inter wait sec:" + millisUntilFinished / 1000);
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                Log.d("", "Re-Loading inters Dialog");
                if (!adinit.AdsInitializer.initialized) {
                    adinit.AdsInitializer.initialize(((InterstitialRetryTimer) ((InterstitialLoadCallback) target).owner).context);
                }
                InterstitialRetryTimer owner = (InterstitialRetryTimer) ((InterstitialLoadCallback) target).owner;
                // A retry after a failed load forces retryEnabled to true and keeps the other
                // settings.
                InterstitialManager.scheduleInterstitialLoad(owner.context, owner.adUnitId, true, owner.showOnClose, owner.firstDelay, owner.reloadDelay);
                break;
            }
            case 1: {
                InterstitialRetryTimer owner = (InterstitialRetryTimer) ((InterstitialLoadCallback) ((InterstitialCallback) target).owner).owner;
                // After a close, showOnClose is forced to true and retryEnabled is kept.
                InterstitialManager.scheduleInterstitialLoad(owner.context, owner.adUnitId, owner.retryEnabled, true, owner.firstDelay, owner.reloadDelay);
                break;
            }
            case 2: {
                Log.d("", "Re-Loading intersAds Dialog");
                if (!adinit.AdsInitializer.initialized) {
                    adinit.AdsInitializer.initialize(((IntersAdsRetryTimer) ((InterstitialLoadCallback) target).owner).context);
                }
                IntersAdsRetryTimer owner = (IntersAdsRetryTimer) ((InterstitialLoadCallback) target).owner;
                owner.manager.scheduleIntersAdsLoad(owner.context, owner.adUnitId, owner.delay, owner.flag, owner.timeout, owner.reloadDelay);
                break;
            }
            default: {
                IntersAdsRetryTimer owner = (IntersAdsRetryTimer) ((InterstitialLoadCallback) ((InterstitialCallback) target).owner).owner;
                // busy is raised only while the manager is not ready, and flag is forced true for
                // the next round.
                if (!owner.manager.isReady) InterstitialManager.busy = true;
                owner.manager.scheduleIntersAdsLoad(owner.context, owner.adUnitId, owner.delay, true, owner.timeout, owner.reloadDelay);
                break;
            }
        }
    }
}
