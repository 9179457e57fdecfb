/*
 * Robolectric tests that click each entry on the home screen and check what the click leads to:
 * which activity opens, which dialog shows, which permission is asked for, and whether
 * InterstitialManager starts an ad load. Each test begins from Fixtures.reset() and a freshly
 * launched activity whose queue of started activities has been emptied. click() performs a click,
 * drains the main looper and returns the next started intent, or null. The status-saver permission
 * tests share askMedia(). It walks through the prompt to the system request and returns that
 * request so the test can answer it with a grant or a denial.
 */
package app;

import static app.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.talvirix.djtumarimamahtumarima.PlayListOff;
import com.talvirix.djtumarimamahtumarima.PlayListOnAli;
import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.downloader.wa.GalleryActivity;
import com.talvirix.djtumarimamahtumarima.offline.SettingsActivity;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import ads.InterstitialManager;
import ads.InterstitialRetryTimer;
import config.AdUnitIds;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    /**
     * Tests grant this pair, compare it with the recorded request and answer it in this same
     * order, so a result array such as {0, 0} lines up with it index by index.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    private MP3MainActivity activity;

    @Before
    public void setUp() {
        // This has to run before launch, because static state left by an earlier test would change
        // what a click does here: a kept interstitial, a retry timer or a flag turned off.
        reset();
        // Answered already, so no notification request is pending when the media one starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = launch();
        // Launching can start activities of its own, so the queue is emptied here. After this, the
        // first getNextStartedActivity in a test returns what that test's own click started.
        shadowOf(activity).clearNextStartedActivities();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // idle(0) runs only the work that is already due and does not move the clock, so work the
        // click posts for later stays pending. The returned intent is null when the click started
        // nothing.
        idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // getComponent is null for an implicit intent such as share or rate, so target() is used
        // only on clicks that open an activity of the app by its class.
        return intent.getComponent().getClassName();
    }

    @Test
    public void playListOneOpensTheOfflineListThenLoadsAnInterstitial() {
        assertEquals(PlayListOff.class.getName(), target(click(R.id.play_list_one)));
        assertTrue(InterstitialManager.retryTimer instanceof InterstitialRetryTimer);
        // Nothing is loaded after 4000 ms, and something is loaded after 5000 ms in total, so the
        // load fires between those two points on the looper clock.
        idle(4000);
        assertNull(InterstitialManager.loadedInterstitial);
        idle(1000);
        assertNotNull(InterstitialManager.loadedInterstitial);

        // With an ad already kept, a second click shows that ad straight away instead of
        // scheduling a new load. shows counts how often kept has been shown.
        p5.a_2 kept = InterstitialManager.loadedInterstitial;
        click(R.id.play_list_one);
        assertEquals("ads paused: the kept one shows at once", 1, kept.shows);
    }

    @Test
    public void anInterstitialFlagOffTurnsTheClickInterstitialOff() {
        // Only the click flag is off, so the list still opens, but no retry timer is created and
        // no load is scheduled.
        AdUnitIds.clickInterstitialEnabled = false;
        assertEquals(PlayListOff.class.getName(), target(click(R.id.play_list_one)));
        assertNull(InterstitialManager.retryTimer);
    }

    @Test
    public void onlinePlayListsOpenTheOnlineListAndKeepTheSession() {
        int[] entries = {R.id.play_list_two, R.id.play_list_three, R.id.play_list_four};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(PlayListOnAli.class.getName(), target(click(entries[i])));
            // The three entries map in order to playlists 2, 3 and 4, so index i gives i + 2. For
            // example, play_list_three is at i = 1 and gives 3.
            assertEquals(i + 2, MP3MainActivity.lastPlaylist);
            assertNotNull(MP3MainActivity.pendingPath);
        }
        assertTrue(InterstitialManager.retryTimer instanceof InterstitialRetryTimer);
    }

    @Test
    public void offlinePlayListShowsOnlyTheNoInternetDialog() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The click then starts nothing,
        // shows the dialog instead and creates no retry timer.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(click(R.id.play_list_two));
        AlertDialog dialog = dialog();
        assertEquals("Masalah Jaringan Internet", title(dialog));
        assertEquals(R.drawable.ic_no_internet, shadowOf(dialog).getIconId());
        assertNull(InterstitialManager.retryTimer);
        // Both buttons close the dialog: the positive one is tried on play_list_two and the
        // negative one on play_list_three.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertNull(dialog());
        click(R.id.play_list_three);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialog());
    }

    @Test
    public void statusSaverWithMediaAccessOpensTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        assertEquals(GalleryActivity.class.getName(), target(click(R.id.play_list_five)));
        // No interstitial is kept after reset, so opening the gallery starts a fresh load.
        assertTrue("no kept ad: a load starts", InterstitialManager.retryTimer instanceof InterstitialRetryTimer);
    }

    /**
     * The flow goes: click, the prompt titled "Perizinan dibutuhkan", its positive button, then
     * the system request for both media permissions. Started activities are cleared at the end so
     * that later checks see only what the permission answer caused.
     */
    private ShadowActivity.PermissionsRequest askMedia() {
        click(R.id.play_list_five);
        AlertDialog prompt = dialog();
        assertEquals("Perizinan dibutuhkan", title(prompt));
        press(prompt, AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        shadowOf(activity).clearNextStartedActivities();
        return request;
    }

    @Test
    public void grantedMediaAccessOpensTheGallery() {
        ShadowActivity.PermissionsRequest request = askMedia();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // 0 is PERMISSION_GRANTED. The grant is also made on the application, so a later check by
        // the activity sees the permissions as held too.
        activity.onRequestPermissionsResult(request.requestCode, MEDIA, new int[]{0, 0});
        assertEquals(GalleryActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void deniedForGoodLeadsToTheAppSettings() {
        ShadowActivity.PermissionsRequest request = askMedia();
        // -1 is PERMISSION_DENIED. With no rationale to show, the denial counts as final:
        // accessDenied is set, nothing starts, and the next click brings up the settings dialog
        // instead of asking again.
        activity.onRequestPermissionsResult(request.requestCode, MEDIA, new int[]{-1, -1});
        assertTrue(activity.accessDenied);
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.play_list_five);
        AlertDialog settings = dialog();
        assertEquals("Membutuhkan perizinan", title(settings));
        press(settings, AlertDialog.BUTTON_POSITIVE);
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The positive button opens the system details page for the app's own package, where the
        // user can grant the permission by hand.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.talvirix.djtumarimamahtumarima", details.getDataString());
    }

    @Test
    public void deniedWithRationaleWaitsAndNoDismissesThePrompt() {
        ShadowActivity.PermissionsRequest request = askMedia();
        // Both permissions report a rationale to show, so the same denial leaves accessDenied
        // false and the next click shows the prompt again. Its negative button just closes it.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[0], true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[1], true);
        activity.onRequestPermissionsResult(request.requestCode, MEDIA, new int[]{-1, -1});
        assertFalse(activity.accessDenied);

        click(R.id.play_list_five);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialog());
    }

    @Test
    public void readOnlyStorageBelowThirteenAsksForWriteToo() {
        // SDK_INT is forced to 30, below API 33. Holding only READ_EXTERNAL_STORAGE there still
        // brings up the permission prompt.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.play_list_five);
        assertEquals("Perizinan dibutuhkan", title(dialog()));
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        Intent share = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("DJ Tumari Mamah Tumarima"));
        // The shared text carries the app's name and ends with the store query for its package.
        // The rate entry below is checked against the same suffix.
        assertTrue(text.endsWith("details?id=com.talvirix.djtumarimamahtumarima"));
    }

    @Test
    public void rateMoreAndPrivacyOpenTheirPlaces() {
        assertTrue(click(R.id.rate).getDataString().endsWith("details?id=com.talvirix.djtumarimamahtumarima"));
        Intent more = click(R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.MORE_APP), more.getDataString());
        assertEquals(SettingsActivity.class.getName(), target(click(R.id.privacy)));
    }

    @Test
    public void settingsTextsOpenThePolicyAndTheTerms() {
        // SettingsActivity is built on its own here, because the privacy entry test only proves
        // that it gets started. This test checks its two text views each open their URL from
        // string resources.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.privacyPolicyView.performClick();
        assertEquals(settings.getString(R.string.privacy_policy_url), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.termConditionView.performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(settings.getString(R.string.terms_url), terms.getDataString());
    }
}
