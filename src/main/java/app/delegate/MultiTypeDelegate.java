/*
 * Routes many unrelated callback interfaces through one class: each instance holds an integer kind
 * and a target object, and each interface method casts target to the type it expects and forwards
 * to it. Only onActivityResult and build branch on kind; every other method relies on the instance
 * having been built with a matching target, and a mismatch fails with a ClassCastException. The
 * roles include permission results, cascading menu hover timing, byte reading from streams, loader
 * and fetcher creation, equalizer progress, app set ID task continuation and consent status. The
 * static loadBanner uses neither field.
 */
package app.delegate;

import adconfig.AdSettings;

import adload.AdLoadTask;

import ads.AdRequestData;
import ads.AdType;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.n2_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.h0_2;

import api.StatusException;

import app.ToolbarBar;
import app.WindowDelegate;

import appset.AppSetClient;

import audio.AudioSettings;

import callbacks.LoadCallback;

import client.ClientConnectionListener;

import com.talvirix.djtumarimamahtumarima.PlayListOnAli;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.ze;

import connection.ConnectionListener;

import consent.ApplicationHolder;
import consent.ApplicationProvider;
import consent.ConsentComponents;
import consent.ConsentStore;
import consent.InstanceProvider;

import core.StateHolder;

import diagnostics.DiagnosticsListener;

import dialog.DialogHelper;

import engine.EngineConfig;

import equalizer.EqualizerScreen;
import equalizer.ProgressListener;

import header.ByteReader;
import header.EndOfFileException;

import installer.InstallerDiagnostics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import listeners.DialogActionListener;

import loader.ByteArrayConverter;
import loader.DefaultLoaderFactory;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceLoader;
import loader.UriLoader;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuLevel;
import menu.MenuModel;
import menu.PresenterCallback;

import permissions.PermissionHelper;

import registry.LoaderRegistry;

import state.DownloadState;

import tasks.SimpleTask;
import tasks.TaskContinuation;

import taskutil.TaskFactory;

