/*
 * Application subclass that initializes the Fresco image library once when the process starts.
 */
package com.cydabex.customkeyboard.activities

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()

        Fresco.initialize(this)
    }

    override fun onTerminate() {
        super.onTerminate()

    }


}
