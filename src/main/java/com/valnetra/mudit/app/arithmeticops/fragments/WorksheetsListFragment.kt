/*
 * Shows the worksheets of one section in a grid, chosen by a section id taken from the fragment
 * arguments. onCreate reads the id, onCreateView sets the binding and the fragment-scoped view
 * model, and onViewCreated looks the section up. It then uses the section's title for the toolbar
 * and its sub-sections for the grid adapter, with back navigation pointing at the worksheets
 * screen.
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
import com.valnetra.mudit.app.arithmeticops.adapters.WorksheetsItemAdapter
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentWorksheetsListBinding
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class WorksheetsListFragment : Fragment() {
    private lateinit var binding: FragmentWorksheetsListBinding
    private lateinit var viewModel: WorksheetsListViewModel
    /**
     * Stays 1 only when there are no arguments; if arguments exist but lack the section key,
     * Bundle.getInt yields 0.
     */
    private var sectionId = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sectionId = it.getInt(AppConstants.PARAM_SECTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorksheetsListBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(WorksheetsListViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val section = viewModel.returnWorksheetsSection(requireContext(), sectionId)
        // When no section matches the id, neither the toolbar nor the grid is set up, so the
        // layout stays as inflated.
        if (section != null) {
            AppUtils.configureToolbarBackPress(
                binding.customToolbar.toolBar,
                binding.root,
                requireActivity() as AppCompatActivity,
                section.title,
                requireContext(),
                R.id.worksheetsFragment
            )
            // The adapter receives the child fragment manager along with the section's
            // sub-sections.
            binding.gridViewItems.adapter = WorksheetsItemAdapter(
                requireContext(),
                childFragmentManager, section.subSections
            )
        }
    }

}
