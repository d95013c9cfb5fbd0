/*
 * Builds the settings screen: onCreateView inflates the layout and gets a SettingsViewModel, and
 * onViewCreated then sets up the toolbar, shows a version label and fills a voice-speed spinner.
 * The spinner's selected position is read from SharedPrefs and written back to it. A card click
 * passes a fixed link to AppUtils.launchUrl, and a native ad is loaded into the ad container.
 * binding is lateinit and is set only in onCreateView, so onViewCreated depends on running after
 * it.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentSettingsBinding
import com.valnetra.mudit.app.arithmeticops.util.AdTypes
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class SettingsFragment: Fragment() {

    private lateinit var viewModel : SettingsViewModel
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is scoped to this fragment, so the same SettingsViewModel is returned while
        // this fragment's store lives.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        binding = FragmentSettingsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.configureToolbarBackPress(binding.customToolbar.toolBar,
            binding.root,requireActivity() as AppCompatActivity,
            getString (R.string.txt_settings), requireContext(),R.id.dashboardFragment)

        // The version part is a literal appended to the label, so the text does not follow the
        // installed build.
        binding.txtVwAppVersion.text = (getString(R.string.txt_app_version) + "1.1.6")

        val prefs = SharedPrefs(requireContext())

        binding.spinnerVoiceSpeed.adapter = ArrayAdapter(requireContext(),
            R.layout.spinner_layout,
            resources.getStringArray(R.array.voice_speed_arr))

        // The stored value is a spinner position, not a speed, so it must be a valid index into
        // voice_speed_arr.
        binding.spinnerVoiceSpeed.setSelection(prefs.getVoiceSpeed())

        // The listener is attached after setSelection, so the stored position is applied before
        // any selection is saved.
        binding.spinnerVoiceSpeed.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The zero-based position is saved, so reordering voice_speed_arr changes what
                // existing saved values mean.
                prefs.setVoiceSpeed(position)
            }
            // With no selection, the last saved position stays in prefs unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        binding.termsConditionsCard.setOnClickListener {
            AppUtils.launchUrl (binding.root,requireContext(),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/privacy_policy_arithmetic_apps.html?alt=media&token=YOUR_TOKEN"
            )
        }

        AdsUtil.loadAd(requireContext(),binding.adContainerView,
            AdTypes.Native)

    }

}
