/*
 * Robolectric tests that launch the app and walk it through its splash, dashboard and settings
 * screens, with a second class that also calls the speech, preference and helper code directly.
 * The first class seeds the update entries in the Firebase Realtime Database before launch, then
 * checks the navigation destination, the update dialog's views and the intents and toasts that
 * taps produce. Its @Before empties that node, so each test starts from only the entries it
 * writes. The tap and back helpers below idle the main looper after acting, so navigation, dialog
 * transactions and database callbacks have run before any assertion reads them.
 */
package com.valnetra.mudit.app.arithmeticops

import android.content.Intent
import android.media.AudioRouting
import android.media.metrics.PlaybackStateEvent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.Firebase
import com.google.firebase.TimestampApiModelOutline0
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.database
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.modals.AppUpdates
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.valnetra.mudit.app.arithmeticops.util.WorksheetUtil
import kotlin.streams.jdk8.StreamsKtApiModelOutline4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The views a user taps, found by id in the fragment's view; taps are followed by idle(). */
private fun View.tap() { performClick(); idle() }
/**
 * Looks up a view by id inside the fragment's own view; requireView throws if the fragment has no
 * view yet.
 */
private fun Fragment.view(id: Int): View = requireView().findViewById(id)
/**
 * Depth-first search: true when this view, or any TextView below it, shows exactly the given text;
 * views that are neither count as no match.
 */
private fun View.hasText(text: String): Boolean = when (this) {
    is TextView -> this.text.toString() == text
    is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
    else -> false
}
/**
 * Goes through the dispatcher, so registered callbacks such as the dashboard's close prompt get
 * the back press rather than the activity's default handling.
 */
private fun MainActivity.back() { onBackPressedDispatcher.onBackPressed(); idle() }

@RunWith(RobolectricTestRunner::class)
class StartAndDashboardTest {
    /**
     * The node the splash reads its update entries from; each entry is a child keyed by its
     * version code as a string.
     */
    private val updates = Firebase.database.getReference("arithmetic_ops_app_updates")
    private val pkg = "com.valnetra.mudit.app.arithmeticops"

    /**
     * setValue(null) deletes the whole node, so no entry written by another test is seen at
     * launch.
     */
    @Before
    fun clearUpdates() = updates.setValue(null)

    /**
     * The update prompt is a child dialog of whichever fragment is current (the splash while it
     * waits), found by tag; null when no prompt is showing.
     */
    private fun MainActivity.updateDialog() =
        currentFragment().childFragmentManager.findFragmentByTag("WorksheetDialog") as DialogFragment?

