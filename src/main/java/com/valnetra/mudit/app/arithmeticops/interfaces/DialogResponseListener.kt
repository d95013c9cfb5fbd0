/*
 * Single callback for a dialog's positive button click.
 */
package com.valnetra.mudit.app.arithmeticops.interfaces

interface DialogResponseListener {
    fun onPositiveClick()
}
