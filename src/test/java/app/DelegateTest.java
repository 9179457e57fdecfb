/*
 * Robolectric tests for MultiTypeDelegate, whose behaviour is picked by the kind and target given
 * at construction. They cover the online list's storage result, a big-endian header reader over
 * short reads, image loader factories, the bass control, app set id error mapping, consent,
 * cascading menu hover timing, window and toolbar menu events, forwarded install and connection
 * callbacks, and the intent result contract. recorder builds interface proxies that log each call
 * into calls, so several tests compare the exact call sequence.
 */
package app;

import static app.Fixtures.*;
import static org.junit.Assert.*;
import static android.app.Activity.RESULT_OK;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Window;

import androidx.activity.result.a_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.ws;
import com.talvirix.djtumarimamahtumarima.PlayListOnAli;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import api.StatusException;
import app.delegate.IntentResultContract;
import app.delegate.MultiTypeDelegate;
import appset.AppSetClient;
import audio.AudioSettings;
import client.ClientConnectionListener;
import consent.ApplicationHolder;
import consent.ConsentStore;
import equalizer.EqualizerScreen;
import header.EndOfFileException;
import loader.ResourceLoader;
import loader.UriLoader;
import menu.*;
import state.DownloadState;
import tasks.SimpleTask;

@RunWith(RobolectricTestRunner.class)
public class DelegateTest {
    /**
     * Each entry is name.method, plus the first argument when it is an Integer, for example
     * window.onPanelClosed108.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
    }

    /** A Menu, MenuEntry or Window.Callback that records each call and answers true. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, String name) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // hashCode and equals are answered by identity and not logged, so proxies can sit in
            // lists and sets without adding entries.
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("equals")) return proxy == args[0];
            calls.add(name + "." + method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
            // Boolean methods return true, int methods return 0, and every other method returns
            // null.
            return method.getReturnType() == boolean.class ? true : method.getReturnType() == int.class ? 0 : null;
        });
    }

    private PlayListOnAli openOnlineList() {
        PlayListOnAli list = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        // onCreate must have requested exactly WRITE_EXTERNAL_STORAGE, because the fresh app has
        // not been granted it.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(list).getLastRequestedPermission().requestedPermissions);
        return list;
    }

    @Test
    public void grantedStorageRefreshesTheListOnceAndIsRecorded() {
        PlayListOnAli list = openOnlineList();
        int[] changes = {0};
        // Counts the adapter's change notices to see how often the list refreshes.
        list.adapter.observers.add(() -> changes[0]++);
        // Marks a refresh as pending, so that the grant result has something to do.
        DownloadState.pendingRefresh = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int code = shadowOf(list).getLastRequestedPermission().requestCode;
        // A result of 0 means granted. Delivering it twice still refreshes only once, and the
        // grant is also saved as keyDownload1 in nameDownload1.
        list.onRequestPermissionsResult(code, asked, new int[]{0});
        list.onRequestPermissionsResult(code, asked, new int[]{0});
        assertEquals(1, changes[0]);
        assertTrue(list.getSharedPreferences("nameDownload1", Context.MODE_PRIVATE).getBoolean("keyDownload1", false));
    }

    @Test
    public void deniedStorageShowsTheDialogOnlyWithoutRationale() {
        PlayListOnAli list = openOnlineList();
        // Kind 12 over the list is the same delegate that PlayListOnAli registers for its
        // permission result.
        MultiTypeDelegate delegate = new MultiTypeDelegate(12, list);
        shadowOf(list.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // false is a denial, and with rationale true no dialog appears.
        delegate.onActivityResult(false);
        assertNull(dialog());

        shadowOf(list.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        // Without rationale the settings dialog appears, and its positive button opens the app
        // details screen for this package.
        delegate.onActivityResult(false);
        AlertDialog dialog = dialog();
        assertEquals("Membutuhkan Perizinan", title(dialog));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(list).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.talvirix.djtumarimamahtumarima", settings.getDataString());
    }

    /** Hands out at most two bytes a read and skips nothing. */
    private static InputStream stingy(byte... bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int read(byte[] b, int off, int len) throws java.io.IOException {
                // At most two bytes are returned per read, so a multi-byte read must loop.
                return super.read(b, off, Math.min(len, 2));
            }

            @Override
            public long skip(long n) {
                // skip always returns 0, so skipping must fall back to reading.
                return 0;
            }
        };
    }

    @Test
    public void headerReaderHandlesShortReadsStallsAndTheEnd() throws Exception {
        // For the bytes 0xFF 1 2 9 8 7, getUInt8 gives 255 as an unsigned value, and getUInt16
        // reads 1 then 2 as 1*256+2 = 258, big-endian.
        MultiTypeDelegate reader = new MultiTypeDelegate(0, stingy((byte) 0xFF, (byte) 1, (byte) 2, (byte) 9, (byte) 8, (byte) 7));
        assertEquals(255, reader.getUInt8());
        assertEquals(258, reader.getUInt16());
        byte[] buffer = new byte[5];
        // A count of 0 returns 0. Asking for 5 when 3 remain returns 3 and fills buffer[0..2] with
        // 9, 8 and 7 across two-byte reads.
        assertEquals(0, reader.read(0, buffer));
        assertEquals(3, reader.read(5, buffer));
        assertEquals(7, buffer[2]);
        // At the end, both read and getUInt8 throw EndOfFileException rather than returning -1.
        assertThrows(EndOfFileException.class, () -> reader.read(1, buffer));
        assertThrows(EndOfFileException.class, reader::getUInt8);

        // Over seven zero bytes, a negative skip gives 0, then 3, then only the 4 left of a
        // requested 10.
        MultiTypeDelegate skipper = new MultiTypeDelegate(0, stingy(new byte[7]));
        assertEquals(0, skipper.skip(-1));
        assertEquals(3, skipper.skip(3));
        assertEquals("ends after 4 more", 4, skipper.skip(10));
        // A single byte cannot satisfy getUInt16, so it throws EndOfFileException.
        assertThrows(EndOfFileException.class, new MultiTypeDelegate(0, stingy((byte) 1))::getUInt16);
    }

    @Test
    public void imageLoaderFactoriesBuildTheirKind() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 20 over Resources builds a ResourceLoader. Over a ContentResolver, the delegate
        // builds a UriLoader that keeps the delegate as its factory.
        assertTrue(new MultiTypeDelegate(20, context.getResources()).build(null) instanceof ResourceLoader);
        MultiTypeDelegate uris = new MultiTypeDelegate(0, context.getContentResolver());
        assertSame(uris, ((UriLoader) uris.build(null)).factory);
        Uri uri = Uri.parse("content://media/1");
        // The fetcher keeps the resolver and uri it was given, by reference.
        com.bumptech.glide.load.data.a_2 fetcher = (com.bumptech.glide.load.data.a_2) uris.buildFetcher(uri);
        assertSame(context.getContentResolver(), fetcher.resolver);
        assertSame(uri, fetcher.uri);
        byte[] bytes = {1, 2};
        // convert wraps the array without copying it, so setting bytes[0] to 5 shows through the
        // buffer.
        ByteBuffer wrapped = (ByteBuffer) uris.convert(bytes);
        bytes[0] = 5;
        assertEquals(5, wrapped.get(0));
    }

    @Test
    public void bassBoostStoresTheStrengthEvenWhenApplyingFails() {
        // The screen's BassBoost is null, yet progress 19 still stores 1000 in AudioSettings.
        new MultiTypeDelegate(0, new EqualizerScreen()).onProgressChanged(19);
        assertEquals(1000, AudioSettings.bassStrength);
    }

    @Test
    public void appSetIdFailuresFallBackOrBecomeReadable() {
        AppSetClient client = new AppSetClient();
        MultiTypeDelegate delegate = new MultiTypeDelegate(0, client);
        // Status 17 on a task that is not canceled becomes a successful fallback task.
        SimpleTask fallback = (SimpleTask) delegate.then(new SimpleTask(null, new StatusException(17), false));
        assertTrue(fallback.isSuccessful());
        // Statuses 43000 and 15 become failed tasks whose messages say internal error and timed
        // out.
        SimpleTask internal = (SimpleTask) delegate.then(new SimpleTask(null, new StatusException(43000), false));
        assertTrue(internal.getException().getMessage().contains("internal error"));
        SimpleTask timeout = (SimpleTask) delegate.then(new SimpleTask(null, new StatusException(15), false));
        assertTrue(timeout.getException().getMessage().contains("timed out"));
        // Any other status, here 8, and any canceled task come back as the very same task object.
        SimpleTask other = new SimpleTask(null, new StatusException(8), false);
        assertSame(other, delegate.then(other));
        SimpleTask canceled = new SimpleTask(null, new StatusException(17), true);
        assertSame(canceled, delegate.then(canceled));
    }

    @Test
    public void consentNeedsAReadyStoreWithStatusOneOrThree() {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the Application, the delegate's target is a ConsentStore that reads
        // consent_status from its storage preferences.
        MultiTypeDelegate consent = new MultiTypeDelegate(app);
        ConsentStore store = (ConsentStore) consent.target;
        store.storage.preferences.edit().putInt("consent_status", 1).commit();
        // Status 1 is not enough until the store is marked ready, and status 2 fails even when the
        // store is ready.
        assertFalse("not ready", consent.isConsentSatisfied());
        store.ready = true;
        assertTrue(consent.isConsentSatisfied());
        store.storage.preferences.edit().putInt("consent_status", 2).commit();
        assertFalse(consent.isConsentSatisfied());
        // get on a provider delegate wraps the Application in an ApplicationHolder.
        consent.ApplicationProvider provider = () -> app;
        assertSame(app, ((ApplicationHolder) new MultiTypeDelegate(0, provider).get()).application);
    }

    @Test
    public void hoverSchedulesTheNextLevelAndExitCancelsIt() {
        CascadingPopup popup = new CascadingPopup();
        MenuModel first = recorder(MenuModel.class, "first");
        MenuModel second = recorder(MenuModel.class, "second");
        // Two menus are showing, first and then second. When the pending step runs, second closes
        // before first performs the item's action.
        popup.showingMenus.add(new MenuLevel(first));
        popup.showingMenus.add(new MenuLevel(second));
        MenuEntry item = recorder(MenuEntry.class, "item");
        MultiTypeDelegate hover = new MultiTypeDelegate(0, popup);

        // f on a menu that is not showing schedules nothing, and f followed by g on first cancels,
        // so 200 ms pass with no calls.
        hover.f(recorder(MenuModel.class, "hidden"), item);
        hover.f(first, item);
        hover.g(first, item);
        idle(200);
        assertTrue(calls.isEmpty());

        // A fresh f fires after exactly 200 ms: nothing has happened at 199, and at 200
        // second.close and first.performIdentifierAction0 follow.
        hover.f(first, item);
        idle(199);
        assertTrue(calls.isEmpty());
        idle(1);
        assertEquals("second.close", calls.get(0));
        assertTrue(calls.contains("first.performIdentifierAction0"));
    }

    @Test
    public void menuEventsReachTheWindowCallback() {
        Window.Callback window = recorder(Window.Callback.class, "window");
        MenuModel menu = recorder(MenuModel.class, "menu");
        // onCloseMenu reaches the window as onPanelClosed108.
        new MultiTypeDelegate(0, new app.WindowDelegate(window)).onCloseMenu(menu, true);
        // With a null window, onOpenSubMenu still answers true and nothing is logged; with a
        // window, it logs onMenuOpened108.
        assertTrue(new MultiTypeDelegate(0, new app.WindowDelegate(null)).onOpenSubMenu(menu));
        new MultiTypeDelegate(0, new app.WindowDelegate(window)).onOpenSubMenu(menu);

        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication(), null);
        MultiTypeDelegate bar = new MultiTypeDelegate(0, new app.ToolbarBar(toolbar, window));
        // The two onMenuModeChange calls, first without a menu view and then with its overflow
        // marked showing, add the last three entries of the expected list.
        bar.onMenuModeChange(menu);
        toolbar.menuView = new ActionMenuView();
        toolbar.menuView.K = new androidx.appcompat.widget.m_2();
        toolbar.menuView.K.overflowShowing = true;
        bar.onMenuModeChange(menu);
        assertEquals(List.of("window.onPanelClosed108", "window.onMenuOpened108", "window.onPreparePanel0",
                "window.onMenuOpened108", "window.onPanelClosed108"), calls);
    }

    @Test
    public void installerAndConnectionCallbacksReachTheirListeners() {
        // Install diagnostics go to this recorder, so onResultReceived7 is logged when the
        // receiver reports.
        installer.InstallerDiagnostics.callback = recorder(diagnostics.DiagnosticsListener.class, "diagnostics");
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reporting 7 here also sets the ordered broadcast's result code, which the final
                // receiver reads.
                new MultiTypeDelegate(0, this).onResultReceived(7, null);
            }
        }, new IntentFilter("profile"), Context.RECEIVER_NOT_EXPORTED);
        int[] resultCode = {0};
        app.sendOrderedBroadcast(new Intent("profile").setPackage(app.getPackageName()), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                resultCode[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Delivers the ordered broadcast and then its final receiver.
        idle(0);
        assertEquals(7, resultCode[0]);
        ClientConnectionListener client = recorder(ClientConnectionListener.class, "client");
        // Connection events pass straight through, the suspension cause 2 included.
        new MultiTypeDelegate(0, client).onConnected();
        new MultiTypeDelegate(0, client).onConnectionSuspended(2);
        assertEquals(List.of("diagnostics.onResultReceived7", "client.onConnected", "client.onConnectionSuspended2"), calls);

        ws sink = new ws();
        n6_2 value = new n6_2("v");
        // After j, the sink holds the same value object.
        new MultiTypeDelegate(0, sink).j(value);
        assertSame(value, sink.value);
    }

    @Test
    public void intentContractHandsBackTheResultCodeAndData() {
        MP3MainActivity activity = launch();
        List<Object> results = new ArrayList<>();
        Intent pick = new Intent(Intent.ACTION_PICK);
        // The contract launches the given Intent itself, not a copy.
        activity.registerForActivityResult(results::add, new IntentResultContract()).launch(pick);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertSame(pick, started);
        Intent data = new Intent().putExtra("k", 1);
        // The result reaches the callback as an a_2 that carries RESULT_OK and the same extras.
        shadowOf(activity).receiveResult(pick, RESULT_OK, data);
        a_2 result = (a_2) results.get(0);
        assertEquals(RESULT_OK, result.resultCode);
        assertEquals(1, result.data.getIntExtra("k", 0));
    }
}
