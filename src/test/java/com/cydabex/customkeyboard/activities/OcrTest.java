/*
 * Runs OCR from home's tile to the result screen. picture draws text as square blocks from FONT
 * into a PNG, and its path goes into the camera.image system property before the camera opens.
 * openCamera grants CAMERA and builds the camera screen from the intent the tile started. shoot
 * taps the shutter and waits for the cropper's intent. Robolectric passes no results between
 * activities, so the test builds each next screen itself and hands results back with
 * receiveResult. result skips the camera and the crop and opens OCRTextResult on a copied picture
 * file.
 */
package com.cydabex.customkeyboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;

import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.TestHost;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * A photo from home's OCR tile through the camera, the crop and OCRTextResult (camera,
 * cropper and tesseract stand-ins); copy, share and speak; no text; the torch.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    // 5x7 capitals, each letter then its 35 pixels by rows; drawn as blocks, so no font is needed.
    private static final String FONT = "H10001100011111110001100011000110001E11111100001111010000100001000011111"
            + "L10000100001000010000100001000011111O01110100011000110001100011000101110"
            + "W10001100011000110101101011101110001R11110100011000111110101001001010001"
            + "D11100100101000110001100011001011100";

    /**
     * TemporaryFolder gives each test fresh files and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Runs before any activity in the test asks FileProvider for a content URI.
        TestHost.forgetFileProviderRoots();
    }

    @After
    public void clearCamera() {
        // System properties last for the whole JVM, so a picture set by one test would reach the
        // next. The torch test also needs the property unset for its failed shot.
        System.clearProperty("camera.image");
    }

    /** A PNG of the text in black on white, as the stand-in camera's view. */
    private File picture(String text) throws Exception {
        // s is the side, in pixels, of one glyph block.
        int s = 8;
        // Each character takes six blocks (five columns plus a gap) and seven rows, with a 30 px
        // margin on every side. "HELLO WORLD" gives 60 + 11 * 48 = 588 wide by 60 + 56 = 116 high.
        BufferedImage image = new BufferedImage(60 + text.length() * 6 * s, 60 + 7 * s, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        for (int i = 0; i < text.length(); i++) {
            // glyph is the FONT index just after the letter, where its 35 pixels start. A space
            // gives -1, and a character not in FONT gives -1 + 1 = 0; both leave a blank cell.
            int glyph = text.charAt(i) == ' ' ? -1 : FONT.indexOf(text.charAt(i)) + 1;
            for (int p = 0; glyph > 0 && p < 35; p++) {
                if (FONT.charAt(glyph + p) == '1') {
                    // Pixel p lies in column p % 5 and row p / 5. For p = 7 of the third character
                    // (i = 2), the block's corner is at x = 30 + (12 + 2) * 8 = 142 and y = 30 + 1
                    // * 8 = 38.
                    g.fillRect(30 + (i * 6 + p % 5) * s, 30 + p / 5 * s, s, s);
                }
            }
        }
        File file = tmp.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }

    private OCRCameraActivity openCamera() {
        // Granting first lets the tile open the camera without the permission steps that HomeTest
        // covers.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        IndexNew home = Robolectric.buildActivity(IndexNew.class).setup().get();
        home.findViewById(R.id.ocr).performClick();
        // The tile's click only records the intent; building the camera from that intent gives the
        // screen the same extras.
        OCRCameraActivity camera = Robolectric.buildActivity(OCRCameraActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling runs the camera setup that the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /** Presses the shutter and returns the intent the camera screen sent to the cropper. */
    private Intent shoot(OCRCameraActivity camera) throws Exception {
        camera.findViewById(R.id.takePictureCamera).performClick();
        // A one-element array lets the lambda store the intent. If none arrives within 30 s, the
        // method returns null.
        Intent[] crop = {null};
        // getNextStartedActivity removes what it returns, so the loop stops at the first intent.
        TestHost.waitFor(() -> (crop[0] = shadowOf(camera).getNextStartedActivity()) != null);
        return crop[0];
    }

    private OCRTextResult result(String text) throws Exception {
        // Files.copy fails if the target already exists.
        File file = new File(app.getExternalCacheDir(), "shot.jpg");
        Files.copy(picture(text).toPath(), file.toPath());
        OCRTextResult result = Robolectric.buildActivity(OCRTextResult.class,
                new Intent(app, OCRTextResult.class).putExtra("filePath", file.getPath())).setup().get();
        TextView shown = result.findViewById(R.id.textResult);
        String reading = shown.getText().toString();
        // The first reading is whatever the screen shows at start, so a change means recognition
        // has replaced it. waitFor gives up after 30 s without failing and leaves the assertions
        // to catch it.
        TestHost.waitFor(() -> !shown.getText().toString().equals(reading));
        return result;
    }

    @Test
    public void photoFromHomeIsCroppedAndItsWordsShownCopiedSharedSpoken() throws Exception {
        System.setProperty("camera.image", picture("HELLO WORLD").getPath());
        OCRCameraActivity camera = openCamera();
        Intent cropIntent = shoot(camera);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ViewGroup content = cropper.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick(); // "Crop", the whole picture
        ShadowActivity cropped = shadowOf(cropper);
        // The cropper's result code and intent reach the camera's onActivityResult with the same
        // intent that started the cropper, as the system would deliver them.
        shadowOf(camera).receiveResult(cropIntent, cropped.getResultCode(), cropped.getResultIntent());
        OCRTextResult result = Robolectric.buildActivity(OCRTextResult.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        TextView shown = result.findViewById(R.id.textResult);
        // Waiting for the last word means the whole text has arrived, not just part of it.
        TestHost.waitFor(() -> shown.getText().toString().contains("WORLD"));
        assertEquals("HELLO WORLD", shown.getText().toString());

        result.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the text as the first item of the primary clip.
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        result.findViewById(R.id.share).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("HELLO WORLD", share.getStringExtra(Intent.EXTRA_TEXT));
        result.findViewById(R.id.speaker).performClick();
        // Speaking goes through the most recently created TextToSpeech.
        assertEquals("HELLO WORLD", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void pictureWithoutTextHasNothingToCopyShareOrSpeak() throws Exception {
        // An empty string gives a blank white picture, 60 by 116.
        OCRTextResult result = result("");
        assertEquals("No text found", ((TextView) result.findViewById(R.id.textResult)).getText().toString());
        result.findViewById(R.id.copy).performClick();
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.share).performClick();
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());
        // Share is refused with a toast and starts no activity.
        assertNull(shadowOf(result).getNextStartedActivity());
        result.findViewById(R.id.speaker).performClick();
        assertEquals("Nothing to speak", ShadowToast.getTextOfLatestToast());
        // Nothing was handed to TextToSpeech.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void torchTogglesAndFailedOrCancelledShotsOpenNoResult() throws Exception {
        OCRCameraActivity camera = openCamera();
        ViewGroup flash = camera.findViewById(R.id.flash);
        // The camera is read from a private field so the torch state can be checked directly.
        Field field = OCRCameraActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera device = (Camera) field.get(camera);
        // The first click turns the torch on (1) and the second turns it off (0), matching
        // CameraX's TorchState values.
        for (int on : new int[]{1, 0}) {
            flash.performClick();
            // 500 ms lets the torch state update that was posted to the main looper arrive.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(on, (int) device.getCameraInfo().getTorchState().getValue());
            // The icon follows the state: on shows ic_flash_on and off shows ic_flash_off.
            assertEquals(on == 1 ? R.drawable.ic_flash_on : R.drawable.ic_flash_off,
                    shadowOf(((ImageView) flash.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }

        // The camera sees nothing: the failure is shown and the cropper is not opened.
        camera.findViewById(R.id.takePictureCamera).performClick();
        // With camera.image unset, the capture fails and a toast appears.
        TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Fail to Capture"));
        assertNull(shadowOf(camera).getNextStartedActivity());

        System.setProperty("camera.image", picture("HELLO").getPath());
        // shoot runs first and takes the cropper's intent; cancelling that intent must open no
        // result screen.
        shadowOf(camera).receiveResult(shoot(camera), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(camera).getNextStartedActivity());
    }
}
