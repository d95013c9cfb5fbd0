/*
 * A bottom-anchored dialog lets the user choose how many digits the problems use (1 to 4) and, for
 * addition and subtraction only, whether they use carry. Each choice is written to SharedPrefs the
 * moment it is made, and there is no confirm step. onCreateView styles the window and inflates the
 * layout. onViewCreated restores the saved choices, wires the listeners and picks the pictures for
 * the operation held in the arguments. onStart then sizes the window. The close image tells the
 * DialogDismissListener before it dismisses the dialog.
 */
package com.valnetra.mudit.app.arithmeticops.prompts

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.DialogSettingsBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogDismissListener
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class SettingsDialog() : DialogFragment() {

    /**
     * Only the secondary constructor sets this, so it is null in a dialog that the framework
     * re-creates.
     */
    private var listener: DialogDismissListener? = null

    // The operation is kept in the arguments, so the dialog that the framework re-creates (after a
    // rotation, say) shows the same one.
    constructor(listener: DialogDismissListener, arithmeticOp: ArithmeticOps) : this() {
        this.listener = listener
        arguments = bundleOf(AppConstants.PARAM_OPERATION to arithmeticOp)
    }

    /**
     * This is first read in onViewCreated, after the arguments have been restored.
     */
    private val arithmeticOp by lazy { requireArguments().getSerializable(AppConstants.PARAM_OPERATION) as ArithmeticOps }

    private lateinit var binding: DialogSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment builds the dialog before it asks for the view, so the dialog exists here
        // and its window can be styled.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_rectangle)
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        binding = DialogSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes through the close image,
        // which notifies the listener.
        isCancelable = false
        val ctx = requireContext()
        val prefs = SharedPrefs(ctx)

        AdsUtil.loadLargeBannerAd(binding.adView)
        // The carry switch track gets the accent colour, so the white fill that toggleItem draws
        // behind the chosen label stands out against it.
        AppUtils.fillRoundRectangle(
            requireContext(),
            binding.switchLayout,
            ContextCompat.getColor(requireContext(), R.color.colorAccent), 16f
        )

        binding.imgVwClose.setOnClickListener {
            // A re-created dialog has no listener of its own: the fragment that shows it is one.
            (listener ?: parentFragment as DialogDismissListener).onDialogDismiss()
            dismiss()
        }

        // Each tap restyles both labels and saves the choice straight away.
        binding.txtVwWithCarry.setOnClickListener {
            toggleItem(binding.txtVwWithCarry, binding.txtVwWithoutCarry, 1)
            prefs.setCarry(true)
        }

        binding.txtVwWithoutCarry.setOnClickListener {
            toggleItem(binding.txtVwWithCarry, binding.txtVwWithoutCarry, 2)
            prefs.setCarry(false)
        }

        // A saved true maps to 1, which highlights the with-carry label, and false maps to 2.
        toggleItem(binding.txtVwWithCarry, binding.txtVwWithoutCarry, if (prefs.isCarry()) 1 else 2)

        // A saved value outside 1 to 4 leaves no button checked. This runs before the change
        // listener is attached, so restoring the state does not write it back.
        when (prefs.getNoOfDigits()) {
            1 -> binding.radioDigit1.isChecked = true
            2 -> binding.radioDigit2.isChecked = true
            3 -> binding.radioDigit3.isChecked = true
            4 -> binding.radioDigit4.isChecked = true
        }

        // Any change of the checked button stores its digit count.
        binding.radioGrp.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioDigit1 -> prefs.setNoOfDigits(1)
                R.id.radioDigit2 -> prefs.setNoOfDigits(2)
                R.id.radioDigit3 -> prefs.setNoOfDigits(3)
                R.id.radioDigit4 -> prefs.setNoOfDigits(4)
            }
        }

        // Only subtraction swaps the carry picture as well. Addition and any other operation fall
        // to the else branch and change only the digits picture.
        when (arithmeticOp) {
            ArithmeticOps.Subtraction -> {
                binding.imgVwNoOfDigits.setImageResource(R.mipmap.img_digits_subtraction)
                binding.imgVwCarryOption.setImageResource(R.mipmap.img_carry_subtraction)
            }
            ArithmeticOps.Multiplication -> {
                binding.imgVwNoOfDigits.setImageResource(R.mipmap.img_digits_multiplication)
            }
            ArithmeticOps.Division -> {
                binding.imgVwNoOfDigits.setImageResource(R.mipmap.img_digits_division)
            }
            else -> {
                binding.imgVwNoOfDigits.setImageResource(R.mipmap.img_digits_addition)
            }
        }

        // Carry applies only to addition and subtraction, so the carry controls are hidden for
        // multiplication and division.
        binding.carryLayout.visibility =
            if (arithmeticOp == ArithmeticOps.Multiplication || arithmeticOp == ArithmeticOps.Division) View.GONE
            else View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // The width is 96% of the screen, truncated, so 1080 px gives 1036 px. The height fits the
        // content.
        val width = (displayMetrics.widthPixels * 0.96).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setLayout(width, height)
    }

    /**
     * @param selectedItem Potential Values are [1] / [2]
     */
    private fun toggleItem(txtVwWithCarry: TextView, txtVwWithoutCarry: TextView, selectedItem: Int) {
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        // Any value other than 1, not just 2, takes the else branch and highlights the
        // without-carry label. The chosen label gets accent text on a white rounded fill, and the
        // other gets white text on a transparent background.
        if (selectedItem == 1) {
            txtVwWithCarry.setTextColor(primaryColor)
            AppUtils.fillRoundRectangle(requireContext(), txtVwWithCarry, Color.WHITE, 16f)
            txtVwWithoutCarry.setTextColor(Color.WHITE)
            txtVwWithoutCarry.setBackgroundColor(Color.TRANSPARENT)
        } else {
            txtVwWithCarry.setTextColor(Color.WHITE)
            txtVwWithCarry.setBackgroundColor(Color.TRANSPARENT)
            txtVwWithoutCarry.setTextColor(primaryColor)
            AppUtils.fillRoundRectangle(requireContext(), txtVwWithoutCarry, Color.WHITE, 16f)
        }
    }
}
