/*
 * A stand-in for Umeng share's UMShareAPI, which no registry here serves. The stand-in share panel
 * (ShareAction) reports to its listener itself, so there are no activity results to pass on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
