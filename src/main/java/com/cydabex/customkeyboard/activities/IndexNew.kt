/*
 * Serves as the home screen. It checks Google Play for a flexible in-app update, opens the
 * notification screen when a stored flag is set, and wires both the drawer menu and the content
 * buttons to feature activities. Update handling spans several methods. checkUpdate starts the
 * flexible flow. The install listener, registered in onCreate and unregistered in onDestroy,
 * reports a finished download. onResume re-reads the install status so a finished download still
 * shows the restart snackbar. The OCR button needs camera permission, and
 * onRequestPermissionsResult settles what happens after the system prompt. Back press shows an
 * exit bottom sheet rather than closing the activity directly.
 */
package com.cydabex.customkeyboard.activities

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import com.cymelin.keyboard.chat.texttranslator.Main2Activity
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.RateDialog
import com.cydabex.customkeyboard.databinding.IndexDrawerActivityBinding
import com.cydabex.customkeyboard.stickers.StickerPackListActivity
import com.cydabex.customkeyboard.utils.checkCameraPermission
import com.cydabex.customkeyboard.utils.requestCameraPermission
import com.cydabex.customkeyboard.utils.requestCodeCamera
import com.cydabex.customkeyboard.utils.settingAppPermissionDialog
import com.cydabex.customkeyboard.utils.showMessageAllowPermissions
import com.cydabex.customkeyboard.utils.shareApp
import com.cydabex.customkeyboard.utils.strPermissionCamera
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class IndexNew : AppCompatActivity() {
    /**
     * Request code passed with the flexible update flow started in checkUpdate.
     */
    private val MY_REQUEST_CODE = 100
    private var appUpdateManager: AppUpdateManager? = null
    private var adCount = 0

    private lateinit var binding: IndexDrawerActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IndexDrawerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The manager must exist before checkUpdate and registerListener use it; both calls do
        // nothing through the safe calls if it were null.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()

        // listener is a property initialized when the activity object is constructed, so it is
        // already set here even though it is declared further down.
        appUpdateManager?.registerListener(listener)

        val sharedPref = getSharedPreferences("wachattranslator", Context.MODE_PRIVATE)
        // The "showNotification" key defaults to false, so a missing key skips the notification
        // screen; while true, every onCreate opens it.
        val firstInstall = sharedPref.getBoolean("showNotification", false)

        if (firstInstall) {
            startActivity(Intent(this@IndexNew, Notification::class.java))
        }


        // The toggle ties the drawer to its open/close description strings; syncState makes the
        // indicator match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()



        // Unknown item ids fall through the when and do nothing, but the drawer still closes;
        // returning true marks the selection as handled.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            // Handle navigation view item clicks here.
            when (menuItem.itemId) {

                R.id.caption -> startActivity(
                    Intent(
                        this@IndexNew,
                        CaptionStatusCategory::class.java
                    )
                )

                R.id.voiceTranslateBtn -> startActivity(
                    Intent(

                        this@IndexNew,
                        VoiceTranslator::class.java
                    )
                )


                R.id.speechToText -> startActivity(
                    Intent(
                        this@IndexNew,
                        SpeechToText::class.java
                    )
                )

                R.id.textToEmoji -> startActivity(
                    Intent(
                        this@IndexNew,
                        TextToEmojiActivity::class.java
                    )
                )

                R.id.rateUs -> {
                    val dialog = RateDialog(this@IndexNew)
                    dialog.createRateUsDialog(false)
                    dialog.show()
                }

                R.id.shareApp -> {
                    shareApp()
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }


        binding.indexContent.apply {

            include11.menu.setOnClickListener {
                // Gravity.LEFT opens the drawer from the left edge, while the menu listener closes
                // it with GravityCompat.START, which is the same side in left-to-right layouts.
                binding.drawerLayout.openDrawer(Gravity.LEFT)
            }

            include11.notification.setOnClickListener {
                startActivity(Intent(this@IndexNew, Notification::class.java))
            }

            keyboardSettings.setOnClickListener {
                startActivity(Intent(this@IndexNew, Main2Activity::class.java))
            }

            voiceTranslator.setOnClickListener {
                startActivity(Intent(this@IndexNew, VoiceTranslator::class.java))
            }
            speechToText.setOnClickListener {
                startActivity(Intent(this@IndexNew, SpeechToText::class.java))
            }

            keyboardLanguages.setOnClickListener {
                startActivity(Intent(this@IndexNew, KeyboardLanguage::class.java))
            }

            translatorLanguages.setOnClickListener {
                startActivity(Intent(this@IndexNew, SettingsActivity::class.java))
            }

            stickers.setOnClickListener {
                startActivity(Intent(this@IndexNew, StickerPackListActivity::class.java))
            }

            textStatus.setOnClickListener {
                startActivity(Intent(this@IndexNew, CaptionStatusCategory::class.java))
            }

            textToEmoji.setOnClickListener {
                startActivity(Intent(this@IndexNew, TextToEmojiActivity::class.java))
            }

            ocr.setOnClickListener {
                // Without camera permission, the click only requests it; the camera screen then
                // opens from onRequestPermissionsResult once the permission is granted.
                if (!this@IndexNew.checkCameraPermission()) {
                    this@IndexNew.requestCameraPermission()
                } else {
                    startActivity(Intent(this@IndexNew, OCRCameraActivity::class.java))
                }
            }

        }
    }


    override fun onBackPressed() {
        // super is not called, so back press alone never finishes this activity; leaving depends
        // on the sheet shown under the tag "bottom".
        val bottomSheet = BottomSheetExit()
        bottomSheet.show(supportFragmentManager, "bottom")

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCode) {
            // The result arrays are empty when the permission request is cancelled, and then
            // nothing happens.
            if (grantResults.isNotEmpty()) {  // Check if user has given permissions.
                // Only the first result is read, matching the single camera permission requested.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {  // Permission denied.
                    // shouldShowRequestPermissionRationale exists from API 23 on; on older
                    // versions a denial does nothing further.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // This is true after a plain denial, so the user sees an explanation and
                        // is asked again. It is false after "don't ask again", which leads to the
                        // settings branch below.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            // Show an expanation to the user *asynchronously*
                            showMessageAllowPermissions(
                                getString(R.string.allow_camera_permission),
                                DialogInterface.OnClickListener { dialog, which ->

                                                                                        requestPermissions(strPermissionCamera, requestCodeCamera)


                                })

                        } else {
                            // Permission denied.
                            // Additional rationale should be displayed only when permission is denied and never ask again is checked.
                            settingAppPermissionDialog(
                                getString(R.string.allow_camera_permission),
                                DialogInterface.OnClickListener { dialog, which ->
                                    /* User clicked OK so take user to Settings of device of app Setting.  */
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // A "package" URI with this app's package name makes the
                                    // settings screen open this app's details page.
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                })

                        }
                    }
                } else {
                    // The permission was granted, so the OCR camera screen opens directly.
                    startActivity(Intent(this@IndexNew, OCRCameraActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a download that completed while the activity was not
        // showing still prompts for a restart.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showSnackBarForCompleteUpdate()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so the manager no longer
        // calls back into a destroyed activity.
        appUpdateManager?.unregisterListener(listener)
    }

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        // The flow starts only when an update is available and the flexible type is allowed. The
        // flexible flow downloads in the background while the app stays usable; any other state
        // only logs.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    // Create a listener to track request state updates.
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            showSnackBarForCompleteUpdate()
            // After the update is downloaded, show a notification and request user confirmation to restart the app.

        }
    }

    /**
     * The snackbar is indefinite, so it stays until acted on or replaced. Its RESTART action calls
     * completeUpdate, which installs the downloaded update and restarts the app.
     */
    private fun showSnackBarForCompleteUpdate() {
        Snackbar.make(
            binding.indexContent.parent,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") { appUpdateManager?.completeUpdate() }
            setActionTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorPrimary,
                    theme
                )
            )
            show()
        }
    }

}
