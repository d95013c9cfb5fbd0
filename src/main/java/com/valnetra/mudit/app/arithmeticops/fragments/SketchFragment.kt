/*
 * Provides a free-hand drawing surface. onViewCreated attaches a CanvasTouchListener to
 * canvasLayout with a scaled pencil width and black lines. The reset image and clearCanvas both
 * empty the drawing by removing every child view of canvasLayout. binding is set only in
 * onCreateView, so clearCanvas works only once the view exists.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentSketchBinding
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.valnetra.mudit.app.arithmeticops.util.CanvasTouchListener

class SketchFragment : Fragment() {

    private lateinit var canvasListener: CanvasTouchListener
    private lateinit var binding : FragmentSketchBinding

    /**
     * This is a member function, so it needs an existing instance and returns a new, unrelated
     * fragment.
     */
    fun newInstance() : SketchFragment {
        return SketchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSketchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new listener is made for each created view, so it always draws into the current
        // canvasLayout.
        canvasListener = CanvasTouchListener(requireContext(),binding.canvasLayout)
        // The width is passed through AppUtils.returnScaleFactor, and the color is set on the
        // value that setPencilWidth returns.
        canvasListener.setPencilWidth(AppUtils.returnScaleFactor
            (requireContext(), 2.0f))
            .setLineColor(Color.BLACK)

        binding.canvasLayout.setOnTouchListener(canvasListener)

        binding.imgVwReset.setOnClickListener {
            // Reset does the same thing as clearCanvas and only removes child views; the touch
            // listener stays attached.
            binding.canvasLayout.removeAllViews()
        }

    }

    fun clearCanvas() {
        binding.canvasLayout.removeAllViews()
    }

}
