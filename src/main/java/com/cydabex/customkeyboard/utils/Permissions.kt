/*
 * Camera permission helpers: checkCameraPermission reports whether CAMERA is granted,
 * requestCameraPermission asks for it, and the two dialog builders show a message with ok and
 * cancel buttons.
 */
package com.cydabex.customkeyboard.utils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * onRequestPermissionsResult receives this code back, and it tells the camera request's result
 * apart from other requests.
 */
const val requestCodeCamera = 300

var strPermissionCamera  = arrayOf<String>(
    Manifest.permission.CAMERA
)
fun Activity.checkCameraPermission(): Boolean {
    return (
            ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED)
}
fun Activity.requestCameraPermission() {
    ActivityCompat.requestPermissions( this, strPermissionCamera, requestCodeCamera)
}
/*Rational Permission Dialogs*/
fun Activity.showMessageAllowPermissions(message: String?, okListener: DialogInterface.OnClickListener?) {
    AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("ok", okListener)
            .setNegativeButton("cancel", null)
            .create()
            .show()
}

/**
 * Builds the same ok/cancel dialog as showMessageAllowPermissions; cancel has a null listener, so
 * it only dismisses the dialog.
 */
fun Activity.settingAppPermissionDialog(message: String?, okListener: DialogInterface.OnClickListener?) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("ok", okListener)
        .setNegativeButton("cancel", null)
        .create()
        .show()
}
