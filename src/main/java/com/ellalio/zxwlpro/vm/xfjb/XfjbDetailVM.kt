/*
 * Backs the report detail screen. requestXfjbInfo loads one report by id through XfjbPresent,
 * stores it in reportEntity and passes it to setFiles, which sorts the attached files into an
 * image grid, one audio file and one video file. The Bindable show flags are derived from that
 * state; the reportEntity setter and the setFiles branches call notifyPropertyChanged for the
 * flags they affect, so the bound layout reads them again. Image taps open ImageDisplayActivity
 * with the image's netUrl, and the audio and video buttons play the stored file path.
 */
package com.ellalio.zxwlpro.vm.xfjb

import android.content.Intent
import android.databinding.Bindable
import android.media.MediaPlayer
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.XfjbPresent
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.ImageEntity
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity
import com.ellalio.zxwlpro.ui.common.ImageDisplayActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbDetailActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater
import com.ellalio.zxwlpro.utils.Constants
import com.ellalio.zxwlpro.utils.SystemUtil
import com.jf.audiorecordlib.RecoderPlayer

class XfjbDetailVM : BaseVM<XfjbPresent> {
    var activity: XfjbDetailActivity

    var adapter: XfjbInputImageListApdater
        @Bindable
        get() = field

    var layoutManager: GridLayoutManager
        @Bindable
        get() = field

    /**
     * The setter pushes every new value to the binding through BR.audioTime.
     */
    var audioTime: String = ""
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioTime)
        }

    /**
     * Setting the report also refreshes surveyShow and disposalShow, which derive from its result
     * fields. The file-based flags are refreshed by setFiles instead.
     */
    var reportEntity: XfjbReportEntity? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.reportEntity)
            notifyPropertyChanged(BR.surveyShow)
            notifyPropertyChanged(BR.disposalShow)

        }
        /**
         * True once the grid adapter holds at least one image; it is read again when setFiles
         * notifies BR.imageShow.
         */
        val imageShow: Boolean
            @Bindable
            get() = adapter.itemCount > 0
        /**
         * True only when an audio file exists and its path is neither null nor empty.
         */
        val audioShow: Boolean
            @Bindable
            get() = if (audioFile != null) !(audioFile!!.path.isNullOrEmpty()) else false

    val videoShow: Boolean
        @Bindable
        get() = videoFile != null && !videoFile!!.path.isNullOrEmpty()

    /**
     * Both result flags are false while no report has been loaded.
     */
    val surveyShow: Boolean
        @Bindable
        get() = reportEntity != null && !reportEntity!!.surveyResults.isNullOrEmpty()
    val disposalShow: Boolean
        @Bindable
        get() = reportEntity != null && !reportEntity!!.disposalResult.isNullOrEmpty()

    /**
     * These hold the audio and video files found by setFiles. If a report lists several files of
     * one type, the last one in the list is kept.
     */
    var audioFile: FileRspEntity? = null
    var videoFile: FileRspEntity? = null

    constructor(activity: XfjbDetailActivity) : super(XfjbPresent()) {
        this.activity = activity
        adapter = XfjbInputImageListApdater(false)
        // The grid shows three images per row.
        layoutManager = GridLayoutManager(this.activity, 3)

        adapter.setOnItemClickListener(object : OnItemClickListener<ImageEntity> {
            override fun onItemClick(entity: ImageEntity) {
                val intent = Intent(this@XfjbDetailVM.activity, ImageDisplayActivity::class.java)
                intent.putExtra("EXTRA_STRING_URL", entity.netUrl)
                this@XfjbDetailVM.activity.startActivity(intent)
            }
        })
    }

    fun onAudioPlayClick(view: View) {

        // A missing file or empty path stops here with a toast, before any player is created.
        if (audioFile == null || StringUtil.isEmpty(audioFile!!.path)) {
            ToastUtil.show(activity, "播放失败：文件地址不正确")
            return
        }
        val player = RecoderPlayer()
        // While the player reports the path as still downloading, playback is not started and the
        // user is asked to wait.
        if (player.isDownloadingAudio(audioFile!!.path)) {
            ToastUtil.show(activity, "录音正在缓存，请再等一等")
            return
        }
        player.startPlayByUrl(audioFile!!.path, object : MediaPlayer.OnErrorListener {
            override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
                var errorStr = "错误编码[" + what + "]"
                // The extra codes are checked after the what code, so a download or URL error
                // replaces the initialization message.
                if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    errorStr = "播放器初始化错误"
                }
                if (extra == RecoderPlayer.ERROR_DOWNLOAD_EXCEPTION) {
                    errorStr = "文件缓存失败，请稍后重试"
                } else if (extra == RecoderPlayer.ERROR_URL_EXCEPTION) {
                    errorStr = "文件URL地址错误"
                }
                ToastUtil.show(activity, "播放失败：" + errorStr)
                // Returning true tells MediaPlayer that the error has been handled, so its
                // completion listener is not called afterwards.
                return true
            }
        })

    }

    /**
     * 播放
     * @param view
     */
    fun onVideoPlayClick(view: View) {
        // Without a video path the click does nothing and shows no message.
        if (videoFile != null && !StringUtil.isEmpty(videoFile!!.path)) {
            SystemUtil.playNetVedio(activity, videoFile!!.path)
        }
    }

    fun requestXfjbInfo(id: String) {
        // If mPresent is null, no request is sent and the progress dialog never appears.
        mPresent?.getXfjbInfo(id, object : ReqCallback<XfjbReportEntity> {
            override fun onReqStart() {
                activity.showProgressDialog()
            }

            override fun onNetResp(resp: XfjbReportEntity?) {
                activity.hideProgressDialog()
                // On a null response the failure toast is shown and reportEntity keeps its
                // previous value.
                if (resp == null) {
                    ToastUtil.show(activity, "获取举报信息失败")
                    return
                }
                // The report is stored first so that the survey and disposal flags update, and
                // then its files are sorted.
                reportEntity = resp
                setFiles(reportEntity)
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                activity.hideProgressDialog()
                ToastUtil.show(activity, "获取举报信息失败")
            }
        })
    }

    fun setFiles(entity: XfjbReportEntity?) {
        // Without a report or a file list, the method returns early and leaves the previous audio,
        // video and grid state as it was.
        if (entity == null || entity.fileList == null) {
            return
        }
        val fileList = entity.fileList
        if (fileList == null || fileList.isEmpty()) {
            return
        }

        val imageList = ArrayList<ImageEntity>()
        // Files whose type matches none of the three constants are skipped.
        for (item in fileList) {

            if (item.type== Constants.FILE_TYPE_IMAGE) {
                imageList.add(ImageEntity(item.id,"",item.path))
            } else if (item.type== Constants.FILE_TYPE_AUDIO) {
                this.audioFile = item

                notifyPropertyChanged(BR.audioShow)
            }
            else if (item.type== Constants.FILE_TYPE_VIDEO) {
                this.videoFile = item
                notifyPropertyChanged(BR.videoShow)
            }
        }
        // The grid is replaced only when at least one image was found; otherwise any earlier list
        // stays.
        if (imageList.size > 0) {
            adapter.setList(imageList)
            notifyPropertyChanged(BR.imageShow)
        }
    }


}
