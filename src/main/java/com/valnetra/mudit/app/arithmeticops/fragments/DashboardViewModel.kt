/*
 * Provides the dashboard's navigation and tooltip actions and keeps no state of its own. Each
 * launch method finds the NavController from the view it receives and navigates by a
 * navigation-graph id. The arithmetic launch also packs the chosen operation into a Bundle as an
 * int. The settings tooltip is built with the Balloon library and shown after a delay through a
 * java.util.Timer.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Timer
import kotlin.concurrent.schedule

class DashboardViewModel : ViewModel() {

    /**
     * If navigating by the dashboard's action throws, the catch navigates straight to the
     * arithmeticFragment destination id with the same bundle. This lets the arithmetic screen open
     * even when the action cannot be used from the current destination.
     */
    fun launchArithmeticFragment(view: View, operation: ArithmeticOps) {
        val bundle = Bundle()
        // For example, Division is sent as OP_DIVISION under the key PARAM_OPERATION.
        bundle.putInt(AppConstants.PARAM_OPERATION, returnIntOp(operation))
        try {
            view.findNavController().navigate(
                R.id.action_dashboardFragment_to_arithmeticFragment,
                bundle
            )
        } catch (e: Exception) {
            view.findNavController().navigate(
                R.id.arithmeticFragment, bundle
            )
        }
    }

    // Operation codes read by the arithmetic screen
    private fun returnIntOp(operation: ArithmeticOps): Int {
        // This when has no else branch, so it must cover every ArithmeticOps case. Adding a new
        // case breaks compilation until that case gets a code here.
        return when (operation) {
            ArithmeticOps.Addition -> AppConstants.OP_ADDITION
            ArithmeticOps.Subtraction -> AppConstants.OP_SUBTRACTION
            ArithmeticOps.Multiplication -> AppConstants.OP_MULTIPLICATION
            ArithmeticOps.Division -> AppConstants.OP_DIVISION
        }
    }

    fun launchQuizFragment(view: View) {
        view.findNavController().navigate(R.id.action_dashboardFragment_to_createQuizFragment)
    }
    fun launchSettingsFragment(view: View) {
        view.findNavController().navigate(R.id.action_dashboardFragment_to_settingsFragment)
    }


    fun loadSettingsToolTip(ctx: Context, view: View) {
        // setWidthRatio(0.7f) sizes the balloon relative to the screen width, and
        // setArrowPosition(0.75f) places the arrow three quarters of the way along it. The text is
        // a fixed English string rather than a string resource.
        val balloon = Balloon.Builder(ctx).apply {
            setArrowSize(10)
            setWidthRatio(0.7f)
            setArrowPosition(0.75f)
            setCornerRadius(8f)
            setAlpha(0.95f)
            setTextSize(16f)
            setPadding(8)
            setText("You can change voice speed in settings")
            setTextColorResource(R.color.text_color)
            setIconDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.mipmap.ic_settings
                )
            )
            setBackgroundColorResource(R.color.colorPrimaryLighter)
            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(lifecycleOwner)
        }.build()

        // The tooltip is shown 500 ms later, aligned above the icon with a y offset of -36. The
        // timer is cancelled after its one task, so its thread ends.
        val timer = Timer("SettingUp",false)
        // The timer is non-daemon, and the task runs once on the timer's own thread rather than
        // the caller's.
        timer.schedule(500){
            balloon.showAlignTop(view,0,-36)
            timer.cancel()
        }
    }


    fun launchWorksheetFragment(view: View) {
        view.findNavController()
            .navigate(R.id.action_dashboardFragment_to_worksheetsFragment)
    }
}
