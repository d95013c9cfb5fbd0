/*
 * Reports a selected item as an integer together with its type.
 */
package com.valnetra.mudit.app.arithmeticops.interfaces

interface ItemSelectionListener {
    fun onItemSelectionListener(itemType: Int, selectedItem: Int)
}
