/*
 * A stand-in for cjt2325's CameraLibrary ErrorListener (no registry here serves that library): the
 * camera could not be used, or recording lacks the audio permission.
 */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
