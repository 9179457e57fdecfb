/*
 * Routes three menu buttons of MP3MainActivity by actionType. Type 0 opens the offline screen and
 * may trigger an interstitial, 1 opens a VIEW intent on a URI from resources, and any other value
 * opens SettingsActivity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.offline.SettingsActivity;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import config.AdUnitIds;

import ads.InterstitialManager;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final MP3MainActivity activity;

    public MainMenuClickListener(MP3MainActivity activity, int type) {
        this.actionType = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // offlineIntent is prepared by the activity and is started before any ad work. The
                // ad step uses the same three AdUnitIds flags and the same
                // InterstitialManager.adsEnabled switch as MainClickListener cases 2 to 4.
                this.activity.startActivity(this.activity.offlineIntent);
                if (AdUnitIds.adsEnabled && AdUnitIds.interstitialEnabled && AdUnitIds.clickInterstitialEnabled) {
                    if (InterstitialManager.adsEnabled) {
                        InterstitialManager.scheduleInterstitialLoad(this.activity, AdUnitIds.interstitialUnitId, true, true, 5000L, 0L);
                        return;
                    } else {
                        InterstitialManager.showInterstitialNow(this.activity);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // The target URI comes from the MORE_APP string resource, so changing that
                // resource changes where this button leads.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.MORE_APP))));
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
                return;
        }
    }
}
