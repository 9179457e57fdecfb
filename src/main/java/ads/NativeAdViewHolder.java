/*
 * Builds an ad item view and starts its ad request in the constructor, so each holder sends
 * exactly one request, at creation. The request uses AdUnitIds.nativeUnitId, registers n2.e_2 with
 * the activity and the layAds layout, and carries fixed keywords, while EmptyAdListener drops any
 * load error.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.g1_2;

import com.talvirix.djtumarimamahtumarima.R;
import com.google.android.gms.internal.ads.yg;

import config.AdUnitIds;

import f.s0_2;

import m5.x2_2;

import o5.h0_2;

public final class NativeAdViewHolder extends g1_2 {
    public NativeAdViewHolder(View itemView) {
        super(itemView);
        LinearLayout adView = itemView.findViewById(R.id.native_ad_container);
        RelativeLayout lay = itemView.findViewById(R.id.layAds);
        // The container's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) adView.getContext();
        String adUnitId = AdUnitIds.nativeUnitId;
        f5.c_2 builder = new f5.c_2(activity, adUnitId);
        builder.b(new n2.e_2(activity, 5, lay));
        h4.l_2 adOptions = new h4.l_2();
        h4.l_2 adOptionsWrapped = new h4.l_2(adOptions);
        try {
            // A RemoteException here is only logged, and the load still proceeds.
            builder.b.h2(new yg(4, false, -1, false, 1, new x2_2(adOptionsWrapped), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            h0_2.k("Failed to specify native ad options", e);
        }
        s0_2 requestBuilder = new s0_2();
        requestBuilder.addKeyword("Asuransi / Insurance");
        requestBuilder.addKeyword("Kesehatan dan Fitness");
        requestBuilder.addKeyword("dental seo company");
        requestBuilder.addKeyword("Mortgage");
        requestBuilder.addKeyword("Lawyer");
        f5.e_2 adRequest = new f5.e_2(requestBuilder);
        builder.c(new EmptyAdListener());
        f5.d_2 adLoader = builder.a();
        adLoader.a(adRequest);
    }
}
