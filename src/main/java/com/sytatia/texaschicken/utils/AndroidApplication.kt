package com.sytatia.texaschicken.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import io.paperdb.Paper
import timber.log.Timber

class AndroidApplication : Application() {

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
