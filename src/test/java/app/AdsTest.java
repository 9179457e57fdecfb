/*
 * Robolectric tests for the ad code. They cover interstitial loading, showing, closing and
 * retrying in both InterstitialManager paths, banner placement, the native ad fallback, the online
 * list's ad, AdWrapperAdapter's slot arithmetic, the coins dialog callbacks, the SDK start-up
 * listeners and the delegate's banner path. Delays are driven by idle(ms), so each assertion sits
 * at a known point in time. Most of the checked state is static, so every test begins with reset()
 * and a freshly started Activity.
 */
package app;

import static app.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.h0_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.yf;
import com.talvirix.djtumarimamahtumarima.PlayListOnAli;
import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.ads.admob.TemplateAdMediumNative;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adconfig.AdSettings;
import ads.*;
import app.delegate.MultiTypeDelegate;
import com.google.android.gms.internal.ads.ze;
import config.AdUnitIds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One shared failure value handed to every failure callback below, so all failure paths see
     * the same code 3 and message.
     */
    private static final f5.k_2 NO_FILL = new f5.k_2(3, "No fill.");
    private Activity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the activity starts from cleared statics.
        reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void interstitialLoadsAfterTheDelayAndItsCloseFollowsTheRules() {
        // The 2000 is the wait before the load. The 3000 is the wait after a close before the next
        // load, which again waits 2000 ms.
        InterstitialManager.scheduleInterstitialLoad(activity, "unit", true, true, 2000L, 3000L);
        idle(2000);
        p5.a_2 ad = InterstitialManager.loadedInterstitial;
        assertNotNull(ad);
        // While an interstitial is loaded, adsEnabled is false and busy is true.
        assertFalse(InterstitialManager.adsEnabled);
        assertTrue(InterstitialManager.busy);

        MP3MainActivity.bannerReady = false;
        // With bannerReady false, showing resets showCount from 4 to 0, drops the ad, re-enables
        // ads and clears busy.
        InterstitialManager.showCount = 4;
        InterstitialManager.showInterstitial(activity);
        assertEquals(1, ad.shows);
        assertNull(InterstitialManager.loadedInterstitial);
        assertTrue(InterstitialManager.adsEnabled);
        assertFalse(InterstitialManager.busy);
        assertEquals(0, InterstitialManager.showCount);
        // The reload comes 3000 ms after the close plus the 2000 ms load wait, 5000 ms in all.
        idle(3000 + 2000);
        assertNotNull("reloaded after the close", InterstitialManager.loadedInterstitial);

        // Cleared so that the next assertion sees only what showInterstitialNow schedules.
        InterstitialManager.retryTimer = null;
        MP3MainActivity.bannerReady = true;
        AdUnitIds.resetOnClose = false;
        InterstitialManager.showInterstitialNow(activity);
        // With bannerReady true and resetOnClose false, the close schedules no reload and ads stay
        // disabled.
        assertNull("banner ready: no reload", InterstitialManager.retryTimer);
        assertFalse(InterstitialManager.adsEnabled);
        // No ad is left, so this call only logs the not-ready message under the tag TAG.
        InterstitialManager.showInterstitialNow(activity);
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(ShadowLog.getLogsForTag("TAG").size() - 1).msg);

        // The old ad is put back so the callback's x path can run; it leaves no loaded ad and ads
        // disabled.
        InterstitialManager.adsEnabled = true;
        InterstitialManager.loadedInterstitial = ad;
        ad.callback.x();
        assertNull("clicked: dropped", InterstitialManager.loadedInterstitial);
        assertFalse(InterstitialManager.adsEnabled);
    }

    @Test
    public void failedInterstitialRetriesOnlyWhenRetryIsOn() {
        // Set to 1000 so that the retry becomes visible after idle(1000).
        AdUnitIds.retryDelay = 1000L;
        // With the retry flag false, a failure passed to d schedules nothing.
        InterstitialRetryTimer noRetry = new InterstitialRetryTimer(0, activity, "unit", false, false, 0, 0);
        new InterstitialLoadCallback(noRetry, 0).d(NO_FILL);
        assertNull(InterstitialManager.retryTimer);

        InterstitialRetryTimer retry = new InterstitialRetryTimer(0, activity, "unit", true, false, 0, 0);
        new InterstitialLoadCallback(retry, 0).d(NO_FILL);
        // With the retry flag true, an AdReloadTimer first waits retryDelay. An
        // InterstitialRetryTimer then takes over and, after idle(0), loads the ad.
        assertTrue(InterstitialManager.retryTimer instanceof AdReloadTimer);
        idle(1000);
        assertTrue(InterstitialManager.retryTimer instanceof InterstitialRetryTimer);
        idle(0);
        assertNotNull(InterstitialManager.loadedInterstitial);
    }

    @Test
    public void secondManagerAlwaysRetriesIsReadyWhenShownAndReloadsOnClose() {
        InterstitialManager manager = new InterstitialManager();
        manager.scheduleIntersAdsLoad(activity, "unit", 2000L, true, 1000L, 500L);
        // idle(500) loads the ad, and idle(1000 + 500) after y reloads it, so 500 acts as the load
        // wait and 1000 as the wait after a close. Unlike the static path, ads stay enabled while
        // an ad is loaded.
        idle(500);
        p5.a_2 ad = InterstitialManager.loadedInterstitial;
        assertNotNull(ad);
        assertTrue(InterstitialManager.adsEnabled);

        // After the callback's B, isReady is true; after y it is false and a reload follows.
        ad.callback.B();
        assertTrue(manager.isReady);
        ad.callback.y();
        assertFalse(manager.isReady);
        idle(1000 + 500);
        assertNotNull(InterstitialManager.loadedInterstitial);

        // The retry flag is false, yet a failure for an IntersAdsRetryTimer through callback kind
        // 1 still schedules an AdReloadTimer.
        IntersAdsRetryTimer owner = new IntersAdsRetryTimer(manager, 0, activity, "unit", 2000L, false, 0, 0);
        new InterstitialLoadCallback(owner, 1).d(NO_FILL);
        assertTrue(InterstitialManager.retryTimer instanceof AdReloadTimer);
    }

    @Test
    public void bannerReplacesTheContainerAndTheBottomBannerIsAddedCollapsible() {
        LinearLayout container = new LinearLayout(activity);
        container.addView(new View(activity));
        BannerAdManager banners = new BannerAdManager();
        banners.loadBanner(activity, container, 0L);
        idle(0);
        // The container's earlier child is gone, and loadBanner leaves exactly the banner view.
        assertEquals(1, container.getChildCount());
        assertSame(banners.bannerView, container.getChildAt(0));
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected width in dp is the window width in pixels divided by density, truncated;
        // 1080 px at density 3 gives 360.
        int windowDp = (int) (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() / density);
        assertEquals(windowDp, banners.bannerView.adSize.width);

        // loadBottomBanner adds a second child instead of replacing the first, and its request
        // carries the extra collapsible=bottom.
        banners.loadBottomBanner(activity, activity, container, 0L);
        idle(0);
        assertEquals(2, container.getChildCount());
        f5.h_2 bottom = (f5.h_2) container.getChildAt(1);
        assertEquals("bottom", bottom.request.extras.getString("collapsible"));
    }

    @Test
    public void failedNativeAdFallsBackToABottomBanner() {
        MP3MainActivity home = launch();
        LinearLayout bottom = home.findViewById(R.id.bannerContainer);
        NativeAdTimer timer = new NativeAdTimer(home.nativeAdHelper, 0, home, "unit", R.layout.admob_native_ad_off, bottom, 0);
        // A native load failure on the home screen helper, through AdListenerAdapter kind 1, puts
        // a view of the bottom banner type at the end of bannerContainer once idle(0) runs.
        new AdListenerAdapter(timer, 1).b(NO_FILL);
        idle(0);
        assertTrue(bottom.getChildAt(bottom.getChildCount() - 1) instanceof f5.h_2);
    }

    @Test
    public void onlineListShowsItsNativeAd() {
        PlayListOnAli list = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        // The timer from onCreate fires after adLoadDelay, and the slot's first child becomes the
        // ad view.
        idle(AdUnitIds.adLoadDelay);
        LinearLayout slot = list.findViewById(R.id.native_ads_online_music_main);
        assertTrue(slot.getChildAt(0) instanceof TemplateAdMediumNative);
    }

    /** Ten items whose view type is their position. */
    private static final class Items extends h0_2 {
        /**
         * The positions passed to f, in call order.
         */
        final List<Integer> bound = new ArrayList<>();

        @Override
        public int a() {
            return 10;
        }

        @Override
        public int c(int position) {
            return position;
        }

        @Override
        public void f(g1_2 holder, int position) {
            bound.add(position);
        }
    }

    @Test
    public void adSlotsFollowEveryIntervalAndOtherRowsMapBack() {
        Items items = new Items();
        AdAdapterParams params = new AdAdapterParams();
        params.adapter = items;
        params.adInterval = 3;
        params.adLayout = R.layout.play_list_on_ali;
        params.adContainerId = R.id.native_ads_online_music_main;
        AdWrapperAdapter adapter = new AdWrapperAdapter(params);
        // With interval 3 and ten items, a slot follows every three items: rows 3, 7 and 11 are
        // ads of type 900, giving 13 rows. Other rows map back by subtracting the slots before
        // them, so row 4 is item 3, row 12 is item 9, and binding row 5 binds item 4.
        assertEquals(13, adapter.a());
        assertEquals(0, adapter.c(0));
        assertEquals(900, adapter.c(3));
        assertEquals(3, adapter.c(4));
        assertEquals(900, adapter.c(11));
        assertEquals(9, adapter.c(12));
        adapter.f(null, 5);
        assertEquals(Collections.singletonList(4), items.bound);

        // Type 900 creates a NativeAdViewHolder whose layAds layout holds an ad view once idle(0)
        // runs.
        g1_2 holder = adapter.g(new RecyclerView(activity), 900);
        assertTrue(holder instanceof NativeAdViewHolder);
        idle(0);
        RelativeLayout slot = holder.itemView.findViewById(R.id.layAds);
        assertTrue(slot.getChildAt(0) instanceof TemplateAdMediumNative);

        // An interval of 0 makes the row count divide by zero. The params object is read live, so
        // no new adapter is needed.
        params.adInterval = 0;
        assertThrows(ArithmeticException.class, adapter::a);
    }

    @Test
    public void coinsDialogGetsItsCoinsOrShowsTheUnavailableDialog() {
        CoinsAdManager holder = new CoinsAdManager();
        s2.e_2 dialog = new s2.e_2(activity, 0);
        mq ad = new mq();
        // e with an ad stores it in the holder and passes 25 and 3 to the dialog, which then shows
        // "25".
        new CoinsAdCallback(holder, activity, dialog, 25, 3).e(ad);
        assertSame(ad, holder.loadedAd);
        assertEquals(25, dialog.W);
        assertEquals("25", dialog.T.getText().toString());
        assertEquals(3, dialog.count);

        // d with NO_FILL clears the holder and opens a new dialog with the coins_unavailable text;
        // its cancel button closes it.
        new CoinsAdCallback(holder, activity, dialog, 25, 3).d(NO_FILL);
        assertNull(holder.loadedAd);
        s2.e_2 unavailable = (s2.e_2) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotSame(dialog, unavailable);
        assertEquals(activity.getString(R.string.coins_unavailable), unavailable.content.getText().toString());
        unavailable.cancel.performClick();
        assertFalse(unavailable.isShowing());
    }

    @Test
    public void startUpListenersLogAdaptersAndApplyTheSetting() {
        // Kind 0 logs one line per adapter under MyApp; the name Net, description Ready and
        // latency 12 give the asserted text.
        new AdInitListener(0).a(new k5.b_2(Collections.singletonMap("Net", new k5.a_2("Ready", 12))));
        assertEquals("Adapter name: Net, Description: Ready, Latency: 12", ShadowLog.getLogsForTag("MyApp").get(0).msg);
        // Kind 1 copies mobileAdsSetting into MobileAds.appMuted, even with no adapters.
        AdUnitIds.mobileAdsSetting = true;
        new AdInitListener(1).a(new k5.b_2(Collections.emptyMap()));
        assertTrue(MobileAds.appMuted);
    }

    @Test
    public void delegateBannerLoadGoesThroughTheExecutorOnlyWhenBothFlagsAreOn() {
        List<Object> loaded = new ArrayList<>();
        AdRequestData request = new AdRequestData("params");
        // With either flag off, the banner arrives in one main-looper task. With both flags on,
        // the first task hands off to the executor and the second one delivers.
        MultiTypeDelegate.loadBanner(activity, request, loaded::add);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("direct: one step", 1, loaded.size());

        yf.j.value = Boolean.TRUE;
        AdSettings.INSTANCE.flags.put(ze.x9, Boolean.TRUE);
        MultiTypeDelegate.loadBanner(activity, request, loaded::add);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("executor first", 1, loaded.size());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(2, loaded.size());
        // The flags are static, so they are switched off again for later tests.
        yf.j.value = Boolean.FALSE;
        AdSettings.INSTANCE.flags.put(ze.x9, Boolean.FALSE);
    }
}
