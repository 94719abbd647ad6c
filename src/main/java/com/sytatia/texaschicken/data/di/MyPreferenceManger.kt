/*
 * Wraps one private SharedPreferences file, PREFS_NAME, with string and boolean read and write
 * helpers and a timed user block. startBlockUser stores the current time in milliseconds under
 * BLOCK_TIME. checkIsUserBlocked and getBlockTimeByMinutes measure the time since then against a
 * fifteen-minute window. stopBlockUser writes 0 to end the block.
 */
package com.sytatia.texaschicken.data.di

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Block length in seconds: 60 * 15 = 900.
 */
const val SESSION_BLOCK_TIME = 60 * 15

@Singleton
class MyPreferenceManger @Inject constructor(
    @ApplicationContext val context: Context,
) {

    fun getDataFromSharedPref(key: String?): String {
        val preferences = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        return preferences.getString(key, "")!!
    }

    fun clearSharedPref() {
        val preferences = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        // apply writes in the background, while the other writers here call commit, which writes
        // synchronously.
        preferences.edit().clear().apply()
    }

    fun commonSharedPref(): android.content.SharedPreferences {
        return context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
    }

    fun getBooleanFromSharedPrefWithDefault(key: String, default: Boolean): Boolean {
        val preferences: SharedPreferences =
            context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        return preferences.getBoolean(key, default)
    }

    fun removeDataFromSharedPref(key: String) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.remove(key).commit()
    }

    fun addDataFromSharedPref(key: String, value: String) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(key, value).commit()
    }

    fun addBooleanDataFromSharedPref(key: String, value: Boolean) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun startBlockUser() {
        val preferences: SharedPreferences =
            context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)

        preferences.edit().putLong("BLOCK_TIME", Calendar.getInstance().time.time).commit()
    }

    fun stopBlockUser() {
        val preferences: SharedPreferences =
            context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)

        // With 0 stored, the elapsed time equals the current epoch time, far past the window, so
        // the user reads as unblocked.
        preferences.edit().putLong("BLOCK_TIME", 0).commit()
    }

    fun checkIsUserBlocked(): Boolean {
        // If BLOCK_TIME was never stored, the default 0 gives the same unblocked result as
        // stopBlockUser.
        val difference: Long =
            Calendar.getInstance().time.time - context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
                .getLong("BLOCK_TIME", 0)
        // difference is in milliseconds, the block time in seconds
        return difference < SESSION_BLOCK_TIME * 1000L
    }

    fun getBlockTimeByMinutes():String{
        val difference: Long =
            Calendar.getInstance().time.time - context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
                .getLong("BLOCK_TIME", 0)
       // Integer division truncates before the BigDecimal step, so the ceiling has nothing left to
       // round. For example, 125000 ms gives 2 and the method returns 13, and after 20 minutes it
       // returns -5.
       val minutes =   BigDecimal.valueOf(difference/60000).setScale(1,RoundingMode.CEILING).toDouble().toInt()
        val finalTimeInMinutes : Int =  15-minutes
        return finalTimeInMinutes.toString()
    }
}
