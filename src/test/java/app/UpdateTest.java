/*
 * Drives MP3MainActivity through Robolectric against the update stub and checks what its update
 * handling does at start, on resume and on destroy. setUp builds a new ManagerConfig for every
 * test and publishes it through SharedManagerHolder, so each test begins with a fresh manager that
 * has no update, status 0 and no listeners. Each test sets the manager's public fields before or
 * between lifecycle steps. It then asserts on flowsStarted, installStatus, the listener registry
 * and whether a RESTART view is on screen.
 */
package app;

import static app.Fixtures.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.appcompat.widget.u3_2;

import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appupdate.AppUpdateManagerImpl;
import appupdate.ManagerConfig;
import appupdate.SharedManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private AppUpdateManagerImpl service;
    private ActivityController<MP3MainActivity> controller;

    @Before
    public void setUp() {
        reset();
        ManagerConfig config = new ManagerConfig(RuntimeEnvironment.getApplication(), 0);
        SharedManagerHolder.instance = new u3_2(config);
        // The cast holds because this config's get() only ever creates an AppUpdateManagerImpl and
        // returns that same instance on every later call, so fields set through service reach
        // anyone who asks this config.
        service = (AppUpdateManagerImpl) config.get();
    }

    private MP3MainActivity start() {
        controller = Robolectric.buildActivity(MP3MainActivity.class).setup();
        idle(0);
        return controller.get();
    }

    private static View restart(MP3MainActivity activity) {
        // Tests read a null result as no RESTART action on screen.
        return withText(activity.findViewById(android.R.id.content), "RESTART");
    }

    @Test
    public void checkWithNoUpdateRegistersTheListenerAndDoesNothingElse() {
        MP3MainActivity activity = start();
        // With updateAvailable false the stub reports availability 1, so isUpdateTypeAllowed is
        // false and any flow tried would be refused before flowsStarted is counted.
        assertTrue(service.listenerRegistry.listeners.contains(UpdateManager.instance.installStateListener));
        assertEquals(0, service.flowsStarted);
        assertNull(restart(activity));
    }

    @Test
    public void availableUpdateDownloadsAndTheSnackbarCompletesIt() {
        // Availability becomes 2, so a flexible flow is allowed; the stub then sets status 11 at
        // once and tells the listeners, which is why the RESTART action is expected straight after
        // start.
        service.updateAvailable = true;
        MP3MainActivity activity = start();
        assertEquals(1, service.flowsStarted);
        View action = restart(activity);
        assertNotNull(action);
        action.performClick();
        // Status can only reach INSTALLED (4) through completeUpdate from DOWNLOADED (11), and
        // that call also clears updateAvailable, so the action is expected gone afterwards.
        assertEquals(AppUpdateManagerImpl.INSTALLED, service.installStatus);
        assertNull(restart(activity));
    }

    @Test
    public void resumeInFlexibleModeShowsADownloadedUpdateAgain() {
        MP3MainActivity activity = start();
        // Set after start so that only the resume check sees status 11; updateAvailable stays
        // false, so no flow starts and only the downloaded status can bring RESTART back.
        service.installStatus = appupdate.UpdateInfo.DOWNLOADED;
        controller.pause().resume();
        idle(0);
        assertNotNull(restart(activity));
    }

    @Test
    public void resumeInImmediateModeResumesAnUpdateInProgress() {
        start();
        // Mode 1 is not FLEXIBLE (0); in the stub a flow in any other mode marks
        // immediateInProgress instead of downloading.
        UpdateManager.instance.updateMode = 1;
        controller.pause().resume();
        idle(0);
        // On the first resume updateAvailable is still false, so availability is 1 and nothing may
        // start.
        assertEquals("nothing in progress", 0, service.flowsStarted);

        service.updateAvailable = true;
        // Both flags give availability 3, which isUpdateTypeAllowed accepts, so the resume may
        // count exactly one flow.
        service.immediateInProgress = true;
        controller.pause().resume();
        idle(0);
        assertEquals(1, service.flowsStarted);
    }

    @Test
    public void destroyUnregistersTheInstallListenerAndTheNextScreenChecksAgain() {
        start();
        controller.pause().stop().destroy();
        // If destroy left the listener registered, the next status change would still call the
        // destroyed screen's listener.
        assertTrue(service.listenerRegistry.listeners.isEmpty());
        // Set before the second start, so RESTART can only come from the new screen's own first
        // check.
        service.installStatus = appupdate.UpdateInfo.DOWNLOADED;
        assertNotNull(restart(start()));
    }
}
