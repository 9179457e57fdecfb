/*
 * Robolectric tests for what MP3MainActivity does around its home screen. They cover which entries
 * show under the feature flags, the notification request on launch, and the rating prompt driven
 * by the "android_rate_pref_file" preferences. They also cover the choice of home ad by
 * AdUnitIds.adsType, and the cleanup of players and ads on exit and destroy. Several tests launch
 * more than once, so preferences and static fields written by one launch feed the next. Ad checks
 * come after idle(AdUnitIds.adLoadDelay), because the home ads are loaded only after that delay.
 */
package app;

import static app.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.qn;
import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.ads.admob.TemplateAdMediumNative;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import adinit.AdsInitializer;
import ads.InterstitialManager;
import config.AdUnitIds;
import flags.FeatureFlags;
import player.PlayerHolder;
import preview.PreviewPlayerHolder;
import setup.AdState;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        reset();
    }

    private static SharedPreferences ratePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    @Test
    public void launchShowsEveryEntryUnderTheToolbarAndAsksForNotifications() {
        MP3MainActivity activity = launch();
        assertNotNull(activity.getActionBar());
        for (int id : new int[]{R.id.play_list_one, R.id.play_list_two, R.id.play_list_three, R.id.play_list_four,
                R.id.play_list_five, R.id.share, R.id.rate, R.id.more, R.id.privacy}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Status Saver", ((TextView) activity.findViewById(R.id.tv_status_saver5)).getText().toString());
        // Launch asks for POST_NOTIFICATIONS with request code 100. The answer test below feeds
        // results back under the same code.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void statusSaverFlagHidesTheEntryInEitherLayout() {
        AdsInitializer.statusSaverEnabled = false;
        MP3MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.play_list_five).getVisibility());

        FeatureFlags.extraPlaylists = false;
        activity = launch();
        // With extraPlaylists off, the activity's playListFive field is the play_list_two view and
        // the status-saver label is tv_status_saver2. With statusSaverEnabled still false, all
        // four entries are gone.
        assertSame(activity.findViewById(R.id.play_list_two), activity.playListFive);
        for (int id : new int[]{R.id.play_list_two, R.id.play_list_three, R.id.play_list_four, R.id.play_list_five}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Status Saver", ((TextView) activity.findViewById(R.id.tv_status_saver2)).getText().toString());
    }

    @Test
    public void notificationAnswerIsLoggedAndAnEmptyOneCountsAsDenied() {
        MP3MainActivity activity = launch();
        String[] asked = {Manifest.permission.POST_NOTIFICATIONS};
        // An empty results array is logged as a denial. One earlier log under "Count Down" comes
        // first, so the two answers are entries 1 and 2 in that order.
        activity.onRequestPermissionsResult(100, asked, new int[0]);
        activity.onRequestPermissionsResult(100, asked, new int[]{0});
        assertEquals("onRequestPermissionsResult: permission denied", ShadowLog.getLogsForTag("Count Down").get(1).msg);
        assertEquals("onRequestPermissionsResult: permission granted", ShadowLog.getLogsForTag("Count Down").get(2).msg);
    }

    @Test
    public void firstLaunchStoresTheInstallDateAndEachLaunchCounts() {
        launch();
        long installed = ratePrefs().getLong("android_rate_install_date", 0);
        assertTrue(installed > 0);
        // A second launch keeps the stored install date and raises the launch count to 2.
        launch();
        assertEquals(installed, ratePrefs().getLong("android_rate_install_date", 0));
        assertEquals(2, ratePrefs().getInt("android_rate_launch_times", 0));
    }

    @Test
    public void ratingPromptWaitsForEachCondition() {
        long now = System.currentTimeMillis();
        // The prompt needs three things: an install at least 3 days old, a reminder at least 2
        // days old, and the agree flag not false. Each block meets one more condition, using 2
        // days against 4 for the install and 1 day against 3 for the reminder. The prompt shows
        // only when all three hold.
        ratePrefs().edit().putLong("android_rate_install_date", now - 2 * DAY).commit();
        launch();
        assertNull("installed under 3 days ago", dialog());

        ratePrefs().edit().putLong("android_rate_install_date", now - 4 * DAY)
                .putLong("android_rate_remind_interval", now - DAY).commit();
        launch();
        assertNull("reminded under 2 days ago", dialog());

        ratePrefs().edit().putLong("android_rate_remind_interval", now - 3 * DAY)
                .putBoolean("android_rate_is_agree_show_dialog", false).commit();
        launch();
        assertNull("declined for good", dialog());

        ratePrefs().edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        launch();
        AlertDialog dialog = dialog();
        assertEquals("Rate this app", title(dialog));
        // The prompt cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    private MP3MainActivity duePrompt() {
        ratePrefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - 4 * DAY).commit();
        MP3MainActivity activity = launch();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void rateButtonOpensTheStoreAndStopsThePrompt() {
        MP3MainActivity activity = duePrompt();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.talvirix.djtumarimamahtumarima"));
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
        // The pressed button's which value is logged: -1 is BUTTON_POSITIVE here, and -3 below is
        // BUTTON_NEUTRAL.
        assertEquals("-1", ShadowLog.getLogsForTag(MP3MainActivity.class.getName()).get(0).msg);
    }

    @Test
    public void laterButtonQuietsTheNextLaunchAndNoStopsForGood() {
        duePrompt();
        press(dialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("-3", ShadowLog.getLogsForTag(MP3MainActivity.class.getName()).get(0).msg);
        assertTrue(ratePrefs().getLong("android_rate_remind_interval", 0) > 0);
        // "Later" stores a reminder time, so the next launch shows no new prompt. The latest
        // dialog still being the same object proves this.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // Removing the reminder makes the prompt due again, so the negative button can be tried.
        // It turns the prompt off for good.
        ratePrefs().edit().remove("android_rate_remind_interval").commit();
        duePrompt();
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
    }

    @Test
    public void bannerTypeLoadsABannerIntoTheTopContainerAfterTheDelay() {
        AdUnitIds.adsType = "banner";
        MP3MainActivity activity = launch();
        // The container is empty right after launch, and the banner appears only once adLoadDelay
        // has passed.
        assertEquals(0, activity.topBannerContainer.getChildCount());
        idle(AdUnitIds.adLoadDelay);
        assertTrue(activity.topBannerContainer.getChildAt(0) instanceof f5.h_2);
    }

    @Test
    public void nativeTypeShowsANativeAdAtTheBottom() {
        MP3MainActivity activity = launch();
        idle(AdUnitIds.adLoadDelay);
        LinearLayout bottom = activity.findViewById(R.id.bannerContainer);
        assertTrue(bottom.getChildAt(0) instanceof TemplateAdMediumNative);
        assertSame(bottom.getChildAt(0), activity.nativeAdHelper.adView);
        assertEquals(0, activity.topBannerContainer.getChildCount());
    }

    @Test
    public void anyOtherTypeRunsOneFallbackWhichLoadsNativeOrBanner() {
        AdUnitIds.adsType = "random";
        MP3MainActivity activity = launch();
        idle(AdUnitIds.adLoadDelay);
        LinearLayout bottom = activity.findViewById(R.id.bannerContainer);
        // Exactly one ad lands in total, either in the bottom container or in the top one.
        assertEquals(1, bottom.getChildCount() + activity.topBannerContainer.getChildCount());

        // Running both fallbacks directly loads both kinds, so after the delay the bottom holds
        // the native ad and the top holds the banner.
        activity.fallbackAdOne.run();
        activity.fallbackAdTwo.run();
        idle(AdUnitIds.adLoadDelay);
        assertTrue(bottom.getChildAt(0) instanceof TemplateAdMediumNative);
        assertTrue(activity.topBannerContainer.getChildAt(0) instanceof f5.h_2);
    }

    @Test
    public void hiddenHomeAdsCollapseTheAreaAndDisabledOnesLeaveItAlone() {
        AdUnitIds.homeAdsVisible = false;
        assertEquals(View.GONE, launch().bannerAdsLayout.getVisibility());

        // homeAdsVisible is still false from above. With ads disabled, the area nevertheless stays
        // visible and empty, so the disabled flag takes over from the visible one.
        AdUnitIds.homeAdsEnabled = false;
        MP3MainActivity activity = launch();
        idle(AdUnitIds.adLoadDelay);
        assertEquals(View.VISIBLE, activity.bannerAdsLayout.getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.bannerContainer)).getChildCount());
    }

    @Test
    public void restartLoadsABannerAgainAndDestroyDropsTheAds() {
        ActivityController<MP3MainActivity> controller = Robolectric.buildActivity(MP3MainActivity.class).setup();
        MP3MainActivity activity = controller.get();
        idle(AdUnitIds.adLoadDelay);
        // Both are changed before the restart, so passing requires the restart path itself to load
        // a banner and set bannerReady again.
        MP3MainActivity.bannerReady = false;
        AdUnitIds.adsType = "banner";
        controller.pause().stop().restart().start().resume();
        idle(AdUnitIds.adLoadDelay);
        assertTrue(MP3MainActivity.bannerReady);
        assertTrue(activity.topBannerContainer.getChildAt(0) instanceof f5.h_2);

        // An interstitial is loaded, and pendingAd is set to any object, so that destroy can be
        // seen clearing both.
        InterstitialManager.scheduleInterstitialLoad(activity, "unit", false, false, 0L, 0L);
        idle(1000);
        assertNotNull(InterstitialManager.loadedInterstitial);
        AdState.pendingAd = new Object();
        // The native ad is kept in a local before destroy, so its destroyed flag can still be read
        // after the activity has gone.
        qn shown = (qn) ((TemplateAdMediumNative) activity.nativeAdHelper.adView).nativeAd;
        controller.pause().stop().destroy();
        assertNull(InterstitialManager.loadedInterstitial);
        assertNull(AdState.pendingAd);
        assertTrue(shown.a.destroyed);
    }

    /** A player that only says whether it plays. */
    private static final class FakePlayer extends MediaPlayer {
        boolean playing = true;

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void stop() {
            playing = false;
        }
    }

    @Test
    public void backAsksToExitAndExitStopsThePlayersAndFinishes() {
        MP3MainActivity activity = launch();
        FakePlayer player = new FakePlayer();
        FakePlayer preview = new FakePlayer();
        PlayerHolder.mediaPlayer = player;
        PreviewPlayerHolder.mediaPlayer = preview;
        // A non-zero position (3, 4) is set, so resetting it on exit shows up as a sum of 0.
        PlayerHolder.position.set(3, 4);

        activity.onBackPressed();
        // The negative button on the exit dialog leaves the player running and the activity open.
        // Only the positive button on the "Keluar" dialog stops both players and finishes.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(player.playing);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog exit = dialog();
        assertEquals("Keluar", title(exit));
        press(exit, AlertDialog.BUTTON_POSITIVE);
        assertFalse(player.playing);
        assertFalse(preview.playing);
        assertEquals(0, PlayerHolder.position.x + PlayerHolder.position.y);
        assertTrue(activity.isFinishing());
    }
}
