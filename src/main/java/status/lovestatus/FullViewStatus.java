/*
 * Shows one status at a time in large text. Previous and next buttons move through
 * SecondStaus.statusItems and wrap around at either end. The current position lives in the shared
 * static StatusCategories.statusPosition, which SecondStaus sets before opening this screen. Share
 * and copy read the text at that same index from this activity's own statusList, which is loaded
 * with the same category and subcategory. Interstitial ads are shown after a set number of
 * previous or next taps and on every copy, and each ad is reloaded once it is dismissed.
 */
package status.lovestatus;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class FullViewStatus extends FragmentActivity
{
	/**
	 * Count previous and next taps since the last ad check. They reset at 6 and 7 respectively,
	 * and both reset when leaving through back.
	 */
	int prevClicks = 0;
	int nextClicks = 0;
	Button btnPrevious, btnNext, btnShare, btnCopy;
	TextView txtStatus;
	StatusDatabase dbHelper;
	ArrayList<Status> statusList = new ArrayList<>();
	int prevLimit;
	int nextLimit;
	/**
	 * Set in onCreate to the size of SecondStaus.statusItems.
	 */
	public static int statusCount;
	private InterstitialAd interstitialAd;
	private AdView adView;
	public int createCount;

	/**
	 * Clears both tap counters, finishes this screen and returns to the SecondStaus list.
	 */
	public void onBackPressed()
	{
		prevClicks=0;
		nextClicks=0;

		Intent intent = new Intent(getApplicationContext(), SecondStaus.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);

	}

	@SuppressLint({"NewApi"})
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_viewpager);

		// Loaded before the listeners are attached, so an ad has time to arrive before the sixth
		// or seventh tap.
		loadInterstitialAd();


		adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(adView);
		adView.loadAd();

		this.btnPrevious = (Button) findViewById(R.id.btn_previous);
		this.btnNext = (Button) findViewById(R.id.btn_next);
		this.btnShare = (Button) findViewById(R.id.btn_share);
		this.btnCopy = (Button) findViewById(R.id.btn_copy);
		this.txtStatus = (TextView) findViewById(R.id.txtStatus);
		this.dbHelper = new StatusDatabase(this);
		// Values 1 to 6 each pick one query, and subcategoryNumber is passed as the 1-based
		// subcategory. Any other value leaves the empty list created by the field initializer.
		if (StatusCategories.selectedCategory == 1) {
			this.statusList = this.dbHelper.getHindiStatuses(StatusCategories.subcategoryNumber);
		}
		if (StatusCategories.selectedCategory == 2) {
			this.statusList = this.dbHelper.getGujaratiStatuses(StatusCategories.subcategoryNumber);
		}
		if (StatusCategories.selectedCategory == 3) {
			this.statusList = this.dbHelper.getEnglishStatuses(StatusCategories.subcategoryNumber);
		}
		if (StatusCategories.selectedCategory == 4) {
			this.statusList = this.dbHelper.getMarathiStatuses(StatusCategories.subcategoryNumber);
		}
		if (StatusCategories.selectedCategory == 5) {
			this.statusList = this.dbHelper.getBanglaStatuses(StatusCategories.subcategoryNumber);
		}
		if (StatusCategories.selectedCategory == 6) {
			this.statusList = this.dbHelper.getTamilStatuses(StatusCategories.subcategoryNumber);
		}
		// The first status shown is the one tapped in SecondStaus, because statusPosition was set
		// there just before this screen started.
		this.txtStatus.setText(SecondStaus.statusItems.get(StatusCategories.statusPosition).getText());
		statusCount = SecondStaus.statusItems.size();
		this.btnPrevious.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(FullViewStatus.this, R.anim.moveleft);
				prevClicks++;
				// Show an interstitial on every sixth tap
				if (prevClicks == 6) {
					prevClicks = 0;

					if(interstitialAd.isAdLoaded())
					{
						interstitialAd.show();
					}
				}
				// stepCount is bumped on every previous or next tap but is not read in this
				// class.
				StatusCategories.stepCount++;
				// Wraps from the first item to the last. With 10 items at index 0, statusPosition
				// becomes 10, prevLimit becomes 6, and the decrement below lands on 9.
				if (StatusCategories.statusPosition == 0) {
					StatusCategories.statusPosition = SecondStaus.statusItems.size();
					FullViewStatus.this.prevLimit = SecondStaus.statusItems.size() - 4;
				}
				StatusCategories.statusPosition--;
				FullViewStatus.this.txtStatus.setText(SecondStaus.statusItems.get(StatusCategories.statusPosition).getText());
				FullViewStatus.this.txtStatus.startAnimation(animation);
				if (FullViewStatus.this.prevLimit == StatusCategories.subcategoryNumber) {
					if (FullViewStatus.this.prevLimit < 0) {
						FullViewStatus.this.prevLimit = 0;
					}
					FullViewStatus.this.prevLimit -= 4;
				}
			}
		});
		// The shared text is a store link built from this app's package name, then a newline, then
		// the current status text.
		this.btnShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				String shareBody = "https://play.google.com/store/apps/details?id=" + FullViewStatus.this.getApplicationContext().getPackageName();
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody+"\n"+FullViewStatus.this.statusList.get(StatusCategories.statusPosition).getText());
				FullViewStatus.this.startActivity(Intent.createChooser(shareIntent, "Share"));
			}
		});
		// Every copy tap shows the interstitial if one is loaded; no counter limits it.
		this.btnCopy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String copyStatus = FullViewStatus.this.statusList.get(StatusCategories.statusPosition).getText();
				ClipboardManager clipboard = (ClipboardManager) FullViewStatus.this.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clipData = ClipData.newPlainText("Copied", copyStatus);
				Toast.makeText(FullViewStatus.this.getApplicationContext(), "Status copied successfully", Toast.LENGTH_SHORT).show();
				clipboard.setPrimaryClip(clipData);
				if (FullViewStatus.this.interstitialAd.isAdLoaded())
				{
					FullViewStatus.this.interstitialAd.show();
				}
			}
		});
		this.btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(FullViewStatus.this, R.anim.moveright);
				nextClicks++;

				// Show an interstitial on every seventh tap
				if (nextClicks == 7) {
					nextClicks = 0;
					if(interstitialAd.isAdLoaded())
					{
						interstitialAd.show();
					}
				}

				StatusCategories.stepCount++;
				// Wraps from the last item to the first. With 10 items at index 9, statusPosition
				// is set to -1 and nextLimit to 3, and the increment below lands on 0.
				if (StatusCategories.statusPosition == SecondStaus.statusItems.size() - 1) {
					StatusCategories.statusPosition = -1;
					FullViewStatus.this.nextLimit = StatusCategories.statusPosition + 4;
				}


				StatusCategories.statusPosition++;
				FullViewStatus.this.txtStatus.setText(SecondStaus.statusItems.get(StatusCategories.statusPosition).getText());
				FullViewStatus.this.txtStatus.startAnimation(animation);
				if (FullViewStatus.this.nextLimit == StatusCategories.statusPosition) {
					FullViewStatus.this.nextLimit += 4;
				}
			}
		});
		this.createCount++;
	}

	/**
	 * Creates a new ad object, replacing any earlier one in the field. Reloading it on dismissal
	 * is what lets later isAdLoaded checks in the click handlers succeed again; without that, each
	 * ad could be shown only once.
	 */
	public void loadInterstitialAd() {
		this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
		this.interstitialAd.loadAd();
		this.interstitialAd.setAdListener(new InterstitialAdListener() {
			public void onInterstitialDisplayed(Ad ad) {
			}

			public void onInterstitialDismissed(Ad ad) {
				FullViewStatus.this.interstitialAd.loadAd();
			}

			public void onError(Ad ad, AdError adError) {
			}

			public void onAdLoaded(Ad ad) {
			}

			public void onAdClicked(Ad ad) {
			}

			public void onLoggingImpression(Ad ad) {
			}
		});
	}



	/**
	 * Releases the ads held in the fields, if they were ever created.
	 */
	protected void onDestroy() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
