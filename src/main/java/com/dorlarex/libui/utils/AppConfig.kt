/*
 * Reads the app name string again on every access, through the application-wide context held by
 * App.
 */
package com.dorlarex.libui.utils

import com.zenberia.rmon.App
import com.zenberia.rmon.R

/**
 * This app's label in the maps of [LinkBundles]: the app's name.
 */
object AppConfig {
    val defaultLabel: String
        get() = App.appContext.getString(R.string.app_name)
}
