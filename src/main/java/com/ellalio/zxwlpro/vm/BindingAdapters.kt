/*
 * Data-binding adapters that load images by URL through ImageLoaderUtils and apply text styles
 * from layout attributes. Empty inputs return early and leave the view as it was instead of
 * clearing it.
 */
package com.ellalio.zxwlpro.vm

import android.databinding.BindingAdapter
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.TextView

import com.ellalio.baselibrary.utils.ImageLoaderUtils
import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.zxwlpro.R

import kotlin.jvm.JvmStatic

class BindingAdapters {

    companion object {
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(view: ImageView, imageUrl: String?) {
            if (StringUtil.isEmpty(imageUrl)) return
            ImageLoaderUtils.getInstance().displayImage(imageUrl, R.mipmap.img_default, view)
        }
        @JvmStatic
        @BindingAdapter("imageUrl", "defaultRes")
        fun loadImageWithDefault(view: ImageView, imageUrl: String, defaultRes: Int) {
            if (StringUtil.isEmpty(imageUrl)) return
            // A defaultRes of 0 or below falls back to img_default as the placeholder.
            if (defaultRes > 0) {
                ImageLoaderUtils.getInstance().displayImage(imageUrl, defaultRes, view)
            } else {
                ImageLoaderUtils.getInstance().displayImage(imageUrl, R.mipmap.img_default, view)
            }
        }

        @JvmStatic
        @BindingAdapter("imageUrl", "localUrl")
        fun loadImageWithLocal(view: ImageView, imageUrl: String, localUrl: String) {
            // A non-empty localUrl wins over imageUrl. If decoding fails or returns null, the view
            // keeps its current image and the remote URL is not tried.
            if (!StringUtil.isEmpty(localUrl)) {
                try {
                    val tBmp = BitmapFactory.decodeFile(localUrl)
                    if (tBmp != null) {
                        view.setImageBitmap(tBmp)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!StringUtil.isEmpty(imageUrl)) {
                ImageLoaderUtils.getInstance().displayImage(imageUrl, view)
            }
        }

        @JvmStatic
        @BindingAdapter("style")
        fun setTextViewStyle(view: TextView, style: Int) {
            // Zero or negative values are skipped, since 0 is never a valid resource id.
            if (style <= 0) return
            view.setTextAppearance(view.context, style)
        }
    }
}
