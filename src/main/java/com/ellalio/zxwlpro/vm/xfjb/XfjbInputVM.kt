/*
 * Backs a report-entry screen through data binding. It holds the report text, the reported
 * person's name, organization and phone, up to five images, one audio clip and one video. Each
 * attachment is saved to the offline cache through OfflineUploadUtil first and then uploaded. On
 * success the server id and path are written back and the record is saved again. Image and video
 * picks return to the fragment under its request codes. updateImage relies on imageNow and
 * imageNowIndex, which the grid's item click sets first. Submit checks the text and hands an
 * XfjbSaveEntity to the next screen.
 */
package com.ellalio.zxwlpro.vm.xfjb

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.databinding.Bindable
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.ellalio.baselibrary.interfaces.listeners.OnBaseItemActionListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener2
import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.cjtvideolib.VideoRecordActivity
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.XfjbPresent
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.ImageEntity
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputFragment
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater
import com.ellalio.zxwlpro.ui.xfjb.XfjbUserInfoFragment
import com.ellalio.zxwlpro.utils.Constants
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.utils.SystemUtil
import com.ellalio.zxwlpro.utils.UploadCallback
import com.jf.audiorecordlib.RecoderPlayer
import com.jf.audiorecordlib.RecordDialog
import com.jf.audiorecordlib.RecorderListener

import java.io.File

import me.nereo.multi_image_selector.MultiImageSelector

class XfjbInputVM(var fragment: XfjbInputFragment) : BaseVM<XfjbPresent>(XfjbPresent()) {


    /**
     * The grid item last clicked. updateImage writes the picked file into this object, so it must
     * be set before then or the !! there throws.
     */
    var imageNow: ImageEntity? = null
    /**
     * Position of that item when clicked. It is only the cache slot for the first save; later
     * deletions can move the item.
     */
    var imageNowIndex: Int = 0

    /**
     * The list holds the picked images followed by at most one addMark placeholder, which acts as
     * the "+" tile.
     */
    @get:Bindable
    var adapter: XfjbInputImageListApdater = XfjbInputImageListApdater()


