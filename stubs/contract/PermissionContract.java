package contract;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.m_2;
import androidx.activity.result.c_2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX's RequestMultiplePermissions: String[] in, Map of granted out. */
public class PermissionContract extends com.bumptech.glide.c_2 {
    @Override
    public Intent c(m_2 activity, Object input) {
        return new Intent(c_2.ACTION_REQUEST_PERMISSIONS).putExtra(c_2.EXTRA_PERMISSIONS, (String[]) input);
    }

    /**
     * Ignores resultCode; AndroidX returns an empty map for any result other than RESULT_OK.
     */
    @Override
    public Object o(Intent intent, int resultCode) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        if (intent == null) {
            return granted;
        }
        String[] permissions = intent.getStringArrayExtra(c_2.EXTRA_PERMISSIONS);
        int[] results = intent.getIntArrayExtra(c_2.EXTRA_GRANT_RESULTS);
        for (int i = 0; permissions != null && results != null && i < permissions.length && i < results.length; i++) {
            granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
