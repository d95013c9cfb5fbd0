/*
 * Checks that a plain launch, once queued main-thread work has run, leaves navigation on the
 * dashboard destination.
 */
package com.valnetra.mudit.app.arithmeticops

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchPassesTheSplashToTheDashboard() {
        val activity = launchApp()

        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
    }
}
