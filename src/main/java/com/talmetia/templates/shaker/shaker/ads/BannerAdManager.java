/*
 * Shows ads inside a host activity. The constructor creates the MA object and passes it a listener
 * bound to this manager. showBanner adds a new banner view to the layout's banner container.
 * showAppWall displays the cached wall ad and falls back to a direct wall call if that throws.
 */
package com.talmetia.templates.shaker.shaker.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.dfdb.dcmm134323.AdListener.AdType;
import com.dfdb.dcmm134323.AdView;
import com.dfdb.dcmm134323.MA;

public class BannerAdManager extends AdComponent {

	private MA interstitial;
	private AdView bannerView;
	private Activity activity;

	public BannerAdManager(Activity actividad) {
		if (interstitial == null)
			interstitial = new MA(actividad, new AdManagerListener(this), true);
		activity = actividad;
	}

	@Override
	public void showBanner() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT);
		// Each call builds and adds another view. The banner container must be present in the
		// activity's layout and must be a FrameLayout, or the cast or addView fails.
		bannerView = new AdView(activity, "inappad", "interstitial",
				false, true, "left_to_right");
		bannerView.setLayoutParams(params);
		((FrameLayout) activity.findViewById(R.id.banner)).addView(bannerView);
	}

    @Override
	public void showAppWall() {
		if (interstitial != null) {

			try {
				interstitial.showCachedAd(activity, AdType.appwall);
			} catch (Exception e) {
				// Any exception from showing the cached ad leads to this fallback.
				interstitial.callSmartWallAd();
			}
		}
	}


}
