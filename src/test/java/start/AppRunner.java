/*
 * Launches MP3MainActivity under Robolectric, lets the main looper settle and prints the visible
 * text. It then replays the comma-separated taps property one at a time, settling and reporting
 * after each. tap picks its action by word: back, allow or deny, a button of a showing
 * AlertDialog, or else a view found by its resource id name. report drains started intents and
 * prints a permission request or a showing dialog only when it differs from the one printed last,
 * so each appears once.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start: Robolectric, the host, launches the home screen as Android would. It prints what
 * the screen shows, then taps each of -Dtaps=… in turn (a view id, back, or a dialog button:
 * positive, negative, neutral; allow or deny for the permission asked last) and prints what opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    /**
     * The dialog and request printed last, compared by identity in report.
     */
    private Dialog lastDialog;
    private Object lastRequest;

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        settle();
        System.out.println("== " + activity.getTitle());
        printViews(activity.getWindow().getDecorView());
        report(activity);
        // The empty default splits into one blank entry. Blank entries from ",," or
        // whitespace-only taps are skipped below, and each kept tap is trimmed before use.
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            System.out.println("== tap " + tap);
            tap(activity, tap.trim());
            settle();
            report(activity);
        }
    }

    private void tap(Activity activity, String tap) {
        // Read before acting. The latest dialog stays latest even after it is dismissed, which is
        // why the button branch also checks isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fixed words are checked first, so a view whose id is named back, allow or deny
        // cannot be tapped. positive, negative or neutral fall through to the id lookup when no
        // AlertDialog is showing.
        if (tap.equals("back")) {
            activity.onBackPressed();
        } else if (tap.equals("allow") || tap.equals("deny")) {
            answerPermissions(activity, tap.equals("allow"));
        } else if (dialog instanceof AlertDialog && dialog.isShowing() && tap.matches("positive|negative|neutral")) {
            int which = tap.equals("positive") ? AlertDialog.BUTTON_POSITIVE
                    : tap.equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            // getIdentifier gives 0 for an unknown name, and then findViewById is not called at
            // all.
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                System.out.println("   no such view: " + tap);
            } else {
                view.performClick();
            }
        }
    }

    /** Answers the system's permission dialog for the latest request, as Android hands it back. */
    private static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            System.out.println("   no permission was asked");
            return;
        }
        if (allow) {
            // Granting before the answer makes later permission checks in the activity agree with
            // it. Deny revokes nothing, so a permission granted earlier stays granted.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all the same, in the same order as the names.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The intent is rebuilt from the same permissions so Robolectric can match it to the
        // pending request and run the activity's normal result path.
        shadowOf(activity).receiveResult(activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions),
                Activity.RESULT_OK, answer);
    }

    private void report(Activity activity) {
        // getNextStartedActivity removes each intent it returns, so the loop drains all starts
        // since the last report. Permission request intents are left out because the request is
        // printed separately below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                System.out.println("   started: " + started + (started.getData() == null ? "" : " " + started.getDataString()));
            }
            started = shadowOf(activity).getNextStartedActivity();
        }
        Object request = shadowOf(activity).getLastRequestedPermission();
        // Identity, not content, decides: a new request for the same permissions is printed again,
        // while the same request object is printed once.
        if (request != null && request != lastRequest) {
            lastRequest = request;
            System.out.println("   permissions asked: " + String.join(", ", shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        }
        if (activity.isFinishing()) {
            System.out.println("   the screen finished");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("   dialog:");
            printViews(dialog.getWindow().getDecorView());
        }
    }

    private static void settle() {
        // Advances the main looper's clock by six seconds, running every task due by then,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static void printViews(View view) {
        // A view that is GONE or INVISIBLE hides its whole subtree as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView text && text.getText().length() > 0) {
            // A TextView with no id of its own (NO_ID is -1) is labelled by its parent's id,
            // unless its parent is not a View, as for a root. For example, an id-less "Hello"
            // inside a layout named row prints as "Hello  (row)".
            View named = view.getId() > 0 || !(view.getParent() instanceof View) ? view : (View) view.getParent();
            String name = named.getId() > 0 ? named.getResources().getResourceEntryName(named.getId()) : "";
            System.out.println("   " + (view instanceof Button ? "[button] " : "") + text.getText()
                    + (name.isEmpty() ? "" : "  (" + name + ")"));
        }
        if (view instanceof ViewGroup) {
            // Depth first, in child order, so lines follow the on-screen view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
