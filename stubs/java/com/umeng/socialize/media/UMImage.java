/*
 * A stand-in for Umeng share's UMImage (no registry here serves that library): an image to share. The
 * stand-in share panel sends nothing anywhere, so it only needs to exist.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