    @get:Bindable
    var imageShow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageShow)
        }

    @get:Bindable
    var txtShow: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.txtShow)
        }

    @get:Bindable
    var audioShow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioShow)
        }
    @get:Bindable
    var videoShow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoShow)
        }

    /**
     * Three columns, so five images take two rows.
     */
    @get:Bindable
    var layoutManager: GridLayoutManager = GridLayoutManager(fragment.context, 3)


    /**
     * Recording length in whole seconds with an "s" suffix; a 12-second clip shows "12s".
     */
    @get:Bindable
    var audioTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioTime)
        }


    /**
     * Each starts as an entry with an empty id and the local path. After a successful upload it
     * becomes the server response, with localUrl set back to the local path.
     */
    var audioFile: FileRspEntity? = null
    var videoFile: FileRspEntity? = null

    /**
     * 输入的内容
     */
    @get:Bindable
    var content: String = ""

    /**
     * 被举报人姓名
     */
    @get:Bindable
    var reportedName: String = ""

    /**
     * 被举报人单位
     */
    @get:Bindable
    var reportedOrgName: String = ""

    /**
     * 被举报人电话
     */
    @get:Bindable
    var reportedPhoneNum: String = ""


    /**
     * The grid starts with a single "+" placeholder and no images.
     */
    init {

        val firstData = arrayListOf<ImageEntity>()
        //添加,不是图片数据
        firstData.add(ImageEntity("", "", "", true))
        adapter.list = firstData
        adapter.itemClickListener2 = object : OnItemClickListener2<ImageEntity> {
            override fun onItemClick(image: ImageEntity, position: Int) {
                //选择图片
                imageNow = image
                imageNowIndex = position
                // The picked image is returned to the fragment under request code REQUEST_CODE_IMGADD.
                MultiImageSelector.create().showCamera(true)
                        .single()
                        .start(fragment, XfjbInputFragment.REQUEST_CODE_IMGADD)
            }
        }

        adapter.onItemActionListener = object : OnBaseItemActionListener<ImageEntity>() {
            /**
             * 删除图片的方法
             * 1.删除本地数据
             * 2.刷新adapter
             */
            override fun onDeleteClick(item: ImageEntity?, position: Int) {
                adapter.removeItemByPosition(position)
                // A "+" is re-added if the list is empty or now ends with an image. For example,
                // five images with one removed leaves four images and no "+". The loop below then
                // rewrites cache slots 0 to 4: with [A, B, +], slots 0 and 1 get A and B, and
                // slots 2 to 4 get null.
                if (adapter.itemCount == 0) {
                    adapter.addItemToEnt(ImageEntity("", "", "", true))
                } else if (!adapter.list.last().addMark) {
                    adapter.addItemToEnt(ImageEntity("", "", "", true))
                }
                // The offline cache follows the grid, so a deleted image is not sent with the report.
                for (i in 0..4) OfflineUploadUtil.saveImage(adapter.list.getOrNull(i)?.takeUnless { it.addMark }, i)
                adapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * 点击下一步的回调方法
     */
    fun onSubmitClick(v: View) {
        // Only the text is required; name, organization and phone may be blank.
        if (content.isNullOrEmpty()) {
            ToastUtil.show(fragment.context, "举报内容不能为空")
            return
        }

        val entity = XfjbSaveEntity()
        // The report is keyed by the device ID from ZxwlApplication.
        entity.uuid = ZxwlApplication.deviceID
        entity.content = content
        entity.reportedName = reportedName
        entity.reportedOrgName = reportedOrgName
        entity.reportedPhoneNum = reportedPhoneNum


        /**
         * 保存内容到本地
         */
        OfflineUploadUtil.saveXfContent(content)

        // No attachments are set on the entity here. The upload methods keep them in the offline
        // cache.
        MainActivity.showFragment(XfjbUserInfoFragment.newInstance(entity), "xfjb_userinfo", isReplace = false)

    }

    fun onAudioClick(v: View) {
        // When recording finishes, the dialog's listener passes the duration and file path to
        // uploadAudio.
        RecordDialog(fragment.context, object : RecorderListener() {
            override fun onFinish(mTime: Int, filePath: String?) {
                uploadAudio(mTime, filePath)
            }
        }).showDialog()

    }

    fun onAudioPlayClick(v: View) {
        // Plays only the local copy and does nothing before a recording exists. Each tap makes a
        // new RecoderPlayer.
        if (audioFile != null && !StringUtil.isEmpty(audioFile!!.localUrl)) {
            val player = RecoderPlayer()
            player.playSound(audioFile!!.localUrl)
        }
    }

    fun onVideoPlayClick(v: View) {
        // Same check as audio; the local file is opened through SystemUtil.
        if (videoFile != null && !StringUtil.isEmpty(videoFile!!.localUrl)) {
            SystemUtil.playLocalVedio(fragment.context, videoFile!!.localUrl)
        }
    }

    fun onVideoRecordClick(v: View) {


        val builder = AlertDialog.Builder(fragment.context)
        builder.setTitle("选择方式")
        // Index 0 records with VideoRecordActivity. Any other choice opens the system picker, and
        // its result comes back under code REQUEST_CODE_VIDEOADD.
        builder.setItems(arrayOf("拍摄视频", "本地视频"),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == 0) {
                        //视频
                        val intent = Intent(fragment.context, VideoRecordActivity::class.java)
                        fragment.startActivityForResult(intent, VideoRecordActivity.REQCODE)
                    } else {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "video/*"
                        fragment.startActivityForResult(Intent.createChooser(intent, "Select movie"), XfjbInputFragment.REQUEST_CODE_VIDEOADD)

                    }
                })
        builder.show()
    }


    /**
     * 返回的点击事件
     */
    fun onBackClick(v: View) {
        MainActivity.back()
    }


    fun updateImage(file: File?) {
        // Both file and imageNow must be non-null, or the !! throws here.
        imageNow!!.localUrl = file!!.absolutePath
        //取消 “+”号图标
        imageNow!!.addMark = false

        // A new placeholder is added only when the placeholder itself was filled and the list holds
        // fewer than five items. When a fifth image fills it, no "+" remains; replacing a picked
        // image keeps the one "+" there is.
        if (adapter.itemCount < 5 && !adapter.list.last().addMark) {
            adapter.addItemToEnt(ImageEntity("", "", "", true))//添加一个“添加图片”的图标
        }

        //上传服务器
        uploadImage(imageNow!!, file, imageNowIndex)
    }

    /**
     * 上传图片
     * 1.1保存到本地db[fileid为空]  1.2刷新adapter
     * 2.上传到服务器
     * 4.上传成功/或是读取服务器中的fileid[不为空]并存到本地db
     */
    private fun uploadImage(img: ImageEntity, file: File?, index: Int) {
        //1.保存到本地db[fileid为空]
        OfflineUploadUtil.saveImage(img, index)
        //1.2刷新adapter
        adapter.notifyDataSetChanged()


        //2.上传图片
        OfflineUploadUtil.uploadImage(file, object : UploadCallback {
            // Runs after upload; img is the object captured at pick time, not a list position.
            override fun success(response: FileRspEntity) {
                //3.上传成功
                //3.1上传的 ImageEntity (删除其他图片后它在列表中的位置可能已变)
                var entity = img
                entity.id = response.id
                // file is non-null here, since updateImage already dereferenced it.
                entity.localUrl = file!!.absolutePath
                // The !! throws if the response carries no path.
                entity.netUrl = response.path!!

                entity.addMark = false
                //刷新adapter
                adapter.notifyDataSetChanged()
                //4.存到本地db, at its place now; an image deleted meanwhile is not stored again
                val at = adapter.list.indexOfFirst { it === entity }
                // The === search finds this exact object, so an item with equal fields is not
                // used. The result is -1 if the image was deleted during the upload.
                if (at >= 0) OfflineUploadUtil.saveImage(entity, at)

                // The logged index is the click position, which may differ from the slot just
                // saved.
                LogW.i(">>>uploadImage(index:$index) success:" + entity.netUrl)
            }

            // On failure the cache keeps the entry saved before the upload, with no server id.
            override fun failed(e: Throwable) {
                //3.2.上传失败
                LogW.i(">>>uploadImage(index:$index) failed")
            }

        })
    }


    /**
     * A new recording replaces any earlier audioFile. The previous file is not uploaded again.
     */
    fun uploadAudio(mTime: Int, filePath: String?) {
        if (!StringUtil.isEmpty(filePath)) {
            // The empty id marks the clip as not yet uploaded; the cache gets this entry straight
            // away.
            audioFile = FileRspEntity("", filePath)
            audioShow = true
            audioTime = mTime.toString() + "s"

            /**
             * 存储到本地
             */
            OfflineUploadUtil.saveAudio(audioFile)
            //上传到后台
            OfflineUploadUtil.uploadToServer(File(filePath), Constants.FILE_TYPE_AUDIO, object : UploadCallback {
                // The response replaces the entry, and localUrl is set back so playback keeps
                // using the local file.
                override fun success(response: FileRspEntity) {
                    audioFile = response
                    audioFile?.localUrl = filePath
                    /**
                     * 存储到本地
                     */
                    OfflineUploadUtil.saveAudio(audioFile)
                }

                // Failure is silent, and the cached entry keeps its empty id.
                override fun failed(e: Throwable) {

                }
            })

        } else {
            // An empty path hides the audio row but leaves any earlier audioFile in place.
            audioShow = false
            ToastUtil.show(fragment.context, "获取文件失败，请重试")
        }
    }

    /**
     * Works like uploadAudio, but with no duration shown.
     */
    fun uploadVideo(filePath: String?) {
        if (!StringUtil.isEmpty(filePath)) {
            videoFile = FileRspEntity("", filePath)
            videoShow = true

            /**
             * 存储到本地
             */
            OfflineUploadUtil.saveVideo(videoFile)
            //上传到后台
            OfflineUploadUtil.uploadToServer(File(filePath), Constants.FILE_TYPE_VIDEO, object : UploadCallback {
                // The response replaces videoFile, and the local path is put back before it is
                // cached again.
                override fun success(response: FileRspEntity) {
                    videoFile = response
                    videoFile?.localUrl = filePath
                    /**
                     * 存储到本地
                     */
                    OfflineUploadUtil.saveVideo(videoFile)
                }

                override fun failed(e: Throwable) {

                }
            })

        } else {
            // As with audio, the row is hidden while any earlier videoFile stays set.
            videoShow = false
            ToastUtil.show(fragment.context, "获取文件失败，请重试")
        }
    }

}
