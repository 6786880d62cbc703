/*
 * Runs a back-camera capture screen that photographs a page, lets the user crop it and passes the
 * cropped image file on to OCRTextResult. onCreate starts camera setup, and once the camera
 * provider is ready bindPreview binds the preview and capture use cases to this activity's
 * lifecycle. The capture button refreshes the output paths, saves a photo and then starts the crop
 * activity with that file. A successful crop copies the image, records its path in the shared list
 * and opens the result screen. The torch helpers need the camera to be bound first.
 */
package com.cydabex.customkeyboard.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaActionSound
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.databinding.ActivityCameraBinding
import com.cydabex.customkeyboard.utils.copyUriToExternalFilesDir
import com.cydabex.customkeyboard.utils.getFileNameByUri
import com.cydabex.customkeyboard.utils.showToast
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.util.concurrent.Executor

/**
 * Implements CameraXConfig.Provider to choose the camera backend, and Executor so that capture
 * callbacks run straight on the thread that delivers them.
 */
@SuppressLint("UnsafeOptInUsageError")
class OCRCameraActivity : AppCompatActivity(), CameraXConfig.Provider, Executor {

    private lateinit var binding: ActivityCameraBinding
    private lateinit var camera: Camera
    private var imagePath: String = ""
    private var idCardSavePath: String = ""
    private lateinit var outputFileOptions: ImageCapture.OutputFileOptions
    private lateinit var imageOne: File

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance and outlives any single
         * activity.
         */
        val imagesList = arrayListOf<String>()
        /**
         * Used as the base of every output file name, for example 0 gives 0.jpg in both picture
         * folders.
         */
        var counter: Int = 0
    }

    private lateinit var cameraProviderFuture :ListenableFuture<ProcessCameraProvider>
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    private val preview: Preview =
        Preview.Builder()
            .build()
    /**
     * Must be the same instance that bindPreview binds, or takePicture has no camera to use.
     */
    private var imageCapture: ImageCapture = ImageCapture.Builder().build()

    /**
     * Gets the provider asynchronously and binds the use cases once it is ready.
     */
    private fun cameraConfiguration() {

        pathUpdate()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The main executor posts the listener, so it runs after onCreate has inflated binding,
        // which bindPreview reads.
        cameraProviderFuture.addListener(
            {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Rebuilds all paths and the capture options from the current counter, so each capture writes
     * to the file that the crop step later reads.
     */
    private fun pathUpdate() {
        imageOne = File("${getExternalFilesDir("cameraPics")}/$counter.jpg")
        imagePath = "${getExternalFilesDir("cameraPics")}/$counter.jpg"
        idCardSavePath = "${getExternalFilesDir("idCardPics")}/$counter.jpg"
        outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageOne).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraConfiguration()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            takePictureCamera.setOnClickListener() {
               captureImage(imagePath)
            }
        }
        // The first child of the flash container is the icon that is animated and swapped.
        val view = binding.flash.getChildAt(0) as ImageView
        // Starts as 0, so the first tap goes to the else branch and turns the torch on. After
        // that, taps alternate off, on, off.
        var flashDrawable = 0
        binding.flash.setOnClickListener{
            val height = binding.flash.height
            // The icon slides down by the container height, jumps above the top and slides back to
            // 0. For a height of 100 it moves to 100, then to -50, then to 0.
            view.animate().translationY(height.toFloat()).setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.translationY = -(height/2).toFloat()
                        when (flashDrawable) {
                            R.drawable.ic_flash_off -> {
                                flashDrawable = R.drawable.ic_flash_on
                                view.setImageResource(flashDrawable)
                                turnOnTorch()
                            }
                            R.drawable.ic_flash_on -> {
                                flashDrawable = R.drawable.ic_flash_off
                                view.setImageResource(flashDrawable)
                                turnOffTorch()
                            }
                            else -> {
                                flashDrawable = R.drawable.ic_flash_on
                                view.setImageResource(flashDrawable)
                                turnOnTorch()
                            }
                        }
                        view.animate().translationY(0F).setDuration(50).setListener(null).start()
                    }
                }).start()
        }
    }

    private fun captureImage(photoFile: String) {
        // Refreshes imageOne and outputFileOptions so that they match the current counter. The
        // photoFile argument is not read.
        pathUpdate()
        // Because this activity is the executor, these callbacks run on the camera's thread, so
        // any UI work is posted back with runOnUiThread.
        imageCapture.takePicture(
            outputFileOptions, this@OCRCameraActivity,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                    runOnUiThread{ showToast("Fail to Capture$error") }
                }

                @RequiresApi(api = Build.VERSION_CODES.R)
                override fun onImageSaved(
                    outputFileResults: ImageCapture.OutputFileResults,
                ) {
                    MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
                    runOnUiThread{
                        // The crop activity gets a content URI from the FileProvider instead of a
                        // raw file path. The authority has to match the provider that the app
                        // declares.
                        val uriFromPath = FileProvider.getUriForFile(this@OCRCameraActivity,
                            "$packageName.fileProvider",
                            imageOne)
                        val cropIntent = Intent(this@OCRCameraActivity, CropImageActivity::class.java)
                        val cropBundle = Bundle()
                        cropBundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uriFromPath)
                        // Turns on rotation and crop guidelines in the crop screen.
                        val options = CropImageOptions().apply {
                            allowRotation = true
                            guidelines = CropImageView.Guidelines.ON
                        }
                        cropBundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
                        cropIntent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, cropBundle)
                        cropPickerLauncher.launch(cropIntent)
                    }
                }
            })
    }

    override fun getCameraXConfig(): CameraXConfig {
        // Chooses the Camera2 backend for CameraX.
        return Camera2Config.defaultConfig()
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        // Binding to the lifecycle lets CameraX open and close the camera with the activity. It
        // also sets camera, which the torch methods need.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview)
    }

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private val cropPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
            if (result.resultCode == RESULT_OK) {
                // This expects the crop result extra to be present. If it is missing, the cast
                // throws.
                val croppedResult = result.data?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT) as CropImage.ActivityResult
                val name = getFileNameByUri(croppedResult.uri)
                copyUriToExternalFilesDir(croppedResult.uri, "$name.jpg")
                // The recorded path is built under externalCacheDir from the crop URI's file name
                // with .jpg appended.
                imagesList.add("$externalCacheDir/$name.jpg")
                val path = "$externalCacheDir/$name.jpg"
                startActivity(Intent(this, OCRTextResult::class.java)
                    .putExtra("filePath", path))
            }else{
                // A cancelled or failed crop empties the shared image list.
                imagesList.clear()
            }
        }

    fun turnOnTorch() {
        // On devices without a flash unit the call does nothing. It throws if camera has not been
        // bound yet.
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(true)
        }
    }

    fun turnOffTorch() {
        // Mirrors turnOnTorch. It does nothing without a flash unit and needs camera to be bound.
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(false)
        }
    }
}