    @Test
    fun noNewerEntryGoesOnToTheDashboard() {
        // The entry the splash's btnAddData writes (job 3): version code 10 is not newer.
        updates.child("10").setValue(AppUpdates(10, "1.1.6", 1, "Test Description", 1))
        val activity = launchApp()

        // With no newer entry the splash does not wait on a prompt and navigates straight on.
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
        // A later write under the node is not for the splash that is gone
        updates.child("10").setValue(AppUpdates(10, "1.1.6", 0, "Again", 1))
        idle()
        // After the second write has been delivered the activity is still running, even though the
        // entry changed.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun newerEntryPromptsUpdateOrNotNow() {
        // Arguments follow the field order the map in addDataWritesTheTestEntry shows: version
        // code, name, forceUpdate, message, displayBriefMsg. forceUpdate 0 here means the prompt
        // keeps its Not now option.
        updates.child("11").setValue(AppUpdates(11, "1.2.0", 0, "New things", 1))
        val activity = launchApp()
        val dialog = activity.updateDialog()!!

        // The app stays on the splash while the prompt is open.
        assertEquals(R.id.splashFragment, activity.navController().currentDestination?.id)
        assertEquals("New things", (dialog.view(R.id.txtVwDescription) as TextView).text.toString())
        assertEquals(View.VISIBLE, dialog.view(R.id.layoutNotNow).visibility)
        dialog.view(R.id.layoutUpdate).tap()
        assertEquals(Uri.parse("market://details?id=$pkg"), shadowOf(activity).nextStartedActivity.data)
        dialog.view(R.id.layoutNotNow).tap()
        // Not now both dismisses the prompt and moves on to the dashboard.
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun oldEntriesAreSkippedMessagesJoinedAndAnyForcedEntryDropsNotNow() {
        // Entry 10 is not newer, so its "Old" never shows. Entry 11 has displayBriefMsg 1, so its
        // "A" is used. Entry 12 has displayBriefMsg 0, so "Not shown" is left out, but its
        // forceUpdate 1 still applies.
        updates.child("10").setValue(AppUpdates(10, "1.1.6", 0, "Old", 1))
        updates.child("11").setValue(AppUpdates(11, "1.2.0", 0, "A", 1))
        updates.child("12").setValue(AppUpdates(12, "1.3.0", 1, "Not shown", 0))
        val activity = launchApp()
        val dialog = activity.updateDialog()!!
        val prompt = activity.getString(R.string.updates_prompt_msg)

        val msg = (dialog.view(R.id.txtVwDescription) as TextView).text.toString()
        // The message joins "A" with the prompt string, and either order is accepted.
        assertTrue(msg, msg == "A$prompt" || msg == "${prompt}A")
        // One forced entry among the newer ones is enough to hide Not now.
        assertEquals(View.GONE, dialog.view(R.id.layoutNotNow).visibility)
        // With Not now hidden, nothing has left the splash.
        assertEquals(R.id.splashFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun addDataWritesTheTestEntry() {
        // Not idled (setup() would idle): the splash shows and its first database callback is queued.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
        // The tap happens while the splash's own database callback is still queued, so the write
        // is the splash's doing and not the test's.
        activity.currentFragment().view(R.id.btnAddData).tap()

        var seen: Any? = null
        // The listener is attached after the tap; its first onDataChange carries the node's value
        // once the looper is idled.
        updates.child("10").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { seen = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        // The snapshot holds the object as a map of its fields, and the database returns integer
        // fields as Long, hence 10L and 1L.
        assertEquals(mapOf("versionCode" to 10L, "versionName" to "1.1.6", "forceUpdate" to 1L,
            "changeMsg" to "Test Description", "displayBriefMsg" to 1L), seen)
    }

    @Test
    fun dashboardTilesAndRowsOpenTheirScreens() {
        val activity = launchApp()
        val nav = activity.navController()
        // ids are folded into a nested lookup, each one searched inside the previous view, e.g. a
        // tile and then its imgVwBg. The last view is tapped and the destination is checked.
        fun open(vararg ids: Int, destination: Int) {
            ids.fold(activity.currentFragment().requireView()) { v, id -> v.findViewById(id) }.tap()
            assertEquals(destination, nav.currentDestination?.id)
        }
        // Each arithmetic tile passes its own code (101 to 104) to the practice screen as the
        // "Operation" argument.
        for ((tile, code) in listOf(R.id.sumLayout to 101, R.id.minusLayout to 102,
                R.id.multiLayout to 103, R.id.divLayout to 104)) {
            open(tile, R.id.imgVwBg, destination = R.id.arithmeticFragment)
            assertEquals(code, nav.currentBackStackEntry!!.arguments!!.getInt("Operation"))
            // Popping back to the dashboard before the next tile keeps the lookup in open() on the
            // dashboard's view.
            nav.popBackStack(); idle()
        }
        open(R.id.workSheetLayout, R.id.imgVwBg, destination = R.id.worksheetsFragment)
        nav.popBackStack(); idle()
        open(R.id.createQuizLayout, R.id.imgVwBg, destination = R.id.createQuizFragment)
        nav.popBackStack(); idle()
        // The settings hint is on by default and is turned off by opening settings from the
        // dashboard.
        assertTrue(SharedPrefs(activity).isSettingsHint())
        open(R.id.layoutSettings, destination = R.id.settingsFragment)
        assertFalse(SharedPrefs(activity).isSettingsHint())
    }

    private val tooltip = "You can change voice speed in settings"
    /**
     * Root windows that belong to this activity and contain the tooltip text, returned as a set so
     * that windows present before and after a step can be subtracted.
     */
    private fun MainActivity.tooltips() =
        WindowManagerGlobal.getInstance().windowViews.filter { it.context === this && it.hasText(tooltip) }.toSet()

    @Test
    fun settingsTooltipShowsUntilSettingsIsOpened() {
        val activity = launchApp()
        // The tooltip comes from a java.util.Timer 500 ms later.
        for (i in 1..50) { if (activity.tooltips().isNotEmpty()) break; Thread.sleep(100); idle() }
        val shown = activity.tooltips()
        // Exactly one tooltip window appears on the first launch.
        assertEquals(1, shown.size)

        activity.currentFragment().view(R.id.layoutSettings).tap()
        activity.back()
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
        // Waits well past the 500 ms timer delay after returning to the dashboard. Subtracting the
        // first window means only new tooltips count, and none appears once the hint is off.
        Thread.sleep(1500); idle()
        assertEquals(emptySet<View>(), activity.tooltips() - shown)
    }

    @Test
    fun rateAppOpensTheStorePageOrTellsOfNoStore() {
        val activity = launchApp()
        val rate = activity.currentFragment().view(R.id.layoutRateApp)
        rate.tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=$pkg"), intent.data)

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // second tap takes the no-store branch and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        rate.tap()
        assertEquals(activity.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareAppSharesThePosterThroughTheFileProvider() {
        forgetFileProviderFolders()
        val activity = launchApp()
        activity.currentFragment().view(R.id.layoutShareApp).tap()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The poster is shared through the app's FileProvider authority, which is the package name
        // plus ".fileprovider".
        assertEquals("$pkg.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("/Share.jpeg"))
        // The poster is written to the external cache directory before sharing, and that file must
        // not be empty.
        assertTrue(File(activity.externalCacheDir, "Share.jpeg").length() > 0)

        // An authority no provider serves: the failure toast.
        AppUtils.shareApp("no.such.app", activity)
        assertEquals(activity.getString(R.string.unable_to_perform), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backOnTheDashboardAsksBeforeClosing() {
        val activity = launchApp()
        // Back callbacks go with their screens: round trips through settings and the quiz add none
        fun callbacks() = ReflectionHelpers.getField<Collection<*>>(activity.onBackPressedDispatcher, "onBackPressedCallbacks").size
        // The number of back callbacks with only the dashboard on screen, used as the baseline.
        val alone = callbacks()
        // Settings opens with one tap, and the quiz screen needs its tile's imgVwBg, hence one id
        // and two ids.
        for (ids in listOf(intArrayOf(R.id.layoutSettings), intArrayOf(R.id.createQuizLayout, R.id.imgVwBg))) {
            ids.fold(activity.currentFragment().requireView()) { v, id -> v.findViewById(id) }.tap()
            assertNotEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
            activity.back()
            assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
        }
        // Leaving each screen removed its callback, so the count is back to the baseline.
        assertEquals(alone, callbacks())
        val dashboard = activity.currentFragment()
        fun dialog() = dashboard.childFragmentManager.findFragmentByTag("CloseAppDialog") as DialogFragment?

        activity.back()
        // Cancel removes the dialog and the activity keeps running.
        dialog()!!.view(R.id.btnCancel).tap()
        assertNull(dialog())
        assertFalse(activity.isFinishing)

        activity.back()
        // Quit finishes the activity.
        dialog()!!.view(R.id.btnQuit).tap()
        assertTrue(activity.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsAndHelpersTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Reads the rate TextToSpeech keeps in its mParams bundle, where setSpeechRate stores the rate
     * times 100 as an int; 0.6 is stored as 60.
     */
    private fun rateOf(tts: TextToSpeech) = ReflectionHelpers.getField<Bundle>(tts, "mParams").getInt("rate")

    @Test
    fun settingsScreenSavesTheVoiceSpeedThatSpeechUses() {
        // The level is saved before launch, so the settings spinner must start on it; the position
        // equals the level.
        SharedPrefs(ctx).setVoiceSpeed(4)
        val activity = launchApp()
        activity.currentFragment().view(R.id.layoutSettings).tap()
        val settings = activity.currentFragment()
        val spinner = settings.view(R.id.spinnerVoiceSpeed) as Spinner

        assertEquals(4, spinner.selectedItemPosition)
        assertEquals("Version 1.1.6", (settings.view(R.id.txtVwAppVersion) as TextView).text.toString())
        // Choosing position 0 saves level 0 at once, with no save button.
        spinner.setSelection(0); idle()
        assertEquals(0, SharedPrefs(ctx).getVoiceSpeed())

        settings.view(R.id.termsConditionsCard).tap()
        assertEquals("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/" +
                "privacy_policy_arithmetic_apps.html?alt=media&token=YOUR_TOKEN",
            shadowOf(activity).nextStartedActivity.dataString)
        // With no app able to open the link, the error text appears somewhere in the window's
        // views rather than as a toast.
        shadowOf(ctx).checkActivities(true)
        settings.view(R.id.termsConditionsCard).tap()
        assertTrue(activity.window.decorView.hasText(activity.getString(R.string.error_no_supporting_app)))

        // Submit on the practice screen speaks at the saved speed (level 0: rate 0.6).
        activity.back()
        // From the dashboard, the Addition tile opens the practice screen, whose submit speaks.
        activity.currentFragment().view(R.id.sumLayout).findViewById<View>(R.id.imgVwBg).tap()
        activity.currentFragment().view(R.id.layoutSubmit).tap()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The shadow does not call onInit on its own; calling it with SUCCESS lets the pending
        // rate and text be applied.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals((0.6f * 100).toInt(), rateOf(tts))
    }

    @Test
    fun voiceSpeedLevelsGiveSpeechRatesAndVoiceOffGivesNoSpeech() {
        // Levels 0 to 5 map to 0.6 and then rise by 0.2. Levels outside that range, 6 and -1, fall
        // back to the normal rate 1.0.
        val rates = mapOf(0 to 0.6f, 1 to 0.8f, 2 to 1.0f, 3 to 1.2f, 4 to 1.4f, 5 to 1.6f, 6 to 1.0f, -1 to 1.0f)
        for ((level, rate) in rates) {
            SharedPrefs(ctx).setVoiceSpeed(level)
            // speakText returns the engine it created; the test relies on it being null when voice
            // is off.
            val tts = AppUtils.speakText(ctx, "Well done")!!
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
            // Both sides apply the same float-times-100 truncation, so a value such as 0.6f*100
            // rounds the same way on each side.
            assertEquals("level $level", (rate * 100).toInt(), rateOf(tts))
            assertEquals("Well done", shadowOf(tts).lastSpokenText)
        }
        SharedPrefs(ctx).setVoiceEnabled(false)
        assertNull(AppUtils.speakText(ctx, "Well done"))
    }

    @Test
    fun evaluateInputComputesOrGivesMinusOne() {
        // -1 is the result for an invalid input ("x"), for division by zero and for a negative
        // difference (2 - 3). Division truncates, so 7 / 2 gives 3.
        assertEquals(42, AppUtils.evaluateInput("12", "30", ArithmeticOps.Addition))
        assertEquals(7, AppUtils.evaluateInput("10", "3", ArithmeticOps.Subtraction))
        assertEquals(-1, AppUtils.evaluateInput("2", "3", ArithmeticOps.Subtraction))
        assertEquals(42, AppUtils.evaluateInput("6", "7", ArithmeticOps.Multiplication))
        assertEquals(3, AppUtils.evaluateInput("7", "2", ArithmeticOps.Division))
        assertEquals(-1, AppUtils.evaluateInput("x", "2", ArithmeticOps.Addition))
        assertEquals(-1, AppUtils.evaluateInput("5", "0", ArithmeticOps.Division))
    }

    @Test
    fun sharedPrefsDefaultsKeysAndClear() {
        // The same order is used for the defaults and for the saved values: carry, digits, voice
        // speed, voice on, settings hint, reload hint.
        fun values() = SharedPrefs(ctx).run {
            listOf(isCarry(), getNoOfDigits(), getVoiceSpeed(), isVoiceEnabled(), isSettingsHint(), isReloadHint())
        }
        val defaults = listOf(true, 2, 1, true, true, true)
        assertEquals(defaults, values())
        SharedPrefs(ctx).apply {
            setCarry(false); setNoOfDigits(4); setVoiceSpeed(5)
            setVoiceEnabled(false); setSettingsHint(false); setReloadHint(false)
        }
        assertEquals(listOf(false, 4, 5, false, false, false), values())
        // Clearing the preferences brings back every default listed above.
        SharedPrefs(ctx).clearSharedPrefs()
        assertEquals(defaults, values())
    }

    @Test
    fun helpersNoScreenCallsWorkWhenCalled() {
        val activity = launchApp()
        // The text share starts with the share_app string followed by a Play Store link, sent as
        // text/plain inside a chooser.
        AppUtils.shareThisApp(activity)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(activity.getString(R.string.share_app) + "https://play.google.com/"))
        WorksheetUtil().displayToast(activity, "Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        // These calls only check that the helper classes hand back working platform objects: a
        // reverse-order queue polls 9 first, and a 1920x1080 at 30 point covers 1280x720 at 30.
        val queue = TimestampApiModelOutline0.PriorityQueue<Int>(Comparator.reverseOrder())
        queue.addAll(listOf(2, 9, 4))
        assertEquals(9, queue.poll())
        assertTrue(TimestampApiModelOutline0.PerformancePoint(1920, 1080, 30)
            .covers(TimestampApiModelOutline0.PerformancePoint(1280, 720, 30)))
        val routing = AudioRouting.OnRoutingChangedListener { }
        // The cast returns the same listener instance and passes null through as null.
        assertSame(routing, TimestampApiModelOutline0.castToOnRoutingChangedListener(routing))
        assertNull(TimestampApiModelOutline0.castToOnRoutingChangedListener(null))
        assertEquals(PlaybackStateEvent.STATE_PLAYING, TimestampApiModelOutline0.newPlaybackStateEventBuilder()
            .setState(PlaybackStateEvent.STATE_PLAYING).build().state)
        val appBar = AppBarLayout(activity)
        TimestampApiModelOutline0.setKeyboardNavigationCluster(appBar, true)
        assertTrue(appBar.isKeyboardNavigationCluster)

        val future = StreamsKtApiModelOutline4.CompletableFuture<String>()
        future.complete("done")
        assertEquals("done", future.get())
        val joiner = StreamsKtApiModelOutline4.StringJoiner(", ", "[", "]")
        // An empty joiner still prints its prefix and suffix; two adds give "[a, b]".
        assertEquals("[]", joiner.toString())
        assertEquals("[a, b]", joiner.add("a").add("b").toString())
        val names = object : ClassValue<String>() { override fun computeValue(type: Class<*>) = type.simpleName }
        // getCache returns the value the ClassValue computes for String, its simple name.
        assertEquals("String", StreamsKtApiModelOutline4.getCache(names, String::class.java))
    }
}
