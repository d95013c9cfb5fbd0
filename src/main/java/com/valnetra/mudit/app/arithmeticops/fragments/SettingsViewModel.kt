/*
 * Empty ViewModel that SettingsFragment obtains; it holds no state or logic.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import androidx.lifecycle.ViewModel

class SettingsViewModel:ViewModel() {
}
