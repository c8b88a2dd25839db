/*
 * Backs the message input screen: a grid of picked images with a trailing "add" placeholder,
 * compression and upload of each picked image, and submission of the text with the uploaded image
 * ids. Tapping a cell stores it in imageNow and opens a single-image picker with request code
 * 20001. The picked file is expected to come back through uploadImage, whose success fills
 * imageNow in place. Upload runs compress (uploadFileCommon), then send (uploadToServer). Any
 * failure either calls the callback's failed or opens a dialog that retries from compression. The
 * progress dialog is shown when work starts and hidden at each end point.
 */
package com.ellalio.zxwlpro.vm.main

import android.app.Activity
import android.app.AlertDialog
import android.databinding.Bindable
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnBaseItemActionListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener2
import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.utils.FileUtil
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MsgBoardPresent
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.ImageEntity
import com.ellalio.zxwlpro.ui.main.MsgInputActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater

import java.io.File

import me.nereo.multi_image_selector.MultiImageSelector

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class MsgBoardInputVM(var mActivity: MsgInputActivity) : BaseVM<MsgBoardPresent>(MsgBoardPresent()) {
    var msgContent = ""
        @Bindable
        get

    interface UploadCallback {
        fun failed()
        fun success(response: FileRspEntity)
    }

    var adapter: XfjbInputImageListApdater = XfjbInputImageListApdater()
        @Bindable
        get
    /**
     * Four columns, matching the four-image limit kept in uploadImage.
     */
    var layoutManager: GridLayoutManager = GridLayoutManager(mActivity, 4)
        @Bindable
        get
    /**
     * The cell being filled or replaced; it is set on tap and must be non-null before uploadImage
     * succeeds, since the success path force-unwraps it.
     */
    var imageNow: ImageEntity? = null

    init {
        val list = ArrayList<ImageEntity>()
        // The list starts with just one placeholder (addMark true), so the grid always opens with
        // an add slot.
        list.add(ImageEntity("", "", "", true))
        adapter.setList(list)
        adapter.setOnItemClickListener2(object : OnItemClickListener2<ImageEntity> {
            override fun onItemClick(imageEntity: ImageEntity, position: Int) {
                imageNow = imageEntity
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(mActivity, 20001)
            }
        })
        adapter.setOnItemActionListener(object : OnBaseItemActionListener<ImageEntity>() {
            override fun onDeleteClick(item: ImageEntity?, position: Int) {
                adapter.removeItemByPosition(position)
                // After a removal, a placeholder is appended if the list is empty or its last item
                // is a real image. For example, deleting one of four real images leaves three and
                // gets a new add slot.
                if (adapter.itemCount == 0 || !adapter.list.last().addMark) {
                    adapter.addItemToEnt(ImageEntity("", "", "", true))
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    fun onSubmitClick(view: View) {
        if (msgContent.isEmpty()) {
            mActivity.showToast("留言内容不能为空")
            return
        }

        // The saving request runs with onReqStart showing progress, and both the success and error
        // paths hide it again.
        mPresent?.saveMessage(msgContent, getFileInfos(), object : ReqCallback<String> {
            override fun onNetResp(response: String?) {
                mActivity.hideProgressDialog()
                mActivity.showToast("留言成功")
                // RESULT_OK tells the calling screen to refresh. onBackClick also sets it, even
                // though nothing was posted.
                mActivity.setResult(Activity.RESULT_OK)
                mActivity.finish()
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                mActivity.hideProgressDialog()
                mActivity.showToast("留言失败，请稍后再试");
            }

            override fun onReqStart() {
                mActivity.showProgressDialog()
            }

        })
    }

    fun onBackClick(view: View) {
        mActivity.setResult(Activity.RESULT_OK)
        mActivity.finish()
    }

    /**
     * Joins the ids of real images with commas, skipping the placeholder and items with a null or
     * empty id. For example, ids "a" and "b" give "a,b", and no images give an empty string.
     */
    private fun getFileInfos(): String {
        var result = ""
        if (adapter.itemCount > 0) {
            adapter.list.forEach {
                if (!it.addMark) {
                    val id = it.id
                    if (!id.isNullOrEmpty()) {
                        if (result.isNotEmpty()) {
                            result += "," + id
                        } else {
                            result = id
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 上传文件到服务器
     */
    fun uploadImage(file: File?) {
        uploadFileCommon(file, object : UploadCallback {
            override fun success(response: FileRspEntity) {
                // The tapped entity is changed in place, so the same object inside the adapter
                // list now shows the uploaded image.
                imageNow!!.id = response.id
                imageNow!!.localUrl = file!!.absolutePath
                imageNow!!.netUrl = response.path!!
                imageNow!!.addMark = false
                // Converting the placeholder drops the count by one; a new placeholder is added
                // only while under four, so four real images leave no add slot. Replacing an
                // uploaded image keeps the placeholder there is.
                if (adapter.itemCount < 4 && !adapter.list.last().addMark) {
                    adapter.addItemToEnt(ImageEntity("", "", "", true))
                }
                adapter.notifyDataSetChanged()
            }

            override fun failed() {
                //do nothing...
            }
        })
    }

    private fun uploadFileCommon(orginFile: File?, callback: UploadCallback) {
        // A null or missing file fails at once, before any progress dialog is shown.
        if (orginFile == null || !orginFile.exists()) {
            ToastUtil.show(mActivity, "获取文件失败，请重试")
            callback.failed()
            return
        }
        Luban.with(mActivity)
                .load(orginFile)
                .ignoreBy(500)
                .setTargetDir(FileUtil.PROJECT_IMAGE_DIR)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        LogW.i(">>>Compress img start ...")
                        mActivity.showProgressDialog()
                    }

                    // Luban may report success with a null or vanished file, and that case is
                    // treated like an error.
                    override fun onSuccess(file: File?) {
                        if (file == null || !file.exists()) {
                            LogW.i(">>>Compress img failed return empty file")
                            ToastUtil.show(mActivity, "压缩文件失败，请重试")
                            mActivity.hideProgressDialog()
                            callback.failed()
                            return
                        }
                        LogW.i(">>>Compress img success!")
                        // The progress dialog stays up here, because uploadToServer's request
                        // start and end handle it from this point.
                        uploadToServer(file, callback)
                    }

                    override fun onError(e: Throwable?) {
                        LogW.i(">>>Compress img error:" + e?.message)
                        ToastUtil.show(mActivity, "压缩文件失败，请重试")
                        mActivity.hideProgressDialog()
                        callback.failed()
                    }

                }).launch()
    }

    private fun uploadToServer(file: File?, callback: UploadCallback) {
        if (file == null || !file.exists()) return
        mPresent?.uploadFile(file, object : ReqCallback<FileRspEntity> {
            override fun onReqError(httpEvent: HttpEvent?) {
                mActivity.hideProgressDialog()
                showResendDialog("[${httpEvent?.code}:${httpEvent?.message}]", file, callback)
            }

            override fun onNetResp(response: FileRspEntity?) {
                mActivity.hideProgressDialog()
                // A response lacking path or id counts as failure, since the success callback uses
                // both.
                if (response == null || response.path.isNullOrEmpty() || response.id.isNullOrEmpty()) {
                    showResendDialog("[返回参数错误]", file, callback)
                    return
                }
                callback.success(response)
            }

            override fun onReqStart() {
                mActivity.showProgressDialog()
            }

        })
    }

    /**
     * The dialog can't be cancelled, so the user must choose. Retry restarts from compressing the
     * original file, and Cancel ends the flow through callback.failed.
     */
    fun showResendDialog(error: String, file: File?, callback: UploadCallback) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("提醒")
        builder.setMessage("上传文件失败:$error，是否重新上传？")
        builder.setCancelable(false)
        builder.setPositiveButton("上传") { di, _ ->
            di.dismiss()
            uploadFileCommon(file, callback)
        }
        builder.setNegativeButton("取消") { di, _ ->
            di.dismiss()
            callback.failed()
        }
        builder.show()
    }

}
