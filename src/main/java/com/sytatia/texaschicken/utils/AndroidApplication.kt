package com.sytatia.texaschicken.utils

import android.annotation.SuppressLint
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import io.paperdb.Paper
import timber.log.Timber

/**
 * The application: the root of the Hilt component (Hilt_AndroidApplication builds it and injects
 * this class before onCreate runs).
 */
@HiltAndroidApp
class AndroidApplication : Hilt_AndroidApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        Paper.init(this)
        Timber.plant(Timber.DebugTree())
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var appContext: Context? = null
    }
}
