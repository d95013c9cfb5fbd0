package com.valnetra.mudit.app.arithmeticops

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Shared steps of the tests: the app started as its users start it, and its navigation. */

/** Runs what is queued on the main thread (posted callbacks, fragment transactions). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * MainActivity launched by its host, the splash passed. Material's SnackbarManager is one per
 * process and waits for the snackbar it shows to go: one left showing by an earlier test would
 * hold back this test's, so it starts anew.
 */
fun launchApp(): MainActivity {
    ReflectionHelpers.setStaticField(
        Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
    launched = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    return launched.get()
}

private lateinit var launched: ActivityController<MainActivity>

/** The launched app re-created as on a rotation: a new activity, its fragments restored from saved state. */
fun recreateApp(): MainActivity {
    launched.recreate()
    idle()
    return launched.get()
}

fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.my_nav_host) as NavHostFragment).navController

/**
 * FileProvider keeps each authority's folders for the life of the process, while Robolectric gives
 * each test new ones: a test that shares a file forgets them first.
 */
fun forgetFileProviderFolders() =
    ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

/** The fragment of the current destination. */
fun MainActivity.currentFragment(): Fragment =
    supportFragmentManager.findFragmentById(R.id.my_nav_host)!!.childFragmentManager.primaryNavigationFragment!!
