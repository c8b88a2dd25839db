/*
 * A small replacement for me.nereo:multi-image-selector's MultiImageSelector, which no registry here
 * serves. Only the calls the app makes: create().showCamera(b).single().start(activity|fragment, code).
 * It starts MultiImageSelectorActivity, which returns the chosen path as the string array list extra
 * MultiImageSelector.EXTRA_RESULT ("select_result").
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private boolean mShowCamera = true;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    /** One image is picked: the only mode this replacement has. */
    public MultiImageSelector single() {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera);
        return intent;
    }
}
