/*
 * Holds one app release's version, change message and two integer settings.
 */
package com.valnetra.mudit.app.arithmeticops.modals

data class AppUpdates(val versionCode : Int,
                      val versionName : String,
                      val forceUpdate : Int,
                      val changeMsg : String,
                      val displayBriefMsg: Int
)
