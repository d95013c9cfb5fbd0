/*
 * Groups static entry points that each build or call one Android or Java object: a playback-state
 * event builder, a comparator-ordered priority queue, a codec performance point, autofill and
 * keyboard-cluster calls on Material views, and a routing-listener cast. No method keeps state or
 * depends on another, so any may be called alone and in any order.
 */
package com.google.firebase

import android.media.AudioRouting
import android.media.MediaCodecInfo
import android.media.metrics.PlaybackStateEvent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import java.util.Comparator
import java.util.PriorityQueue

object TimestampApiModelOutline0 {
    @JvmStatic
    fun newPlaybackStateEventBuilder(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    @JvmStatic
    fun <T> PriorityQueue(comparator: Comparator<in T>): PriorityQueue<T> {
        return java.util.PriorityQueue<T>(comparator)
    }

    @JvmStatic
    fun PerformancePoint(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        // (1920, 1080, 30) describes 1080p at 30 frames per second.
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
    }

    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun noOpSecond() {
    }

    @JvmStatic
    fun noOpThird() {
    }

    @JvmStatic
    fun setKeyboardNavigationCluster(appBarLayout: AppBarLayout, isCluster: Boolean) {
        // With true, the app bar becomes its own keyboard-navigation cluster, so cluster-jump keys
        // move focus into or out of it as a group.
        appBarLayout.setKeyboardNavigationCluster(isCluster)
    }

    @JvmStatic
    fun onProvideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        // Flags pass through unchanged to the view's own autofill handling.
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }

    @JvmStatic
    fun castToOnRoutingChangedListener(onRoutingChangedListener: Any?): AudioRouting.OnRoutingChangedListener? {
        // Null yields null because the target type is nullable, while a non-null object that does
        // not implement the listener throws ClassCastException.
        return onRoutingChangedListener as AudioRouting.OnRoutingChangedListener?
    }
}
