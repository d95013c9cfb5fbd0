/*
 * Shows the worksheets home screen: a toolbar with back navigation, a list built from the sections
 * of the worksheets data, and a native ad. The binding and view model are lateinit fields set in
 * onCreateView, so onViewCreated depends on the lifecycle calling it afterwards.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.adapters.WorksheetsAdapter
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentWorksheetsBinding
import com.valnetra.mudit.app.arithmeticops.util.AdTypes
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class WorksheetsFragment : Fragment() {
    private lateinit var binding: FragmentWorksheetsBinding
    private lateinit var viewModel: WorksheetsViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent view; the binding's root becomes this fragment's view and is
        // also handed to the toolbar setup below.
        binding = FragmentWorksheetsBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(WorksheetsViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.configureToolbarBackPress(
            binding.customToolbar.toolBar,
            binding.root,
            requireActivity() as AppCompatActivity,
            getString(R.string.txt_worksheets),
            requireContext(),
            R.id.dashboardFragment
        )
        // Data is fetched again from the view model each time the view is created, and only its
        // sections reach the adapter, along with the parent view.
        val data = viewModel.returnWorksheetsData(requireContext())
        binding.recyclerViewItems.adapter =
            WorksheetsAdapter(binding.parentView, data.sections)
        AdsUtil.loadAd(requireContext(), binding.adContainerView, AdTypes.Native)
    }
}
