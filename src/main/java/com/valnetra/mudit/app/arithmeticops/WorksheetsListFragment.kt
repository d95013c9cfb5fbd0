package com.valnetra.mudit.app.arithmeticops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.valnetra.mudit.app.arithmeticops.databinding.FragmentWorksheetsListBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [WorksheetsListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WorksheetsListFragment : Fragment() {

    /**
     * Inflated on first access with no parent; every onCreateView call returns this same root
     * view.
     */
    private val binding by lazy { FragmentWorksheetsListBinding.inflate(layoutInflater) }

    /**
     * The "Section" key matches the one written by newInstance and by the worksheets list
     * navigation. The fallback 1 applies only when no arguments bundle is set; a bundle without
     * the key yields 0 from getInt.
     */
    private val section: Int by lazy { arguments?.getInt("Section") ?: 1 }

    private var param1: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param section Section id.
         * @param param2 Parameter 2.
         * @return A new instance of fragment WorksheetsListFragment.
         */
        @JvmStatic
        fun newInstance(section: Int, param2: String) =
            WorksheetsListFragment().apply {
                // "Section" must match the key read by the lazy section property.
                arguments = Bundle().apply {
                    putInt("Section", section)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
