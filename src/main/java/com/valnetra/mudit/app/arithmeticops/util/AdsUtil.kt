/*
 * Loads Google Mobile Ads ads: banner and native ads into a container the caller passes, a request
 * for an AdView the caller already set up, and interstitials that show as soon as they arrive.
 * loadAd picks a private loader by AdTypes; a loaded native ad goes to populateNativeAd, which
 * inflates a layout, binds each asset and swaps out whatever the container held. The interstitial
 * path reports to an AdLoadingListener: onAdFailure when loading fails, onAdLoaded once the ad is
 * shown, and onAdCompleted when the user dismisses it. Nothing is kept between calls; each call
 * builds its own request and views.
 */
package com.valnetra.mudit.app.arithmeticops.util

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.interfaces.AdLoadingListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdsUtil {
    companion object Utils {
        /**
         * Both branches clear the container before adding their ad view, so repeated calls leave a
         * single ad in it; the native branch does this only once an ad arrives.
         */
        fun loadAd(ctx: Context, adContainerView: ViewGroup, adType: AdTypes) {
            when (adType) {
                AdTypes.Banner -> loadBannerAd(ctx, adContainerView)
                AdTypes.Native -> loadNativeAd(ctx, adContainerView)
            }
        }

        /**
         * Only sends a request; the ad unit ID and size must already be set on the AdView, as
         * nothing here sets them.
         */
        fun loadLargeBannerAd(adView: AdView) {
            val adRequest = AdRequest
                .Builder()
                .build()

            adView.loadAd(adRequest)
        }

        private fun loadBannerAd(ctx: Context, adContainerView: ViewGroup) {
            val adView = AdView(ctx)
            adView.adUnitId = ctx.getString(R.string.add_unit_id)
            adView.setAdSize(AdSize.BANNER)
            adContainerView.removeAllViews()
            adContainerView.addView(adView)

            val adRequest = AdRequest
                .Builder()
                .build()

            adView.loadAd(adRequest)
        }

        private fun loadNativeAd(ctx: Context, adContainerView: ViewGroup) {
            // The forNativeAd callback runs for each native ad the loader returns, handing it to
            // populateNativeAd.
            val adLoader = AdLoader.Builder(ctx, ctx.getString(R.string.native_unit_id))
                .forNativeAd { nativeAd ->
                    populateNativeAd(adContainerView, nativeAd)
                }.build()

            adLoader.loadAd(AdRequest.Builder().build())
        }

        private fun populateNativeAd(parent: ViewGroup, nativeAd: NativeAd) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            // Inflated with no parent, so it is attached only after the old ad is removed below.
            val adView = inflater.inflate(R.layout.native_ad_layout, null) as NativeAdView

            val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
            headlineView.text = nativeAd.headline
            // Each asset view is both filled and registered on the NativeAdView, which the SDK
            // needs in order to attribute clicks and impressions to that asset.
            adView.headlineView = headlineView

            val bodyView = adView.findViewById<TextView>(R.id.ad_body)
            bodyView.text = nativeAd.body
            adView.bodyView = bodyView

            val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
            // An ad without an icon sets a null drawable, leaving the icon view empty.
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView = iconView

            val callToActionView = adView.findViewById<Button>(R.id.ad_button)
            callToActionView.text = nativeAd.callToAction
            adView.callToActionView = callToActionView

            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.mediaView = mediaView

            // Set after every asset view is registered, so the SDK sees the full set of views.
            adView.nativeAd = nativeAd

            // A native ad already shown here is destroyed, as it is no longer on screen.
            (parent.getChildAt(0) as? NativeAdView)?.nativeAd?.destroy()
            parent.removeAllViews()
            parent.addView(adView)
        }

        fun loadInterstitialAd(
            ctx: Context,
            activity: FragmentActivity,
            listener: AdLoadingListener
        ) {
            // Local to this call and assigned by the load callbacks, which run later.
            var mInterstitialAd: InterstitialAd? = null
            val adRequest = AdRequest
                .Builder()
                .build()

            val adUnitId = ctx.getString(R.string.interstitial_unit_id)
            // Loading is asynchronous: one of the two callbacks below runs once the request
            // finishes.
            InterstitialAd.load(ctx, adUnitId, adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("InterstitialAd", "Error : $loadAdError")
                        mInterstitialAd = null
                        listener.onAdFailure()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.e("InterstitialAd", "Ad was loaded. > 1")
                        mInterstitialAd = interstitialAd
                        // The ad is shown right away on the given activity, then gets its content
                        // callback, and only after that is the listener told it loaded.
                        mInterstitialAd?.show(activity)
                        loadFullScreenCallback(mInterstitialAd, listener)
                        listener.onAdLoaded()
                    }
                }
            )

            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
            } else {
                Log.e("InterstitialAd", "The interstitial ad wasn't ready yet. > 0")
            }
        }

        /**
         * Does nothing when given null; otherwise it replaces any callback already on the ad.
         */
        fun loadFullScreenCallback(
            mInterstitialAd: InterstitialAd?,
            listener: AdLoadingListener
        ) {
            if (mInterstitialAd != null) {
                // Only dismissal reaches the listener; clicks, impressions and the show event are
                // just logged.
                mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        Log.e("InterstitialAd", "Ad onAdClicked > 4")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.e("InterstitialAd", "Ad onAdDismissedFullScreenContent > 5")
                        listener.onAdCompleted()
                    }

                    override fun onAdImpression() {
                        Log.e("InterstitialAd", "Ad onAdImpression > 3")
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.e("InterstitialAd", "Ad onAdShowedFullScreenContent > 2")
                    }
                }
            }
        }
    }
}
