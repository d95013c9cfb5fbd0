/*
 * Runs the launch screen. onViewCreated takes the Realtime Database node for app updates and asks
 * SplashViewModel.readUpdates to read it once, passing this fragment as the DialogDismissListener.
 * Navigation to the dashboard happens either inside readUpdates or, after an update dialog, from
 * onDialogDismiss. A button writes a test entry under the same node.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentSplashBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogDismissListener
import com.google.firebase.Firebase
import com.google.firebase.database.database

class SplashFragment: Fragment(), DialogDismissListener {

    private lateinit var viewModel : SplashViewModel
    private lateinit var binding: FragmentSplashBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The node name must match the path whose entries readUpdates parses as update records.
        val myRef = Firebase.database.getReference("arithmetic_ops_app_updates")

        binding.btnAddData.setOnClickListener {
            // The entry written here has version code 10, which readUpdates skips, so it does not
            // bring up a prompt.
            viewModel.writeTestData(myRef)
        }

        viewModel.readUpdates(myRef,view,requireActivity(),
            childFragmentManager,requireContext(),this)

    }

    /**
     * The dialog calls this when it closes, and only then does the splash move on to the
     * dashboard.
     */
    override fun onDialogDismiss() {
        viewModel.navigateToDashboard(binding.root,requireActivity())
    }

}
