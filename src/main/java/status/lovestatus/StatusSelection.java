/*
 * Language picker screen: six image buttons each store a language number in
 * StatusCategories.selectedCategory and then open StatusListActivity, which is left to read that
 * shared value. In onCreate the screen also requests a Facebook native banner ad; loading is
 * asynchronous, and when the listener reports success for the current ad, renderNativeAd inflates
 * an ad unit into the container from the layout and binds the ad's text, icon and click targets to
 * it. onDestroy releases the ad.
 */
package status.lovestatus;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class StatusSelection extends Activity {


    /**
     * Holds the most recently inflated ad unit.
     */
    private LinearLayout adView;

    ImageView hindiButton, gujaratiButton, englishButton, marathiButton, banglaButton, tamilButton;

    /**
     * The listener compares each loaded ad against this field, so reassigning it makes earlier
     * requests' callbacks do nothing.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;

    /**
     * Runs from onAdLoaded once the ad data is ready; it needs the selection layout already set,
     * since it looks up the container there.
     */
    private void renderNativeAd(NativeBannerAd nativeBannerAd) {
        // Detaches the ad from any views it was bound to before, so it is registered against only
        // the newly inflated unit.
        nativeBannerAd.unregisterView();

        adContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflate the Ad view.
        adView =
                (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        // Cleared first so the options view is the container's only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = (AdIconView) adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole unit is the registered ad view, the icon view shows the ad icon, and only the
        // title and call-to-action button respond to clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public void loadAd() {
        // The placement id comes from a string resource; a new ad object replaces any earlier one.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed

                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Only the current ad is shown
                    return;
                }
                // Inflate Native Ad into Container

                renderNativeAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Only delegates, so Back behaves as the default and finishes this screen.
        super.onBackPressed();
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls and loadAd, since all views and the ad container
        // come from this layout.
        setContentView(R.layout.selection);


        loadAd();

        // Each id must name an ImageView in the selection layout or the cast fails at startup.
        hindiButton = (ImageView) findViewById(R.id.hindi);
        gujaratiButton = (ImageView) findViewById(R.id.gujarati);
        englishButton = (ImageView) findViewById(R.id.english);
        marathiButton = (ImageView) findViewById(R.id.marathi);
        banglaButton = (ImageView) findViewById(R.id.bangla);
        tamilButton = (ImageView) findViewById(R.id.tamil);


        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatusSelection.this, StatusListActivity.class);
                // Written before startActivity so the value is already in place when
                // StatusListActivity starts; no intent extra carries it.
                StatusCategories.selectedCategory = 1;
                startActivity(intent);
            }
        });

        gujaratiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatusSelection.this, StatusListActivity.class);
                // 2 selects Gujarati in the shared field.
                StatusCategories.selectedCategory = 2;
                startActivity(intent);
            }
        });

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatusSelection.this, StatusListActivity.class);
                // 3 selects English in the shared field.
                StatusCategories.selectedCategory = 3;
                startActivity(intent);
            }
        });

        marathiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatusSelection.this, StatusListActivity.class);
                // 4 selects Marathi in the shared field.
                StatusCategories.selectedCategory = 4;
                startActivity(intent);
            }
        });

        banglaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatusSelection.this, StatusListActivity.class);
                // 5 selects Bangla in the shared field.
                StatusCategories.selectedCategory = 5;
                startActivity(intent);
            }
        });

        tamilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatusSelection.this, StatusListActivity.class);
                // 6 selects Tamil in the shared field.
                StatusCategories.selectedCategory = 6;
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the ad object before the activity is torn down; the check skips the call when
        // no ad object exists.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
