package contract;

import android.content.Intent;

import androidx.activity.m_2;

import java.util.Map;

/** Stand-in for AndroidX's RequestPermission: one permission in, Boolean granted out. */
public final class SinglePermissionContract extends PermissionContract {
    @Override
    public Intent c(m_2 activity, Object input) {
        return super.c(activity, new String[]{(String) input});
    }

    /**
     * resultCode goes unchecked; AndroidX answers false unless it is RESULT_OK.
     */
    @Override
    public Object o(Intent intent, int resultCode) {
        Map<String, Boolean> granted = (Map<String, Boolean>) super.o(intent, resultCode);
        return !granted.isEmpty() && !granted.containsValue(false);
    }
}
