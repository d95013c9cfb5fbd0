/*
 * Decides where the splash screen goes after startup. readUpdates reads the update node once and
 * collects every entry whose version code is above 10. It then either shows AppUpdateDialog with
 * their joined messages or navigates to the dashboard. A missing node, a cancelled read or a
 * failed show also ends in navigateToDashboard, which finishes the activity if navigation itself
 * throws.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogDismissListener
import com.valnetra.mudit.app.arithmeticops.modals.AppUpdates
import com.valnetra.mudit.app.arithmeticops.prompts.AppUpdateDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

class SplashViewModel : ViewModel() {

    fun navigateToDashboard (view: View, activity: FragmentActivity) {
        // navigate throws if the current destination has no such action, for example when the
        // splash is no longer current.
        try {
            view.findNavController().navigate(
                R.id.action_splashFragment_to_dashboardFragment)
        } catch (e : Exception) {
            activity.finish()
        }
    }

    fun writeTestData(myRef: DatabaseReference) {
        // The arguments are versionCode, versionName, forceUpdate, changeMsg and displayBriefMsg,
        // in the same order readUpdates uses below.
        val appUpdates = AppUpdates(
            10,"1.1.6",1,"Test Description",1)
        // The entry is stored under key "10", so calling this again overwrites the same child
        // instead of adding a new one.
        myRef.child("10").setValue(appUpdates)
    }

    fun readUpdates(myRef: DatabaseReference,view: View,activity: FragmentActivity,
                    childFragmentManager: FragmentManager,ctx: Context,
                    listener: DialogDismissListener){
        // Read once: a later change under the node must not prompt or navigate from a splash that
        // is gone.
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                if(dataSnapshot.exists() && dataSnapshot.value !=null){
                    // The node must hold a map from child keys to entry maps, and numbers come
                    // back from the database as Long, which is why each field below is cast to
                    // Long before toInt.
                    val data =dataSnapshot.value as HashMap<*, *>
                    // These accumulate over all qualifying entries and decide, after the loop,
                    // whether to prompt and how.
                    var changeMsg = ""
                    var showPrompt = false
                    var forceUpdate = false
                    for (updateEntry in data){
                        val updateMap = updateEntry.value as HashMap<*, *>

                        val versionCode = (updateMap["versionCode"] as Long).toInt()
                        // Only entries newer than this build's version code (10) are shown
                        if(versionCode > 10){
                            val appUpdatesData = AppUpdates(
                                versionCode,
                                updateMap["versionName"] as String,
                                (updateMap["forceUpdate"] as Long).toInt(),
                                updateMap["changeMsg"] as String,
                                (updateMap["displayBriefMsg"] as Long).toInt()
                            )

                            // Any single forcing entry makes the whole dialog forced.
                            if(appUpdatesData.forceUpdate == 1){
                                forceUpdate = true
                            }

                            // Messages are joined with no separator, in HashMap iteration order.
                            // For example, a brief entry "A" and a non-brief entry give "A"
                            // followed by the generic updates prompt text.
                            changeMsg += if(appUpdatesData.displayBriefMsg == 1) {
                                appUpdatesData.changeMsg
                            } else { ctx.getString(R.string.updates_prompt_msg) }

                            showPrompt = true

                        }
                    }

                    // When the dialog shows, navigation is left to the listener. If show throws,
                    // the error is printed and the app goes on to the dashboard.
                    if (showPrompt){
                        try {
                            // The tag is only the fragment-manager tag for this dialog.
                            AppUpdateDialog(changeMsg,forceUpdate,listener)
                                .show(childFragmentManager,"WorksheetDialog")
                        } catch (e : Exception) {
                            e.printStackTrace()
                            navigateToDashboard(view,activity)
                        }
                    } else { navigateToDashboard(view,activity) }

                } else {
                    navigateToDashboard(view,activity)
                }

            }
            override fun onCancelled(error: DatabaseError) {
                // If the read is cancelled, no prompt is shown and the app continues to the
                // dashboard.
                navigateToDashboard(view,activity)
            }
        })
    }

}
