package com.zentalix.android.conbiblestudy.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Asks the ad network for an interstitial and shows it; onDismissed runs once it is closed, or
 * at once when there is no ad to show.
 */
fun showInterstitial(context: Context, onDismissed: () -> Unit) {
    // A new ad is requested on every call; nothing is kept between calls.
    InterstitialAd.load(context, Constants.interstitialAdID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                // onDismissed runs only when a shown ad is closed; if showing fails, it is never
                // called.
                override fun onAdDismissedFullScreenContent() = onDismissed()
            }
            // Throws ClassCastException unless context is an Activity.
            interstitialAd.show(context as Activity)
        }

        // A failed load calls onDismissed at once, so callers get the callback with or without an
        // ad.
        override fun onAdFailedToLoad(adError: LoadAdError) = onDismissed()
    })
}
