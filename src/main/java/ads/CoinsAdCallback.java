/*
 * Receives the outcome of a load started for a coins dialog: success stores the result in
 * holder.loadedAd and hands coins and count to the waiting dialog, while failure clears that field
 * and opens a separate dialog with the coins_unavailable message and a back button.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.talvirix.djtumarimamahtumarima.R;
import com.google.android.gms.internal.ads.mq;

public final class CoinsAdCallback extends h5.a_2 {
    public final CoinsAdManager holder;
    public final Context context;
    public final s2.e_2 dialog;
    public final int coins;
    public final int count;

    public CoinsAdCallback(CoinsAdManager holder, Context context, s2.e_2 dialog, int coins, int count) {
        super();
        this.holder = holder;
        this.context = context;
        this.dialog = dialog;
        this.coins = coins;
        this.count = count;
    }

    @Override
    public final void d(f5.k_2 loadAdError) {
        Log.d("MainActivity", (String) loadAdError.c);
        holder.loadedAd = null;
        s2.e_2 alertDialog = new s2.e_2(context, 1);
        alertDialog.t(context.getString(R.string.coins_unavailable));
        alertDialog.r(context.getString(R.string.back));
        // This listener calls d(false) on the same new dialog.
        alertDialog.f0 = new DialogDismissListener(alertDialog, 0);
        alertDialog.show();
    }

    @Override
    public final void e(Object o) {
        // The cast to mq throws ClassCastException if the loaded object has another type.
        holder.loadedAd = (mq) o;
        Log.d("MainActivity", "onAdLoaded");
        dialog.W = coins;
        dialog.l(dialog.T, coins);
        dialog.q(count);
    }
}
