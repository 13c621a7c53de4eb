// Stand-in for the ad network's SDK (not served here): only the members the app calls. It never has
// an ad to show, so every load fails and the caller goes on at once.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String, val domain: String)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
