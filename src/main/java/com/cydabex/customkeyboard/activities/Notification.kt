/*
 * Shows the last stored notification (title, body and image) from the "wachattranslator"
 * preferences and lets the user copy or share it. onCreate reads the stored text and starts an
 * image load through Glide. When the bitmap arrives, onResourceReady shows it and writes it to
 * app-specific external storage via saveImage. The saved file's path in imagePath is what the
 * share button needs, so sharing does nothing until that load has finished.
 */
package com.cydabex.customkeyboard.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.databinding.ActivityNotificationBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses its own view binding as the content view, replacing the layout id passed to
 * BaseNewActivity.
 */
class Notification  : BaseNewActivity(R.layout.activity_notification) {

    lateinit var binding: ActivityNotificationBinding
    /**
     * Stays null until the image has loaded and been saved; the share button checks it.
     */
    var imagePath : String?= null
    var imageBitmap : Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include6.backarrow.setOnClickListener {
            onBackPressed()
        }
        binding.include6.headerText.setText("Notification")
        val preferences = getSharedPreferences(
            "wachattranslator",
            MODE_PRIVATE
        )

        val editor = preferences.edit()

        // Opening this screen clears the showNotification flag, so the pending notification counts
        // as seen.
        editor.putBoolean("showNotification", false)
        editor.apply()

        binding.notificationTitle.text = preferences.getString("notificationTitle","No notification")
        binding.notificationBody.text = preferences.getString("notificationDetails","No notification")
                  // The same fallback address is both the getString default and the elvis value,
                  // so notifImage is never null.
                  val notifImage = preferences.getString("notificationImage","https://lh4.googleusercontent.com/0ZKUXgYJ-_3T3euoxUPkE2lICP44OgGb2DktMcF163allzRoyYOu4VEWDJfWUhVi8i11SYPjRmnvaH0-Afo0qvL4zKvLolheSmNKUZ7YmSF9QJ-SQI8L8ZVci4S_DxyruElxYL7J")
                      ?: "https://lh4.googleusercontent.com/0ZKUXgYJ-_3T3euoxUPkE2lICP44OgGb2DktMcF163allzRoyYOu4VEWDJfWUhVi8i11SYPjRmnvaH0-Afo0qvL4zKvLolheSmNKUZ7YmSF9QJ-SQI8L8ZVci4S_DxyruElxYL7J"

        // Starts the load from a coroutine on Dispatchers.Default; the Glide callback later sets
        // the view and imagePath.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(notifImage)
        }

        // Calls finish() only, without the IndexNew launch that onBackPressed does.
        findViewById<ImageView>(R.id.backarrow).setOnClickListener {
            finish()
        }
        // Built once here from the texts set above, so later changes to those views are not
        // copied.
        val content = binding.notificationTitle.text.toString()+"\n"+binding.notificationBody.text
        binding.copyNotification.setOnClickListener {
            val clip = ClipData.newPlainText("Copied Text", content)
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clip)

            Toast.makeText(this, "Text copied", Toast.LENGTH_SHORT).show()
        }

        binding.shareNotification.setOnClickListener{

            try {

                // If the image has not loaded yet, the click does nothing.
                if(imagePath!=null){
                    // The authority must match a FileProvider declared for this package; a path
                    // outside its configured roots makes this throw, and the catch below only logs
                    // it.
                    val uri = FileProvider.getUriForFile(
                        applicationContext,
                        packageName + ".fileProvider",
                        File(imagePath!!)
                    )

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // Uses a wildcard type because the intent carries both text extras and an
                    // image stream.
                    shareIntent.type = "*/*"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, binding.notificationTitle.text)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, binding.notificationBody.text)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
            }catch (e:Exception){
                e.printStackTrace()
            }


        }

    }

    private fun downloadImage(image:String){
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                findViewById<ImageView>(R.id.notificationImage).setImageBitmap(resource)
                // The file is written on the thread that delivers this callback.
                imagePath = saveImage(resource)
                imageBitmap = resource

            }
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        Glide.with(this)
            .asBitmap()
            .load(image)
            .into(target)
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and returns its absolute path. It returns an empty
     * string only when the directory is missing and cannot be created.
     */
    private fun saveImage(finalBitmap: Bitmap) : String{
        val root: String = getExternalFilesDir("").toString()
        val myDir = File(root)
        var savedPath = ""
        var success = true
        if (!myDir.exists()) {
            success = myDir.mkdirs()
        }
        if (success) {
            // Uses a fixed name, so each save overwrites the previous image.
            val fname = "JPEG_FILE_NAME.jpg"
            val file = File(myDir, fname)
            // Set before writing, so the path is returned even if compressing throws.
            savedPath = file.absolutePath
            try {
                FileOutputStream(file).use { out -> finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedPath
    }

    /**
     * Back always goes to IndexNew and removes this screen, instead of returning to whatever
     * launched it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,IndexNew::class.java))
        finish()
    }

}
