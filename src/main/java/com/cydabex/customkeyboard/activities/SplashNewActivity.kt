/*
 * Startup screen that builds the database through DBManagers, shows a spinner for five seconds and
 * then reveals the get-started button. Tapping the button first checks the RECORD_AUDIO
 * permission. If it is missing, a request is made and the screen stays, and since nothing in this
 * class reacts to the grant, navigation happens only on a later tap. Once granted, a "MoveTo"
 * extra picks VoiceTranslator, SpeechToText or SettingsActivity. Otherwise the app goes to
 * IndexNew when this app's SoftKeyboard is the default input method, and to Main2Activity when it
 * is not.
 */
package com.cydabex.customkeyboard.activities

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cymelin.keyboard.chat.texttranslator.Main2Activity
import com.cydabex.customkeyboard.SoftKeyboard
import com.cydabex.customkeyboard.database.DBManagers
import com.cydabex.customkeyboard.databinding.ActivitySplashBinding
import java.io.IOException

class SplashNewActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    private var dbManagers: DBManagers? = null
    /**
     * Request code handed to requestPermissions for the audio permission request.
     */
    var REQUEST_ID_MULTIPLE_PERMISSIONS = 40

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dbManagers = DBManagers(this@SplashNewActivity)

        binding.apply {

            // onCreate runs on the main thread, so this handler posts to the UI looper and the
            // delayed block can change views.
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                progressCircular.visibility = View.GONE
                getStartedBtn.visibility = View.VISIBLE
            }, 5000)
            // The database is created synchronously before the button can appear, and an
            // IOException is only printed, so the splash continues either way.
            try {
                dbManagers?.createDataBase()
                dbManagers?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            getStartedBtn.setOnClickListener {

                if (checkAndRequestPermissions()) {
                    // For example, "MoveTo" = "SpeechToText" opens SpeechToText, while a missing
                    // or unknown value falls to the keyboard check. Every branch calls finish, so
                    // Back does not return to the splash.
                    if (intent?.getStringExtra("MoveTo") == "VoiceTranslator") {
                        val i = Intent(this@SplashNewActivity, VoiceTranslator::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                        finish()
                    } else if (intent?.getStringExtra("MoveTo") == "SpeechToText") {
                        val i = Intent(this@SplashNewActivity, SpeechToText::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                        finish()
                    } else if (intent?.getStringExtra("MoveTo") == "SettingsActivity") {
                        val i = Intent(this@SplashNewActivity, SettingsActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                        finish()
                    } else {
                        if (isInputMethodEnabled()) {
                            val intent = Intent(
                                this@SplashNewActivity,
                                IndexNew::class.java
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(
                                this@SplashNewActivity,
                                Main2Activity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }
                    }
                }


            }
        }
    }

    private fun isInputMethodEnabled(): Boolean {
        // Holds the flattened "package/class" name of the current default keyboard.
        val inputMethodManager =
            Settings.Secure.getString(
                contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
            )
        val flattenFromString = ComponentName.unflattenFromString(inputMethodManager)
        // ComponentName equality compares both the package and the class name, so another
        // keyboard, or an unparsable string that yields null, counts as not enabled.
        if (flattenFromString == null || ComponentName(
                this,
                SoftKeyboard::class.java
            ) != flattenFromString
        ) {
            return false
        }
        return true
    }

    private fun checkAndRequestPermissions(): Boolean {
        val recordPermission =
            ContextCompat.checkSelfPermission(this@SplashNewActivity, Manifest.permission.RECORD_AUDIO)
        val listPermissionsNeeded: MutableList<String> =
            ArrayList()
        // RECORD_AUDIO is the only permission checked, so the list holds at most one entry.
        if (recordPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this@SplashNewActivity,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            // Returning false tells the click handler not to navigate while the permission dialog
            // is pending.
            return false
        }
        return true
    }
}
