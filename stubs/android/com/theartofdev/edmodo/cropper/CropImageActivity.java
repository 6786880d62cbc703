// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageActivity): a plain
// activity built in code, showing the picture and a "Crop" button. The crop window is the whole
// picture, or the rectangle from where a drag over the picture went down to where it came up.
// "Crop" saves the cropped picture as a JPEG in the cache dir and returns its file Uri; Back
// returns RESULT_CANCELED (the Activity default).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    private Bitmap bitmap;
    private ImageView imageView;
    private Rect cropRect;
    private float[] down;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            finish();
            return;
        }
        // No density scaling, so the drawable's pixels are the bitmap's pixels.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                down = toBitmap(event);
            } else if (event.getAction() == MotionEvent.ACTION_UP && down != null) {
                float[] up = toBitmap(event);
                Rect rect = new Rect(
                        Math.round(Math.min(down[0], up[0])), Math.round(Math.min(down[1], up[1])),
                        Math.round(Math.max(down[0], up[0])), Math.round(Math.max(down[1], up[1])));
                // A tap, or a drag that misses the picture, leaves the whole picture.
                if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || rect.isEmpty()) {
                    rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
                cropRect = rect;
            }
            return true;
        });

        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(crop, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /** Maps a touch point on the ImageView to bitmap pixel coordinates. */
    private float[] toBitmap(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        return point;
    }

    private void crop() {
        Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(Uri.fromFile(file))));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
