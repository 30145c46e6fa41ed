/*
 * Writes PNG files to the app cache, one plain white and one holding a QR code, and feeds each to
 * CaptureActivity through its album picker. A plain image must leave the screen open with a toast.
 * A coded image must finish the screen with RESULT_OK and the decoded text. NATIVE graphics mode
 * is needed so that bitmap pixels, PNG compression and decoding run for real. Both picks run on
 * the same screen instance, in that order.
 */
package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.circle.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The scan screen reads a QR code from a picked image and returns its text as "barCode". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest extends CircleTestSupport {

    /**
     * Builds a 300 by 300 white bitmap and, when text is given, blackens every set module of the
     * QR matrix. The file name ends in 0 for a blank image and 1 for a coded one, so the two never
     * share a file, and every coded image overwrites the same file.
     */
    private static Uri png(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            // The matrix is requested at the bitmap's own size, so each (x, y) maps to exactly one
            // pixel with no scaling.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) if (m.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code" + (text == null ? 0 : 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Taps the album button, checks that a GET_CONTENT picker was started for a result, then
     * returns the image as that request's result. It idles after each step so the screen can
     * react.
     */
    private static void pick(CaptureActivity screen, Uri image) {
        tap(screen.findViewById(R.id.tv_album));
        idle();
        // Taking the started request removes it from the queue, so every pick() needs its own tap
        // beforehand.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        idle();
    }

    @Test
    public void aPickedCodeIsReturnedAndAnImageWithoutOneIsRefused() throws Exception {
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        pick(screen, png(null));
        // The plain image produces the toast and leaves the screen open, which lets the second
        // pick reuse it.
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        String code = "https://www.example.com/wish?jytScan=1&from=hr&code=ABC123";
        pick(screen, png(code));
        // The screen reports a decoded code by finishing with a result, and barCode carries the
        // full text unchanged.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(code, shadowOf(screen).getResultIntent().getStringExtra("barCode"));
    }
}
