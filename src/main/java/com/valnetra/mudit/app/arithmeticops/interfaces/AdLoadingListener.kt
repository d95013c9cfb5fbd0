/*
 * Callbacks for an ad loading, failing, and completing.
 */
package com.valnetra.mudit.app.arithmeticops.interfaces

interface AdLoadingListener {
    fun onAdLoaded()
    fun onAdFailure()
    fun onAdCompleted()
}
