/*
 * Extension helpers on Android framework types for views, the clipboard, sharing, preferences,
 * content Uris and connectivity. shareText delegates to shareIntent, which sets ACTION_SEND and
 * lets the caller's lambda fill in the rest. editPrefs batches edits on any SharedPreferences,
 * including the one from getMyPreferences. getFileNameByUri and copyUriToExternalFilesDir both
 * read a content Uri through the Activity's ContentResolver: the first reads its display name and
 * the second its bytes.
 */
package com.cydabex.customkeyboard.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * The color argument is a color resource ID resolved through ContextCompat, not an ARGB value;
 * SRC_IN keeps the drawable's alpha and paints it in that one color.
 */
fun ImageView.setSvgColor(color: Int) {
    this.setColorFilter(
        ContextCompat.getColor(this.context, color),
        android.graphics.PorterDuff.Mode.SRC_IN
    )
}

fun RecyclerView.adapterAndManager(
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    isHorizontal: Boolean = false, isGrid: Boolean = false,
    spanCount: Int = 3) {
    // isGrid wins over isHorizontal, so passing both gives a grid; spanCount is read only for the
    // grid, and a vertical list is the default.
    this.layoutManager =
        if (isGrid) GridLayoutManager(this.context, spanCount)
        else if (isHorizontal) LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        else LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.adapter = adapter
}

fun Context.copyText(text: String){
    // An empty string leaves the clipboard untouched and only shows a toast.
    if (!text.isEmpty()){
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text))
        showToast( "Text copied to clipboard")
    }else showToast( "Nothing to copy")
}

fun Context.getIdFromName(resourceName:String) :Int{
       // Looks the name up among "string" resources and returns 0 when nothing
       // matches. Lowercasing with Locale.ENGLISH keeps device-locale case rules from altering the
       // resource name.
       return this.resources.getIdentifier(resourceName.lowercase(Locale.ENGLISH), "string", this.packageName);
}

fun EditText.isTextNotEmpty(): Boolean {
        // Whitespace counts as text, so a field holding only spaces returns true.
        return this.text.toString().length>0
    }
/**
 * p must lie in 0 until length, or substring throws; for "abc" and p = 1 the result is "a" + "c" =
 * "ac".
 */
fun String.charRemoveAt(p: Int): String {
    return substring(0, p) + substring(p + 1)
}
fun Context.getIntegerFromResource(id: Int): Int {
    return this.resources.getInteger(id)
}

fun Context.getStringFromResource(id: Int): String? {
    return this.resources.getString(id)
}

fun Activity.hideSoftKeyboard(v:View) {
    // The window token comes from v, so v should be attached to the window whose keyboard is
    // showing.
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(v.windowToken, 0)
}

fun Context.showToast(msg: String){ Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()}

/**
 * An empty targetPackage leaves the package unset, so any app handling ACTION_SEND can receive the text.
 */
fun Context.shareText(text:String, targetPackage:String = ""){
    shareIntent {
        it.putExtra(Intent.EXTRA_TEXT, text)
        it.type = "text/plain"
        // With a package set, startActivity throws ActivityNotFoundException when that app is not
        // installed or cannot handle ACTION_SEND.
        if (targetPackage.isNotEmpty())
        it.setPackage(targetPackage)
    }
}
fun Context.shareIntent(extras: (Intent) -> Unit){
    startActivity(Intent().apply {
        action = Intent.ACTION_SEND
        extras(this)
    })
}

fun Context.getMyPreferences(): SharedPreferences {
    return getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE)
}

fun SharedPreferences.editPrefs(editor: (it: SharedPreferences.Editor) -> Unit){
    // Every change made in the lambda goes into one editor and is written by a single apply(),
    // which updates memory at once and saves to disk in the background.
    edit().apply{ editor(this) }.apply()
}
fun Context.shareApp(){
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "keyboard Chat Translator")
    var sAux = "Start using chat translator app today with \"Keyboard Chat Translator\" - Download here:"
    val uri = "https://play.google.com/store/apps/details?id=${this.packageName}"
    sAux = "$sAux $uri"
    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux)
    sendIntent.type = "text/plain"
    // Unlike shareText, this always wraps the intent in a chooser, so the user picks the target
    // app each time.
    startActivity(Intent.createChooser(sendIntent, "Share via"))
}

fun Activity.copyUriToExternalFilesDir(uri: Uri, fileName: String) {
    try {
        val inputStream = contentResolver.openInputStream(uri)
        // The copy goes into the app's external cache directory.
        val folder = externalCacheDir.toString()
        inputStream?.let {
            val file = File("$folder/$fileName")
            // Canonical paths resolve ".." segments and symlinks, so a fileName such as "../x" is
            // rejected; the catch below swallows the exception, so the call returns without
            // writing.
            if (!file.canonicalPath.startsWith(File(folder).canonicalPath + File.separator)) {
                it.close()
                throw IllegalArgumentException("File name points outside the cache folder: $fileName")
            }
            val fileOutputStream = FileOutputStream(file)
            val bufferedInputStream = BufferedInputStream(inputStream)
            val bufferedFileOutputStream = BufferedOutputStream(fileOutputStream)
            val buffer = ByteArray(1024)
            var read = bufferedInputStream.read(buffer)
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
            // bytes is written as it is read.
            while (read > 0) {
                bufferedFileOutputStream.write(buffer, 0, read)
                bufferedFileOutputStream.flush()
                read = bufferedInputStream.read(buffer)
            }
            bufferedFileOutputStream.close()
            fileOutputStream.close()
            bufferedInputStream.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
fun Activity.getFileNameByUri(uri: Uri): String {
    // The current time in milliseconds is the fallback name when the query returns no cursor or no
    // rows.
    var name = System.currentTimeMillis().toString()
    val returnCursor: Cursor? = contentResolver.query(uri, null, null, null, null)
    try {
        if (returnCursor != null && returnCursor.count > 0) {
            returnCursor.moveToFirst()
            // Throws IllegalArgumentException if the provider has no DISPLAY_NAME column; the
            // finally block still closes the cursor before the exception propagates.
            val index = returnCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            name = returnCursor.getString(index)
        }
    } finally {
        returnCursor?.close()
    }
    return name
}

fun Context.isInternetConnected() : Boolean {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        // Only Wi-Fi, cellular and Ethernet transports count; a network with only another
        // transport returns false.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    // For API 22 and below
    } else {
        // A network that is still connecting also returns true, and a null activeNetworkInfo gives
        // false.
        return (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true
    }
}
