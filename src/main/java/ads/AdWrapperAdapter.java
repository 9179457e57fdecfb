/*
 * Wraps another adapter and interleaves ad slots into its list: after every adInterval content
 * items one extra position of view type 900 is inserted, and every other position is mapped back
 * to the wrapped adapter's index before delegating.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import com.talvirix.djtumarimamahtumarima.R;

import adapter.AdapterWrapper;

public final class AdWrapperAdapter extends AdapterWrapper {
    public final AdAdapterParams adConfig;

    public AdWrapperAdapter(AdAdapterParams adConfig) {
        super(adConfig.adapter);
        this.adConfig = adConfig;
    }

    // Wrapped items plus one ad slot after every adInterval items
    @Override
    public final int a() {
        int contentItemCount = wrapped.a();
        // Example: 10 items with adInterval 4 give 10 / 4 = 2 ad slots, 12 in all; adInterval 0
        // throws ArithmeticException.
        return contentItemCount / adConfig.adInterval + contentItemCount;
    }

    // View type 900 marks an ad slot
    @Override
    public final int c(int position) {
        // With adInterval 4 the ad positions are 4, 9, 14 and so on.
        if ((position + 1) % (adConfig.adInterval + 1) == 0) {
            return 900;
        } else {
            // Position 10: (10 + 1) / 5 = 2 ads come earlier, so content index 8 is used.
            int adCountBefore = (position + 1) / (adConfig.adInterval + 1);
            int contentPosition = position - adCountBefore;
            return wrapped.c(contentPosition);
        }
    }

    @Override
    public final void f(g1_2 holder, int position) {
        int viewType = c(position);
        if (viewType == 900) {
            NativeAdViewHolder nativeHolder = (NativeAdViewHolder) holder;
            boolean reloadOnBind = adConfig.reloadOnBind;
        } else {
            int adCountBefore = (position + 1) / (adConfig.adInterval + 1);
            int contentPosition = position - adCountBefore;
            wrapped.f(holder, contentPosition);
        }
    }

    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        if (viewType == 900) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View adLayout = inflater.inflate(adConfig.adLayout, parent, false);
            ViewGroup container = adLayout.findViewById(adConfig.adContainerId);
            container.addView(inflater.inflate(R.layout.admob_native_ad_off, parent, false));
            // Each new holder starts its own ad request in its constructor, which needs
            // R.id.native_ad_container and R.id.layAds inside adLayout and an Activity as the
            // parent's context.
            return new NativeAdViewHolder(adLayout);
        } else {
            return wrapped.g(parent, viewType);
        }
    }

}
