/*
 * Builds the home screen: it inflates the view binding, gets a DashboardViewModel tied to this
 * fragment, labels each tile and wires its click, takes over Back, and loads a banner ad.
 * Navigation clicks pass binding.root to the view model, which finds the NavController from that
 * view. Rate and share go to AppUtils instead. A settings-hint flag in SharedPrefs carries over
 * between visits: while it is true, a tooltip points at the settings icon, and tapping settings
 * turns it off.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.BuildConfig
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentDashboardBinding
import com.valnetra.mudit.app.arithmeticops.prompts.CloseAppDialog
import com.valnetra.mudit.app.arithmeticops.util.AdTypes
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class DashboardFragment : Fragment() {

    /**
     * Assigned in onCreateView before initComponents runs. The click lambdas read it later, so it
     * must stay set for as long as the view exists.
     */
    private lateinit var viewModel: DashboardViewModel
    private lateinit var binding: FragmentDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes of this fragment.
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        // Order matters here: binding and viewModel must both be assigned before initComponents,
        // because initComponents reads both of them.
        initComponents()
        configureBackPress()
        // The banner ad is placed in adContainerView, and all loading is left to AdsUtil.
        AdsUtil.Utils.loadAd(requireContext(), binding.adContainerView, AdTypes.Banner)
        return binding.root
    }

    private fun configureBackPress() {
        // While the dashboard shows, Back opens the close-app dialog instead of leaving; the
        // dialog is shown through childFragmentManager. Tied to the view lifecycle, so the
        // callback goes with the view and Back on other screens is theirs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CloseAppDialog().show(childFragmentManager, "CloseAppDialog")
            }

        })
    }

    private fun initComponents() {
        // Only this tile sets its parentLayout visible. The other tiles keep whatever visibility
        // their layout gives them.
        binding.workSheetLayout.apply {
            parentLayout.visibility = View.VISIBLE
            txtVwItem.text = getString(R.string.txt_worksheets)
            imgVwIcon.setImageResource(R.mipmap.ic_worksheets_color)
            // The grid tiles take clicks on imgVwBg. The rate, share and settings rows below take
            // clicks on btnLayout instead.
            imgVwBg.setOnClickListener {
                viewModel.launchWorksheetFragment(binding.root)
            }
        }
        binding.createQuizLayout.apply {
            txtVwItem.text = getString(R.string.create_quiz)
            imgVwIcon.setImageResource(R.mipmap.ic_quiz)
            imgVwBg.setOnClickListener {
                viewModel.launchQuizFragment(binding.root)
            }
        }
        binding.layoutRateApp.apply {
            txtVwItem.text = getString(R.string.txt_rate_app)
            imgVwIcon.setImageResource(R.mipmap.ic_rate)
            btnLayout.setOnClickListener {
                AppUtils.Utils.launchMarket(requireContext())
            }
        }
        binding.layoutShareApp.apply {
            txtVwItem.text = getString(R.string.txt_share_app)
            imgVwIcon.setImageResource(R.mipmap.ic_share)
            btnLayout.setOnClickListener {
                AppUtils.Utils.shareApp(BuildConfig.APPLICATION_ID, requireContext())
            }
        }
        binding.layoutSettings.apply {
            txtVwItem.text = getString(R.string.txt_settings)
            imgVwIcon.setImageResource(R.mipmap.ic_settings)
            btnLayout.setOnClickListener {
                // The hint flag is cleared before navigating. As a result, the tooltip check at
                // the end of initComponents skips the settings tooltip the next time the dashboard
                // view is built.
                SharedPrefs(requireContext()).setSettingsHint(false)
                viewModel.launchSettingsFragment(binding.root)
            }
        }

        // Each of the four operation tiles sets only a label, with no icon. Each passes its own
        // ArithmeticOps value, so a single arithmetic screen serves all four operations.
        binding.sumLayout.apply {
            txtVwItem.text = getString(R.string.txt_add)
            imgVwBg.setOnClickListener {
                viewModel.launchArithmeticFragment(binding.root,ArithmeticOps.Addition)
            }
        }
        binding.minusLayout.apply {
            txtVwItem.text = getString(R.string.txt_minus)
            imgVwBg.setOnClickListener {
                viewModel.launchArithmeticFragment(binding.root,ArithmeticOps.Subtraction)
            }
        }
        binding.multiLayout.apply {
            txtVwItem.text = getString(R.string.txt_multi)
            imgVwBg.setOnClickListener {
                viewModel.launchArithmeticFragment(binding.root,ArithmeticOps.Multiplication)
            }
        }
        binding.divLayout.apply {
            txtVwItem.text = getString(R.string.txt_div)
            imgVwBg.setOnClickListener {
                viewModel.launchArithmeticFragment(binding.root,ArithmeticOps.Division)
            }
        }


        // The tooltip reappears on every build of this view until the settings row is tapped,
        // since that click is the only place here that sets the flag to false.
        if (SharedPrefs(requireContext()).isSettingsHint()){
            viewModel.loadSettingsToolTip(requireContext(),binding.layoutSettings.imgVwIcon)
        }

    }
}
