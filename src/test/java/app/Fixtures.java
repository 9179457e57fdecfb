/*
 * Static helpers every test in this package uses. reset() puts the app's static fields back,
 * because Robolectric runs all tests in one JVM and these fields would otherwise carry over from
 * one test to the next. launch() and idle() drive MP3MainActivity and the paused main looper.
 * dialog(), press() and title() work on the latest AlertDialog, and withText() searches a view
 * tree.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import adinit.AdsInitializer;
import ads.InterstitialManager;
import appupdate.SharedManagerHolder;
import config.AdUnitIds;
import flags.FeatureFlags;
import player.PlayerHolder;
import preview.PreviewPlayerHolder;
import rate.RateHelper;
import setup.AdState;
import state.DownloadState;

/** Puts the app's process-wide state back as a fresh process has it, and small test helpers. */
public final class Fixtures {
    /**
     * Call this before launch(), because the activity reads these flags during its setup. Examples
     * are adsType, statusSaverEnabled and extraPlaylists, which tests change between reset and
     * launch.
     */
    public static void reset() {
        RateHelper.instance = null;
        UpdateManager.instance = null;
        SharedManagerHolder.instance = null;
        AdsInitializer.initialized = false;
        AdsInitializer.statusSaverEnabled = true;
        FeatureFlags.extraPlaylists = true;
        // This chained assignment sets all three flags to true; the next line does the same for
        // its three.
        AdUnitIds.adsEnabled = AdUnitIds.interstitialEnabled = AdUnitIds.clickInterstitialEnabled = true;
        AdUnitIds.galleryInterstitialEnabled = AdUnitIds.homeAdsEnabled = AdUnitIds.homeAdsVisible = true;
        AdUnitIds.resetOnClose = true;
        AdUnitIds.adsType = "native";
        InterstitialManager.adsEnabled = true;
        InterstitialManager.loadedInterstitial = null;
        InterstitialManager.retryTimer = null;
        InterstitialManager.busy = false;
        InterstitialManager.showCount = 0;
        MP3MainActivity.bannerReady = true;
        MP3MainActivity.lastPlaylist = 0;
        MP3MainActivity.pendingPath = null;
        AdState.pendingAd = null;
        DownloadState.pendingRefresh = false;
        PlayerHolder.mediaPlayer = null;
        PreviewPlayerHolder.mediaPlayer = null;
    }

    public static MP3MainActivity launch() {
        MP3MainActivity activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        // This runs the work already posted during setup, so the test sees the screen after its
        // first pass. Delayed work, such as an ad load after adLoadDelay, stays pending until a
        // test calls idle with that delay.
        idle(0);
        return activity;
    }

    public static void idle(long millis) {
        // The looper is paused, so time only moves here. idleFor advances the clock by millis and
        // runs every task due by then, in order; 0 runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog keeps returning the last dialog even after it is dismissed. The
        // isShowing check turns a closed dialog into null, which tests read as "no dialog is up".
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks a dialog button; the dialog hands the click to its listener through the looper. */
    public static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(0);
    }

    public static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    /** The first view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        // A TextView's text may be a Spanned rather than a String, so contentEquals is used to
        // compare characters alone. The search is depth-first, with children in index order, and
        // stops at the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
