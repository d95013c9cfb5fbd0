/*
 * Single callback fired when a dialog is dismissed.
 */
package com.valnetra.mudit.app.arithmeticops.interfaces

interface DialogDismissListener {
    fun onDialogDismiss()
}
