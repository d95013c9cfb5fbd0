/*
 * Shows a two-button confirmation dialog built from string and icon resources; only the exit
 * button notifies the listener, calling onPositiveClick before dismissing.
 */
package com.valnetra.mudit.app.arithmeticops.util

import android.app.AlertDialog
import android.content.Context
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogResponseListener

class QuizExitPrompt {

    fun displayDialog(ctx: Context, listener: DialogResponseListener) {
        val builder = AlertDialog.Builder(ctx)
        builder.setIcon(R.mipmap.ic_prompt)

        builder.setTitle(ctx.getString(R.string.title_prompt))

        builder.setMessage(ctx.getString(R.string.description_prompt))

        builder.setPositiveButton(R.string.txt_exit) { dialog, which ->
            run {
                listener.onPositiveClick()
                dialog.dismiss()
            }
        }

        builder.setNegativeButton(R.string.txt_cancel) { dialog, _ ->
            run {
                dialog.dismiss()
            }
        }

        // show() builds and displays the dialog and returns at once, so the caller learns of the
        // user's choice only through the listener.
        builder.show()
    }
}
