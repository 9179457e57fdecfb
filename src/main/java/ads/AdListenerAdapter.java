package ads;

import android.os.CountDownTimer;

/**
 * Only type 1 reacts, and only to a load failure. Every other type ignores all events.
 */
public final class AdListenerAdapter extends f5.b_2 {
    public final int type;
    public final CountDownTimer timer;

    public AdListenerAdapter(CountDownTimer timer, int type) {
        super();
        this.type = type;
        this.timer = timer;
    }

    public @Override
    final void a() {

    }

    public @Override
    final void b(f5.k_2 loadAdError) {
        switch (type) {
            // Type 1 needs timer to be a NativeAdTimer and its owner's bannerAds to be a
            // BannerAdManager, or the casts throw. A failed native load then falls back to a bottom
            // banner after delay ms.
            case 1: {
                // Native ad failed: fall back to a bottom banner
                NativeAdTimer nativeAdTimer = (NativeAdTimer) timer;
                ((BannerAdManager) nativeAdTimer.owner.bannerAds).loadBottomBanner(nativeAdTimer.activity.getApplicationContext(), nativeAdTimer.activity, nativeAdTimer.container, nativeAdTimer.delay);
                return;
            }
            default:
                return;
        }
    }

    public @Override
    final void c() {
    }

    public @Override
    final void d() {
    }

    public @Override
    final void e() {
    }

    public @Override
    final void f() {
    }

    public @Override
    final void z() {
    }

}
