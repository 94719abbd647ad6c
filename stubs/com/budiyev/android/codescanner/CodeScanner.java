// Stand-in for code-scanner's CodeScanner: the budiyev code-scanner library is not served here, and the
// camera is a device that isn't here. Frames are handed in by a host through decodeFrame(Bitmap):
// while the preview runs, each frame is decoded with ZXing, and a code found goes to decodeCallback.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public final class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    /** The preview would show in the view; there is no camera, so nothing is drawn there. */
    public CodeScanner(Context context, CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /**
     * Host-facing: one camera frame. While the preview runs, a code found in it stops the preview,
     * as the library's default single-scan mode does, and is passed to decodeCallback on the
     * calling thread and returned; otherwise null.
     */
    public Result decodeFrame(Bitmap frame) {
        if (!previewActive) return null;
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(bitmap, hints);
        } catch (ReaderException e) {
            return null;
        }
        previewActive = false;
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
        return result;
    }
}
