// Stand-in for Google's ad SDK (AdListener): the callback an AdView reports a loaded ad to.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdLoaded() {}
}
