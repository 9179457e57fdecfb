/*
 * Reacts to the status handed to a(k5.b_2), with kind fixed at construction choosing the action:
 * kind 0 logs every entry of the map from j(), and any other kind ignores the status and passes
 * AdUnitIds.mobileAdsSetting to MobileAds.b.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import java.util.Map;

import config.AdUnitIds;

public final class AdInitListener implements k5.c_2 {
    public final int kind;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(k5.b_2 initializationStatus) {
        switch (kind) {
            case 0: {
                Map<String, k5.a_2> dataMap = initializationStatus.j();
                // Each key is logged with its entry's c() and d(); an empty map logs nothing.
                for (String adapterClass : dataMap.keySet()) {
                    k5.a_2 adapterStatus = dataMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, adapterStatus.c(), adapterStatus.d()));
                }
                break;
            }
            default: {
                MobileAds.b(AdUnitIds.mobileAdsSetting);
                break;
            }
        }
    }
}
