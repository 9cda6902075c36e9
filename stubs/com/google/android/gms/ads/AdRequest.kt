// Stand-in for Google's ad SDK (AdRequest): the blank banner of the stand-in AdView needs no targeting.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        /**
         * Ignores deviceId, unlike the SDK's builder, which records test devices.
         */
        fun addTestDevice(deviceId: String) = this

        fun build() = AdRequest()
    }
}
