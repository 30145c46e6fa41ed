/*
 * Reads a QR code from a picture chosen in the gallery. The album button and the header button
 * both start a GET_CONTENT picker. The returned URI is decoded into a downscaled bitmap, shown as
 * a preview, and passed to ZXing. Found text goes back to the caller with RESULT_OK under the
 * "barCode" extra and the screen closes. A failed load or no code found leaves the screen open
 * with a toast so another picture can be chosen.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.utils.ToastManager;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫: 从相册选取二维码图片, 用 zxing 识别; 识别成功以 RESULT_OK 返回, 结果放在 extra "barCode"
 */
public class CaptureActivity extends HryBaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the picker result.
     */
    private static final int REQUEST_ALBUM = 1;
    /**
     * 图片边长超过该值时按 2 的倍数缩小后再识别
     */
    private static final int MAX_SIZE = 1024;

    private ImageView ivCode;
    private TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setHeadTitle("扫一扫");
        setHeadRightText("相册");
        ivCode = findViewById(R.id.iv_code);
        tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_album).setOnClickListener(v -> openAlbum());
    }

    @Override
    public void onHeadRightButtonClick() {
        openAlbum();
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no URI, is ignored and the screen stays as it was.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        }
    }

    private void decode(Uri uri) {
        Bitmap bitmap = loadBitmap(uri);
        if (bitmap == null) {
            ToastManager.show("图片读取失败");
            return;
        }
        ivCode.setImageBitmap(bitmap);
        String text = decodeBitmap(bitmap);
        if (text == null) {
            tvTip.setText("未识别到二维码, 请重新选择");
            ToastManager.show("未识别到二维码");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("barCode", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, without allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample until the longer side fits; for example, a 3000x2000 image gives
            // 1500 at 2, still too big, then 750 at 4, so it is decoded at 750x500.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // The stream is opened again because the first pass consumed it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // ZXing takes the ARGB pixels as one row-major array whose stride equals the width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching for a code, and the character set is used to turn
        // the code's bytes into text.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
