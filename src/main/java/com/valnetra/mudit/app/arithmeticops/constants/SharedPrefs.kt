/*
 * Wraps one private preferences file with a getter and setter per setting, each using its own
 * private key string. Setters write through apply, so the change is seen in memory at once and
 * saved to disk in the background. Getters supply a default when the key is absent.
 */
package com.valnetra.mudit.app.arithmeticops.constants

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs(ctx: Context) {

    private val sharedPrefFileName = "ArithmeticOpsPrefs"
    private val isCarry = "isCarry"
    private val noOfDigits = "noOfDigits"
    private val voiceSpeed = "voiceSpeed"
    private val isVoiceEnabled = "isVoiceEnabled"
    private val isSettingsHint = "isSettingsHint"
    private val isReloadHint = "isReloadHint"
    /**
     * Every instance opens the same named file, so separate instances read and write the same
     * settings.
     */
    private val sharedPreferences: SharedPreferences =
        ctx.getSharedPreferences(sharedPrefFileName, Context.MODE_PRIVATE)

    /**
     * Removes every key, so each getter then returns its default; for example, getNoOfDigits gives
     * 2.
     */
    fun clearSharedPrefs() {
        val editor = this.sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    fun setCarry(isCarry: Boolean) {
        val editor = this.sharedPreferences.edit()
        editor.putBoolean(this.isCarry, isCarry)
        editor.apply()
    }

    /**
     * Defaults to true when never set or after clearSharedPrefs.
     */
    fun isCarry(): Boolean {
        return this.sharedPreferences.getBoolean(this.isCarry, true)
    }

    fun setNoOfDigits(noOfDigits: Int) {
        val editor = this.sharedPreferences.edit()
        editor.putInt(this.noOfDigits, noOfDigits)
        editor.apply()
    }

    /**
     * Stored as a plain Int with no range check, so whatever was set comes back, or 2 when absent.
     */
    fun getNoOfDigits(): Int {
        return this.sharedPreferences.getInt(this.noOfDigits, 2)
    }

    fun setVoiceSpeed(voiceSpeed: Int) {
        val editor = this.sharedPreferences.edit()
        editor.putInt(this.voiceSpeed, voiceSpeed)
        editor.apply()
    }

    /**
     * Defaults to 1 when absent; the stored value is not range checked.
     */
    fun getVoiceSpeed(): Int {
        return this.sharedPreferences.getInt(this.voiceSpeed, 1)
    }

    fun setVoiceEnabled(isVoiceEnabled: Boolean) {
        val editor = this.sharedPreferences.edit()
        editor.putBoolean(this.isVoiceEnabled, isVoiceEnabled)
        editor.apply()
    }

    fun isVoiceEnabled(): Boolean {
        return this.sharedPreferences.getBoolean(this.isVoiceEnabled, true)
    }

    fun setSettingsHint(isSettingsHint: Boolean) {
        val editor = this.sharedPreferences.edit()
        editor.putBoolean(this.isSettingsHint, isSettingsHint)
        editor.apply()
    }

    fun isSettingsHint(): Boolean {
        return this.sharedPreferences.getBoolean(
            this.isSettingsHint,
            true
        )
    }

    fun setReloadHint(isReloadHint: Boolean) {
        val editor = this.sharedPreferences.edit()
        editor.putBoolean(this.isReloadHint, isReloadHint)
        editor.apply()
    }

    fun isReloadHint(): Boolean {
        return this.sharedPreferences.getBoolean(
            this.isReloadHint,
            true
        )
    }
}
