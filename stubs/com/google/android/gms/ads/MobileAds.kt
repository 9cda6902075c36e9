// Stand-in for Google's ad SDK (MobileAds): an ad service is not rebuilt here; nothing goes to a network.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun initialize(context: Context, appId: String) {}
}
