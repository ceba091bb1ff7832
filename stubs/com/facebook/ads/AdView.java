/*
 * Stand-in for the Audience Network ad SDK, which no registry here serves: no network, no ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view of the size's height. */
public class AdView extends View {

    private final int height;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }

    public void loadAd() {
    }

    /** Nothing to release: this stand-in loads and refreshes nothing. */
    public void destroy() {
    }
}
