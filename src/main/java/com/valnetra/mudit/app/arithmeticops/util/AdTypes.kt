/*
 * Names the two ad formats that AdsUtil.loadAd can place in a container.
 */
package com.valnetra.mudit.app.arithmeticops.util

enum class AdTypes {
    Banner, Native
}
