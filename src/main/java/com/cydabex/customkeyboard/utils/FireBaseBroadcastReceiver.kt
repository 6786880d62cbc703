/*
 * Stores a broadcast's title, body and image extras in the "wachattranslator" preferences and sets
 * the showNotification flag, so other code can show the message later.
 */
package com.cydabex.customkeyboard.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class FireBaseBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        // A broadcast with no extras changes nothing; a missing key stores null under its
        // preference name.
        if (extras != null) {
            val sharedPrefs = context.getSharedPreferences("wachattranslator", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            try {
                editor.putString("notificationTitle", extras.getString("title"))
                editor.putString("notificationDetails", extras.getString("body"))
                editor.putString("notificationImage", extras.getString("image"))
                editor.putBoolean("showNotification", true)
                editor.apply()
            }
            catch (e: Exception){
                Log.e("Notification Data Wrong",e.toString())
            }


        }
    }
}