public class MultiTypeDelegate implements PresenterCallback, MenuCallback, n2_2, e1_2, DiagnosticsListener,
        ActivityResultCallback, ProgressListener, ByteArrayConverter, LoaderFactory, FetcherFactory, ByteReader,
        l6_2, ConnectionListener, TaskContinuation, InstanceProvider {
    public static MultiTypeDelegate instance;
    /**
     * Chooses the branch in onActivityResult and build; every other method ignores it.
     */
    public final int kind;
    /**
     * The one object each forwarding method casts and calls, so its runtime type must match
     * whichever interface method is invoked.
     */
    public final Object target;

    /**
     * Accepts any kind and target pairing; nothing here checks that the two agree.
     */
    public MultiTypeDelegate(int index, Object target) {
        this.kind = index;
        this.target = target;
    }

    /**
     * Sets kind 13 with the consent store taken from the context's components, which is what
     * isConsentSatisfied reads.
     */
    public MultiTypeDelegate(Context context) {
        this.kind = 13;
        this.target = ConsentComponents.from(context).consentStoreProvider.get();
    }

    public MultiTypeDelegate(StateHolder holder) {
        this.kind = 5;
        this.target = holder;
    }

    /**
     * Sets kind 19; the LoaderRegistry receives this instance while target is still unassigned.
     */
    public MultiTypeDelegate(EngineConfig config) {
        this.kind = 19;
        this.target = (new LoaderRegistry(this));
    }

    /**
     * The connection callbacks forward unchanged to a target that must be a
     * ClientConnectionListener.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        ((ClientConnectionListener) this.target).onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected() {
        ((ClientConnectionListener) this.target).onConnected();
    }

    /**
     * Handles a permission request result; kind 12 treats target as a PlayListOnAli and every
     * other kind as an MP3MainActivity. Each branch decides from fresh permission checks rather
     * than from the result value.
     */
    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;

        switch (kind) {
            case 12:
                Boolean granted = (Boolean) result;
                // Below API 23 runtime permissions do not apply, so nothing happens for kind 12.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlayListOnAli playList = (PlayListOnAli) this.target;
                    if (PermissionHelper.checkWriteStorage(playList) != PackageManager.PERMISSION_GRANTED) {
                        // The dialog appears only when shouldShowWriteStorageRationale returns false.
                        // Otherwise a denial does nothing here.
                        if (!PermissionHelper.shouldShowWriteStorageRationale(playList)) {
                            // The positive button uses a DialogActionListener of kind 2 wrapping
                            // this delegate; the negative button has no listener.
                            DialogHelper.showDialog(playList, "Membutuhkan Perizinan", "Kami membutuhkan akses penyimpanan untuk mendownlad mp3 file", "Ok", new DialogActionListener(2, this), "Batal", null);
                        }
                    } else {
                        // The flag is cleared before the adapter's d call, so a later grant does
                        // not trigger the same refresh again.
                        if (DownloadState.pendingRefresh) {
                            h0_2 adapter = playList.adapter;
                            DownloadState.pendingRefresh = false;
                            adapter.d();
                        }

                        // Replaces the shared static preferences reference on every grant and
                        // records the grant under keyDownload1; apply writes to disk
                        // asynchronously.
                        PlayListOnAli.downloadPrefs = playList.context.getSharedPreferences("nameDownload1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = PlayListOnAli.downloadPrefs.edit();
                        editor.putBoolean("keyDownload1", true);
                        editor.apply();
                    }
                }
                return;
            default:
                // From API 23 up to but not including 33, read and write storage permissions
                // decide gallery access; from 33 on, image and video read permissions do.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.M && sdk < Build.VERSION_CODES.TIRAMISU) {
                    MP3MainActivity activity = (MP3MainActivity) this.target;
                    // Both permissions must be granted before the gallery opens.
                    if (PermissionHelper.checkReadStorage(activity) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkWriteStorage(activity) == PackageManager.PERMISSION_GRANTED) {
                        activity.openGallery();
                    } else if (PermissionHelper.shouldShowReadStorageRationale(activity) && PermissionHelper.shouldShowWriteStorageRationale(activity)) {
                        // If both rationales should show, nothing happens. Any other denial sets
                        // accessDenied.
                        return;
                    } else {
                        // Reached when at least one rationale is not to be shown, e.g. read
                        // rationale true but write rationale false.
                        activity.accessDenied = true;
                    }
                } else {
                    // Below API 23 nothing happens for these kinds.
                    if (sdk < Build.VERSION_CODES.TIRAMISU) {
                        return;
                    }
                    MP3MainActivity activity = (MP3MainActivity) this.target;
                    // The same rule as the storage branch, applied to the media permissions.
                    if (PermissionHelper.checkReadImages(activity) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkReadVideo(activity) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("demo", "onActivityResult: granted");
                        activity.openGallery();
                    } else if (PermissionHelper.shouldShowReadImagesRationale(activity) && PermissionHelper.shouldShowReadVideoRationale(activity)) {
                        return;
                    } else {
                        activity.accessDenied = true;
                    }
                }
        }
    }

    @Override
    public final Object get() {
        // Builds a new ApplicationHolder around the provider's application on every call, so no
        // holder is cached.
        return new ApplicationHolder((Application) ((ApplicationProvider) this.target).get());
    }

    @Override
    public final Class getDataClass() {
        // Matches convert, which produces ByteBuffer values.
        return ByteBuffer.class;
    }

    /**
     * Skips up to count bytes of the target stream and returns how many were actually skipped; a
     * negative count skips nothing. InputStream.skip may return 0 before end of stream, so a
     * single read probes whether data remains. Example: count 10, skip returns 4 then 0, and read
     * returns a byte: remaining goes 10 to 6 to 5, and the loop continues.
     */
    @Override
    public final long skip(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0L) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }

            // End of stream stops the loop, so the partial count is reported instead of throwing.
            if (((InputStream) this.target).read() == -1) {
                break;
            }
            remaining -= 1L;
        }

        // Example: count 10 with end of stream after 7 bytes returns 7.
        return count - remaining;
    }

    /**
     * Forwards to the window delegate's closeActionMenu; allMenusAreClosing is not consulted.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((WindowDelegate) this.target).closeActionMenu(menu);
    }

    /**
     * On hover over an item, cancels all pending handler work, finds the showing level that holds
     * menu, and schedules a HoverRunnable 200 ms later along with the level after it. If menu is
     * not showing, only the cancellation takes effect.
     */
    @Override
    public final void f(MenuModel menu, MenuEntry item) {

        CascadingPopup popup = (CascadingPopup) this.target;
        // A null token removes every pending callback and message, not only those posted for this
        // menu.
        popup.handler.removeCallbacksAndMessages(null);
        int count = popup.showingMenus.size();
        int index = 0;

        while (true) {
            if (index >= count) {
                index = -1;
                break;
            }

            // Identity comparison: the level must hold this exact menu object.
            if (menu == ((MenuLevel) popup.showingMenus.get(index)).menu) {
                break;
            }

            ++index;
        }

        if (index == -1) {
            return;
        }

        // next stays null when menu is the deepest showing level, e.g. index 1 of 2 levels.
        int nextIndex = index + 1;
        MenuLevel next;
        if (nextIndex < popup.showingMenus.size()) {
            next = (MenuLevel) popup.showingMenus.get(nextIndex);
        } else {
            next = null;
        }

        HoverRunnable runnable = new HoverRunnable(this, next, item, menu, 0);
        // Posting with menu as the token lets g cancel this runnable by menu alone.
        popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void g(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void h(int i) {
    }

    @Override
    public final Loader build(MultiLoaderFactory factory) {
        int kind = this.kind;

        switch (kind) {
            case 20:
                return new ResourceLoader((Resources) this.target, DefaultLoaderFactory.INSTANCE);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void j(n6_2 value) {
        ((ws) this.target).c(value);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        // Each call creates a fresh fetcher bound to the target ContentResolver and the given uri.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public final short getUInt8() throws IOException {
        // InputStream.read already yields 0 to 255; -1 becomes an EndOfFileException rather than a
        // value.
        int value = ((InputStream) this.target).read();
        if (value != -1) {
            return (short) value;
        } else {
            throw new EndOfFileException();
        }
    }

    @Override
    public final void onProgressChanged(int progress) {

        // Converts the progress value into a bass boost strength
        short strength = (short) (progress * 52.63158F);
        // Example: progress 10 gives 526 and progress 19 gives 1000, the top of the BassBoost
        // strength range. The stored value is updated even if setStrength throws.
        AudioSettings.bassStrength = strength;

        // Failures are printed and swallowed, so a progress change never propagates an exception.
        try {
            ((EqualizerScreen) this.target).bassBoost.setStrength(strength);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final Object convert(byte[] bytes) {
        // Wraps the array without copying, so later changes to bytes show through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final Object then(SimpleTask task) {

        AppSetClient client = (AppSetClient) this.target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                int code = ((StatusException) exception).status.statusCode;
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    return client.fallback.requestInfo();
                }

                if (code == 43000) {
                    exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    return TaskFactory.forException(exception);
                }

                if (code == 15) {
                    exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                    return TaskFactory.forException(exception);
                }
            }
        }

        return task;
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        // Notifies the window callback, when one exists, using the same panel id 108 as
        // onMenuModeChange, and returns true whether or not a callback was present.
        WindowDelegate delegate = (WindowDelegate) this.target;
        Window.Callback callback = delegate.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }

        return true;
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // The static diagnostics callback sees the result before the receiver's result code is
        // set.
        InstallerDiagnostics.callback.onResultReceived(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final int getUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte: 0x12
        // then 0x34 gives 0x1234. Either read may throw EndOfFileException.
        return this.getUInt8() << 8 | this.getUInt8();
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Always reports the selection as not handled.
        return false;
    }

    @Override
    public final int read(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        InputStream is = (InputStream) this.target;

        while (total < length) {
            read = is.read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        // read is -1 only when the last attempt hit end of stream, so a partial read returns its
        // short count. With length 0 the loop never runs and 0 is returned.
        if (total == 0 && read == -1) {
            throw new EndOfFileException();
        } else {
            return total;
        }
    }

    @Override
    public void v(int i) {

    }

    @Override
    public void w(int i, float value) {
    }

    /**
     * Reads ready under the store's lock, then reads consent_status outside it. A store that is
     * not ready is treated as status 0, which is not satisfied.
     */
    public final boolean isConsentSatisfied() {
        ConsentStore store = (ConsentStore) this.target;
        boolean ready;
        synchronized (store.lock) {
            ready = store.ready;
        }

        int status;
        if (ready) {
            status = store.storage.preferences.getInt("consent_status", 0);
        } else {
            status = 0;
        }

        // Stored statuses 1 and 3 count as satisfied
        return status == 1 || status == 3;
    }

    /**
     * Checks whether the toolbar's presenter reports true from h: if so the panel is closed;
     * otherwise the panel is prepared and reported opened only if preparation succeeds. A missing
     * menu view or presenter counts as false.
     */
    @Override
    public final void onMenuModeChange(MenuModel menu) {
        ToolbarBar bar = (ToolbarBar) this.target;
        boolean overflowShowing;
        androidx.appcompat.widget.ActionMenuView menuView;
        androidx.appcompat.widget.m_2 presenter;
        menuView = bar.decorToolbar.toolbar.menuView;
        overflowShowing = true;

        if (menuView != null) {
            presenter = menuView.K;
            if (presenter == null || !presenter.h()) {
                overflowShowing = false;
            }
        } else {
            overflowShowing = false;
        }

        // 108 is the support action bar panel feature id
        if (overflowShowing) {
            bar.windowCallback.onPanelClosed(108, menu);
        } else if (bar.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            bar.windowCallback.onMenuOpened(108, menu);
        }
    }

    /**
     * Calls ze.a with the context, then checks two flags, yf.j and the ze.x9 entry in AdSettings.
     * If both are true, it submits an AdLoadTask to js.b and returns at once; otherwise it builds
     * a ko with the request params and passes the callback to its R.
     */
    public static void loadBanner(Context context, AdRequestData request, LoadCallback callback) {
        AdType type = AdType.BANNER;
        ze.a(context);
        if (((Boolean) yf.j.m()).booleanValue() && ((Boolean) AdSettings.INSTANCE.flags.get(ze.x9)).booleanValue()) {
            js.b.execute(new AdLoadTask(context, type, request, null, callback, 2, 0));
            return;
        }
        ko loader = new ko(context, type, request.params, null, 0);
        loader.R(callback);
    }
}
