// Stand-in for Google's ad SDK (AdView): a blank banner that "loads" at once, with no network.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var adListener: AdListener? = null

    // The blank banner counts as loaded on the main thread's next turn; the listener set by then
    // hears of it.
    fun loadAd(request: AdRequest) {
        // Never reports a failure, unlike the SDK, whose loads can fail.
        Handler(Looper.getMainLooper()).post { adListener?.onAdLoaded() }
    }
}
