/*
 * A stand-in for cjt2325's CameraLibrary JCameraListener (no registry here serves that library): a
 * photo was taken, or a video was recorded to fileUrl.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
