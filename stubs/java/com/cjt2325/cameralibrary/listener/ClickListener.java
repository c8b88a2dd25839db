/*
 * A stand-in for cjt2325's CameraLibrary ClickListener (no registry here serves that library): a tap
 * on one of JCameraView's side controls.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
