/*
 * Wraps system intents for picking, capturing and cropping images and for playing videos, all as
 * static members of a companion object. Image picking starts an Activity or Fragment for a result,
 * and the caller then passes the returned Intent to getAddPicFile. That method turns the Intent's
 * data URI into a checked local File. Camera capture creates an empty JPEG in the project image
 * directory and keeps it in takePicFile, so the photo can be read from there after the camera
 * returns.
 */
package com.ellalio.zxwlpro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.webkit.MimeTypeMap

import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.utils.FileUtil
import com.ellalio.zxwlpro.ui.common.VideoDisplayActivity

import java.io.File
import java.io.IOException

class SystemUtil {
    companion object {
        /**
         * Holds the file last prepared for camera output; it is replaced on each capture request
         * and is null until the first one.
         */
        var takePicFile: File? = null

        private fun getTakePictureIntent(): Intent? {
            val tDir = File(FileUtil.PROJECT_IMAGE_DIR)
            if (!tDir.exists()) {
                tDir.mkdirs()
            }

            // nanoTime gives each call its own file name, so a new capture normally gets a fresh
            // file instead of overwriting an older photo.
            takePicFile = File(FileUtil.PROJECT_IMAGE_DIR, "${System.nanoTime()}.jpeg")
            var takePictureIntent: Intent? = null
            try {
                takePicFile!!.createNewFile()
                takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takePicFile))


            } catch (ex: IOException) {
                ex.printStackTrace()
                FileUtil.initDir()
                // Error occurred while creating the File
            }

            // This is null when createNewFile throws, because the intent is only built after that
            // call succeeds without an IOException.
            return takePictureIntent
        }


        fun cropImage(act: Activity, uri: Uri, requestCode: Int) {
            // The crop result is written back over the input uri, as a 1:1 square scaled to 1024
            // by 1024 and saved as JPEG.
            val intent = Intent("com.android.camera.action.CROP").setDataAndType(uri, "image/*")
            // crop为true是设置在开启的intent中设置显示的view可以剪裁
            intent.putExtra("crop", "true")
            // aspectX,aspectY是宽高的比例
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            // outputX,outputY 是剪裁图片的宽高
            intent.putExtra("outputX", 1024)
            intent.putExtra("outputY", 1024)
            intent.putExtra("scale", true)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.putExtra("return-data", false)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            act.startActivityForResult(intent, requestCode)
        }

        fun addImage(act: Activity, requestCode: Int) {
            act.startActivityForResult(getAddImgIntent(), requestCode)
        }

        fun addImage(frag: Fragment, requestCode: Int) {
            frag.startActivityForResult(getAddImgIntent(), requestCode)
        }

        private fun getAddImgIntent(): Intent {
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent.action = Intent.ACTION_GET_CONTENT
            } else {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
            }

            return intent
        }

        /**
         * The checks run in order: no path from the URI, then no file on disk, then not an image.
         * Each failure logs and returns null.
         */
        fun getAddPicFile(data: Intent?): File? {
            var path = FileUtil.parseImagePath(data?.data)
            if (path == null || path.isEmpty()) {
                LogW.e("SystemUtil", "getAddPicture:Failed for EMPTY PATH!")
                return null
            }
            val file = File(path)
            if (!file.exists()) {
                LogW.e("SystemUtil", "getAddPicture:Failed for No File exsists!")
                return null
            }

            if (!FileUtil.isImage(path)) {
                LogW.e("SystemUtil", "getAddPicture:Failed for Not img-file!")
                return null
            }
            return file
        }

        /**
         * 调用系统将本地视频播放出来
         * */
        fun playLocalVedio(context: Context?, path: String?) {
            if (context == null || path.isNullOrEmpty()) {
                return
            }
            val tIntent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.fromFile(File(path))
            uri?.let {
                tIntent.setDataAndType(uri, "video/*")
                context.startActivity(tIntent)
            }
        }

        fun playNetVedio(context: Context?, url: String?) {
            if (context == null || url.isNullOrEmpty()) return
            // Strings that begin with http, which includes https, go to an external player.
            // Anything else is passed as an id to VideoDisplayActivity.
            if (!url.startsWith("http")) {
                val tIntent = Intent(context, VideoDisplayActivity::class.java)
                tIntent.putExtra("EXTRA_STRING_ID", url)
                context.startActivity(tIntent)
                return
            }
            // For example, a URL ending in clip.mp4 gives the extension mp4, which maps below to
            // video/mp4. If MimeTypeMap finds no extension, FileUtil's parser is tried. The method
            // returns silently if neither yields an extension or no MIME type is known for it.
            var type = MimeTypeMap.getFileExtensionFromUrl(url)
            if (type.isNullOrEmpty()) {
                type = FileUtil.getFileType(url)
                if (type.isNullOrEmpty()) {
                    return
                }
            }
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)

            if (mimeType.isNullOrEmpty()) {
                return
            }

            val videoIntent = Intent(Intent.ACTION_VIEW)
            videoIntent.setDataAndType(Uri.parse(url), mimeType)
            context.startActivity(videoIntent)
        }

    }
}
