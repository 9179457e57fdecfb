package androidx.activity.result;

import android.content.Intent;

import compat.ComponentActivityRef;

/**
 * Stand-in for AndroidX's ActivityResultLauncher. A permission request goes through
 * requestPermissions, any other intent through startActivityForResult; the activity hands the
 * answer to the callback.
 */
public final class c_2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final ComponentActivityRef activity;
    public final ActivityResultCallback callback;
    public final com.bumptech.glide.c_2 contract;
    public final int requestCode;

    public c_2(ComponentActivityRef activity, ActivityResultCallback callback, com.bumptech.glide.c_2 contract, int requestCode) {
        this.activity = activity;
        this.callback = callback;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /**
     * Always launches the request, unlike AndroidX, which first asks the contract for a
     * synchronous result (such as permissions already granted) and skips the launch when there is
     * one.
     */
    public void launch(Object input) {
        Intent intent = contract.c(activity, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void deliver(Intent data, int resultCode) {
        callback.onActivityResult(contract.o(data, resultCode));
    }
}
