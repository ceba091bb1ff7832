/*
 * Opening screen that prepares the ad SDK and an interstitial, offers ten store links, and blinks
 * ten other views. Tapping the start image shows the interstitial when one is loaded;
 * StatusSelection is then opened from the dismiss callback, and it is opened directly when no ad
 * is loaded. Back opens the MoreAdd promotion screen. onResume reloads the interstitial each time
 * the screen returns to the foreground.
 */
package status.lovestatus;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Start extends Activity implements View.OnClickListener
{

	private InterstitialAd interstitialAd;
	ImageView startImage;

	/**
	 * Every call destroys the ad in the field and replaces it with a new one. Dismissing the ad is
	 * the only route from an ad to StatusSelection, so the ad takes the place of the direct
	 * navigation.
	 */
	public void loadInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
		interstitialAd.loadAd();
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

				Intent i=new Intent(getApplicationContext(),StatusSelection.class);
				startActivity(i);
			}

			@Override
			public void onError(Ad ad, AdError adError) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		});
	}

	public void openPlayStore(String url)
	{
		Uri uri = Uri.parse(url);

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NO_HISTORY);

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens MoreAdd without finishing this screen, so choosing "No" there returns here.
	 */
	@Override
	public void onBackPressed()
	{
		Intent i=new Intent(getApplicationContext(),MoreAdd.class);
		startActivity(i);
	}

	@Override
	public void onClick(View v) {
		// Each of ad1 to ad10 maps to one store URI; the ids and app numbers do not follow the
		// same order. Other ids return without opening anything.
		String url = "";

		switch (v.getId()) {
			case R.id.ad1:
				url = "market://details?id=example.apps.app10";
				break;
			case R.id.ad2:
				url = "market://details?id=example.apps.app12";
				break;
			case R.id.ad3:
				url = "market://details?id=example.apps.app13";
				break;
			case R.id.ad4:
				url = "market://details?id=example.apps.app08";
				break;
			case R.id.ad5:
				url = "market://details?id=example.apps.app14";
				break;
			case R.id.ad6:
				url = "market://details?id=example.apps.app15";
				break;
			case R.id.ad7:
				url = "market://details?id=example.apps.app16";
				break;
			case R.id.ad8:
				url = "market://details?id=example.apps.app17";
				break;
			case R.id.ad9:
				url = "market://details?id=example.apps.app18";
				break;
			case R.id.ad10:
				url = "market://details?id=example.apps.app11";
				break;
			default:
				return;
		}

		openPlayStore(url);

	}


	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		// The SDK is initialized before the first interstitial is created just below.
		AudienceNetworkAds.initialize(this);

		// onResume also runs right after onCreate, so a fresh start loads two ads and the second
		// replaces the first in the field.
		loadInterstitialAd();


		startImage=(ImageView)findViewById(R.id.start);

		Animation ani=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinkanimation);

		findViewById(R.id.ad1).setOnClickListener(this);
		findViewById(R.id.ad2).setOnClickListener(this);
		findViewById(R.id.ad3).setOnClickListener(this);
		findViewById(R.id.ad4).setOnClickListener(this);
		findViewById(R.id.ad5).setOnClickListener(this);
		findViewById(R.id.ad6).setOnClickListener(this);
		findViewById(R.id.ad7).setOnClickListener(this);
		findViewById(R.id.ad8).setOnClickListener(this);
		findViewById(R.id.ad9).setOnClickListener(this);
		findViewById(R.id.ad10).setOnClickListener(this);

		findViewById(R.id.ne1).startAnimation(ani);
		findViewById(R.id.ne2).startAnimation(ani);
		findViewById(R.id.ne3).startAnimation(ani);
		findViewById(R.id.ne4).startAnimation(ani);
		findViewById(R.id.ne5).startAnimation(ani);
		findViewById(R.id.ne6).startAnimation(ani);
		findViewById(R.id.ne7).startAnimation(ani);
		findViewById(R.id.ne8).startAnimation(ani);
		findViewById(R.id.ne9).startAnimation(ani);
		findViewById(R.id.ne10).startAnimation(ani);



		startImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// When an ad is shown, navigation waits for onInterstitialDismissed instead of
				// happening here.
				if(interstitialAd.isAdLoaded() && interstitialAd != null) {
					interstitialAd.show();
				}else {

					Intent i=new Intent(getApplicationContext(),StatusSelection.class);
					startActivity(i);
				}
			};
		});





	}

	@Override
	protected void onDestroy() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Coming back, for example from StatusSelection, loads a new ad, so the next tap on the start
	 * image can show an ad again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		loadInterstitialAd();
	}
}
