/*
 * Shows the text that ML Kit's on-device Latin text recognizer reads from an image file. onCreate
 * takes the "filePath" extra, turns it into a content URI through the app's FileProvider and
 * passes it to imageToTextMl. The result comes back through a callback that fills the result view
 * and a local string, and the copy, share and speak buttons all read that string. SpeakText is
 * stopped on back, pause and destroy, and the recognizer is closed on destroy.
 */
package com.cydabex.customkeyboard.activities

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.cydabex.customkeyboard.databinding.ActivityOcrtextResultBinding
import com.cydabex.customkeyboard.utils.SpeakText
import com.cydabex.customkeyboard.utils.copyText
import com.cydabex.customkeyboard.utils.shareText
import com.cydabex.customkeyboard.utils.showToast
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File

class OCRTextResult : AppCompatActivity() {
    lateinit var binding: ActivityOcrtextResultBinding
    private lateinit var speakText: SpeakText
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOcrtextResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        speakText = SpeakText(this, "en")
        binding.include12.apply {
            backarrow.setOnClickListener {
                onBackPressed()
            }
            headerText.text = "OCR Result"
        }
        // Starts empty and is only replaced by non-empty recognized text, so until then share and
        // speak show a toast, while copy passes the empty string as it is.
        var textResultData = ""

        // The !! throws if the launching intent has no "filePath" extra, so the activity fails
        // during creation.
        val imagePath: String = intent.getStringExtra("filePath")!!
        // The authority is the package name plus ".fileProvider"; FileProvider throws
        // IllegalArgumentException if no provider with that authority covers the file's location.
        val imageUri = FileProvider.getUriForFile(
            this,
            "${this.packageName}.fileProvider",
            File(imagePath)
        )
        // A failed recognition shows "Error" without calling back, so nothing is stored.
        imageToTextMl(imageUri) {
            Log.d("@DATA", it)
            if (it.isNotEmpty()) {
                binding.textResult.text = it
                textResultData = it
            } else {
                binding.textResult.text = "No text found"
                // Centering is applied only to the placeholder, so real text keeps the layout's
                // gravity.
                binding.textResult.gravity = Gravity.CENTER
            }
        }
        binding.copy.setOnClickListener {

            copyText(textResultData)
        }
        binding.share.setOnClickListener {
            if (textResultData.isNotEmpty()) {
                shareText(textResultData)
            } else {
                showToast("Nothing to share")
            }
        }
        binding.speaker.setOnClickListener {
            if (textResultData.isNotEmpty()) {
                speakText.speak(textResultData)
            } else {
                showToast("Nothing to speak")
            }
        }
    }

    /**
     * The listener is called once, asynchronously, on success only.
     */
    fun imageToTextMl(imageUri: Uri, listener: (String) -> Unit) {
        // Reads the bitmap through the content resolver from the FileProvider URI built in
        // onCreate.
        val image = InputImage.fromFilePath(this, imageUri)
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                listener(visionText.text)
            }
            .addOnFailureListener {
                binding.textResult.text = "Error"
            }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        speakText.stopSpeaking()
    }

    override fun onPause() {
        super.onPause()
        speakText.stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        speakText.stopSpeaking()
        // Called last, after speech is stopped, so the recognizer's resources are released once
        // the screen is gone.
        recognizer.close()
    }
}
