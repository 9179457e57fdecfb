/*
 * A click listener that opens a web address, taken from string resources, in a VIEW intent chosen
 * by actionType.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.offline.SettingsActivity;

/** 0 opens the privacy policy address, 1 the terms address. */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int actionType;

    public SettingsClickListener(SettingsActivity activity, int type) {
        this.activity = activity;
        this.actionType = type;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the privacy policy; any other type, such as 1 or 5, opens the terms.
        int address = this.actionType == 0 ? R.string.privacy_policy_url : R.string.terms_url;
        // startActivity throws ActivityNotFoundException if nothing on the device can handle the
        // address.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(address))));
    }
}
