/*
 * Keeps one offline report draft in a shared key-value store as JSON strings: its info object,
 * content text, up to five images, one audio and one video. A save-and-upload call runs as an
 * RxJava chain. Each stored file is uploaded in turn, and the id the server returns is written
 * back into the store, so a rerun skips files that already have an id. The last step sends the
 * info with the joined file ids and, on success, wipes the cache. The companion's uploadingMark
 * flag is checked before a chain starts and is cleared on success or on any error, so only one
 * chain runs at a time.
 */
package com.ellalio.zxwlpro.utils

import com.alibaba.fastjson.JSON
import com.ellalio.baselibrary.db.MyShareDbHelper
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.utils.FileUtil
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.db.XfjbPresent
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.ImageEntity
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * All state lives in the companion object and the shared store, so every caller sees the same
 * draft and the same upload flag.
 */
class OfflineUploadUtil {
    companion object {
        /**
         * Shared guard against running two upload chains at once. It is set before a chain starts
         * and cleared when the final save succeeds or any step fails. A file request made outside a
         * chain also sets and clears it.
         */
        internal var uploadingMark = false
        /**
         * The single presenter that sends both the file uploads and the final info save.
         */
        internal val mPresent = XfjbPresent()

        /**
         * Reads slots 0 to 4 in order and skips empty ones, so the list can be shorter than five
         * and its positions need not match slot indexes.
         */
        fun getImageList(): ArrayList<ImageEntity> {
            val listImg = arrayListOf<ImageEntity>()
            for (i in 0..4) {
                val img = getImage(i)
                if (img != null)
                    listImg.add(img)
            }

            return listImg
        }

        /**
         * A null image writes an empty string, which getImage reads back as null; that is how a
         * slot is cleared.
         */
        fun saveImage(img: ImageEntity?, index: Int) {
            var i = index
            // Out-of-range indexes are clamped, not rejected: index 7 writes slot 4 and index -1
            // writes slot 0, overwriting whatever image was there.
            if (i < 0) {
                i = 0
            } else if (i > 4) {
                i = 4
            }

            var imgJson = ""
            if (img != null)
                imgJson = JSON.toJSONString(img)

            MyShareDbHelper.putString(Constants.XFJB_IMAGE + i, imgJson)
        }

        /**
         * Uses the same clamping as saveImage, so getImage(9) returns the image in slot 4.
         */
        fun getImage(index: Int): ImageEntity? {
            var i = index
            if (i < 0) {
                i = 0
            } else if (i > 4) {
                i = 4
            }

            val imgJson = MyShareDbHelper.getString(Constants.XFJB_IMAGE + i, "")
            // An empty or missing entry means the slot holds no image.
            return if (imgJson.isNullOrEmpty()) {
                null
            } else
                JSON.parseObject(imgJson, ImageEntity::class.java)
        }

        /**
         * Only one audio is kept; saving replaces the previous one, and null clears it.
         */
        fun saveAudio(audio: FileRspEntity?) {
            var audioJson = ""
            if (audio != null)
                audioJson = JSON.toJSONString(audio)

            MyShareDbHelper.putString(Constants.XFJB_AUDIO, audioJson)
        }

        fun getAudio(): FileRspEntity? {
            val audioJson = MyShareDbHelper.getString(Constants.XFJB_AUDIO, "")
            return if (audioJson.isNullOrEmpty()) {
                null
            } else
                JSON.parseObject(audioJson, FileRspEntity::class.java)
        }

        /**
         * Only one video is kept; saving replaces the previous one, and null clears it.
         */
        fun saveVideo(video: FileRspEntity?) {
            var videoJson = ""
            if (video != null)
                videoJson = JSON.toJSONString(video)

            MyShareDbHelper.putString(Constants.XFJB_VIDEO, videoJson)
        }

        fun getVideo(): FileRspEntity? {
            val videoJson = MyShareDbHelper.getString(Constants.XFJB_VIDEO, "")
            return if (videoJson.isNullOrEmpty()) {
                null
            } else
                JSON.parseObject(videoJson, FileRspEntity::class.java)
        }

        /**
         * Null is stored as an empty string, so getXfContent never sees a stored null.
         */
        fun saveXfContent(data: String?) {
            val xfContent = data ?: ""
            MyShareDbHelper.putString(Constants.XFJB_CONTENT, xfContent)
        }

        fun getXfContent(): String? {
            return MyShareDbHelper.getString(Constants.XFJB_CONTENT, "")
        }

        /**
         * Null is stored as an empty string; cleanOfflineCache does not reset this value.
         */
        fun saveXfReportedInfo(data: String?) {
            val xReportedInfo = data ?: ""
            MyShareDbHelper.putString(Constants.XFJB_REPORTEDINFO, xReportedInfo)
        }

        fun getXfReportedInfo(): String? {
            return MyShareDbHelper.getString(Constants.XFJB_REPORTEDINFO, "")
        }

        /**
         * Serialises the whole info object; the upload chain reads it back from here rather than
         * using the caller's instance.
         */
        fun saveXfInfo(data: XfjbSaveEntity?) {
            var xfJson = ""
            if (data != null)
                xfJson = JSON.toJSONString(data)

            MyShareDbHelper.putString(Constants.XFJB_INFO, xfJson)
        }

        fun getXfInfo(): XfjbSaveEntity? {
            val xfJson = MyShareDbHelper.getString(Constants.XFJB_INFO, "")
            return if (xfJson.isNullOrEmpty()) {
                null
            } else
                JSON.parseObject(xfJson, XfjbSaveEntity::class.java)
        }

        /**
         * 清除本地离线缓存
         */
        fun cleanOfflineCache() {
            // Clears every stored file and the info, so the next chain finds nothing to upload;
            // the reported info is left as it is.
            saveAudio(null)
            saveVideo(null)
            saveImage(null, 0)
            saveImage(null, 1)
            saveImage(null, 2)
            saveImage(null, 3)
            saveImage(null, 4)
            saveXfContent("")
            saveXfInfo(null)
            LogW.i("cleanOfflineCache success!!!")
        }

        /**
         * Only the info entry decides emptiness, so stored files without info still count as
         * empty.
         */
        fun isOfflineDataEmpty(): Boolean {
            return getXfInfo() == null
        }

        /**
         * 获取信访举报的新文件ID列表（多个以逗号隔开）
         */
        internal fun getFileInfos(): String {
            // Example: slot 0 has id "11", slot 1 has addMark set, and the audio has id "21"; the
            // result is "11,21". Images come first in slot order, then audio, then video.
            var fileIds = ""
            val images = getImageList()
            val imgSize = images.size
            if (imgSize > 0) {
                for (img in images) {
                    // Images with addMark set or with no id yet are left out.
                    if (!img.addMark && !img.id.isNullOrEmpty()) {
                        if (fileIds.isEmpty()) {
                            fileIds = img.id
                        } else
                            fileIds += "," + img.id
                    }
                }
            }

            // Audio and video are appended whenever they are stored, with no id check of the kind
            // images get.
            val audio = getAudio()
            if (audio != null) {
                if (fileIds.isEmpty()) {
                    fileIds = audio.id
                } else
                    fileIds += "," + audio.id
            }
            val video = getVideo()
            if (video != null) {
                if (fileIds.isEmpty()) {
                    fileIds = video.id
                } else
                    fileIds += "," + video.id
            }

            return fileIds
        }

        /**
         * 上次信访举报信息和文件缓存最缓存到服务器
         */
        fun saveXjfbToServer(info: XfjbSaveEntity?) {
            // Stores the given info first, because the chain reads it back from the store.
            saveXjfbToServer(info, true)
        }

        /**
         * Uploads the info already in the store; passing false avoids writing the same entry back.
         */
        fun saveXfjbCacheToServer() {
            saveXjfbToServer(this.getXfInfo(), false)
        }

        /**
         * 保存信访举报缓存并立即上传
         * @param info 待上传的信访举报内容
         * @param saveInfo 是否缓存信息，
         *               当上传的是getXfInfo中的实例时，此值设置为false，反之则要为true。
         */
        private fun saveXjfbToServer(info: XfjbSaveEntity?, saveInfo: Boolean) {
            // A null info returns at once with no upload and no flag change.
            if (info == null) {
                LogW.i("saveXjfbToServer cancel: info is null")
                return
            }

            // A second request during a running chain is dropped, not queued.
            if (uploadingMark) {
                LogW.i("saveXjfbToServer cancel: uploading in progress")
                return
            }
            // 保存信访缓存
            if (saveInfo) {
                saveXfInfo(info)
            }

            // The flag is set before the first subscription, so a call made while this chain runs
            // is rejected.
            uploadingMark = true

            // Each step starts only after the step before it emits a value, so files go up one at
            // a time in fixed order. The values 0, 1 and 2 mean no file, just uploaded and already
            // uploaded; they are ignored except as the trigger for the next step.
            uploadImage(0)
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        // Only the first step is subscribed on the io scheduler; later steps are
                        // subscribed on whatever thread delivered the previous value.
                        uploadImage(1)
                    }
                    .flatMap {
                        uploadImage(2)
                    }
                    .flatMap {
                        uploadImage(3)
                    }
                    .flatMap {
                        uploadImage(4)
                    }
                    .flatMap {
                        uploadAudio()
                    }
                    .flatMap {
                        uploadVideo()
                    }
                    .flatMap {
                        // Runs last so that every file id has been written back before the ids are
                        // joined into the info.
                        uploadAreadyData(null)
                    }
                    .subscribe({ it ->
                        LogW.i("onNext:" + it)
                    }, {
                        LogW.i("onError:" + it.message)
                        // Clearing the flag on any error lets a later call retry; files uploaded
                        // before the failure keep their ids and are skipped.
                        uploadingMark = false
                    }, {
                        LogW.i("onComplete")
                    })
        }

        /**
         * 保存信访举报缓存并立即上传
         * @param info 待上传的信访举报内容
         *
         */
        fun saveXjfbToServer(info: XfjbSaveEntity?, callback: ReqCallback<Boolean>) {
            // As in the private overload, a null info or a running chain returns without calling
            // any callback method.
            if (info == null) {
                LogW.i("saveXjfbToServer cancel: info is null")
                return
            }

            if (uploadingMark) {
                LogW.i("saveXjfbToServer cancel: uploading in progress")
                return
            }
            // 不管是不是原来的引用均重新缓存一份数据
            callback.onReqStart()
            // The info is stored before the flag is set, so the chain reads this copy.
            OfflineUploadUtil.saveXfInfo(info)

            uploadingMark = true

            uploadImage(0)
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        uploadImage(1)
                    }
                    .flatMap {
                        uploadImage(2)
                    }
                    .flatMap {
                        uploadImage(3)
                    }
                    .flatMap {
                        uploadImage(4)
                    }
                    .flatMap {
                        uploadAudio()
                    }
                    .flatMap {
                        uploadVideo()
                    }
                    .flatMap {
                        // The callback is passed on so that a successful final save reports true
                        // to it from inside the save response.
                        uploadAreadyData(callback)
                    }
                    // A missing file fails at once on the io thread; the callback shows UI.
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ it ->
                        LogW.i("onNext:" + it)
                    }, {
                        LogW.i("onError:" + it.message)
                        // The flag is cleared before the callback, so the error handler may start
                        // a new upload.
                        uploadingMark = false
                        callback.onReqError(null)
                    }, {
                        callback.onNetResp(true)
                        LogW.i("onComplete")
                    })
        }

        /**
         * The store is read at subscription time, not when the observable is built. A file whose
         * upload is done is marked by its stored id, so it emits 2 without a network call.
         */
        internal fun uploadImage(index: Int): Observable<Int> {
            val observable = Observable.create<Int> ({ emitter ->
                val img = getImage(index)
                if (img != null) {
                    // An entry with neither a local path nor an id counts as empty and emits 0.
                    if (!img.localUrl.isNullOrEmpty() || !img.id.isNullOrEmpty()) {
                        if (!img.id.isNullOrEmpty()) { //上传完毕了
                            emitter.onNext(2)
                        }
                        else {
                            // Compresses the local file first, then uploads the compressed copy.
                            uploadImage(File(img.localUrl), object : UploadCallback {
                                override fun success(response: FileRspEntity) {
                                    // The server id and path are stored on the image before the
                                    // next step runs, so a rerun after a later failure emits 2 for
                                    // this slot.
                                    img.id = response.id
                                    img.netUrl = response.path

                                    saveImage(img, index)
                                    emitter.onNext(1)
                                }

                                override fun failed(e: Throwable) {
                                    emitter.onError(e)
                                }
                            })
                        }
                    } else
                        emitter.onNext(0)
                } else
                    emitter.onNext(0)
            })

            return observable
        }


        /**
         * Works like the slot version of uploadImage for the single audio entry, without
         * compression.
         */
        internal fun uploadAudio(): Observable<Int> {
            val observable = Observable.create<Int> ({ emitter ->
                val audio = getAudio()
                if (audio != null) {
                    if (!audio.localUrl.isNullOrEmpty() || !audio.id.isNullOrEmpty()) {
                        if (!audio.id.isNullOrEmpty()) { //上传完毕了
                            emitter.onNext(2)
                        }
                        else {
                            // A missing local file fails at once in uploadToServer, which ends the
                            // chain with an error.
                            uploadToServer(File(audio.localUrl), Constants.FILE_TYPE_AUDIO, object : UploadCallback {
                                override fun success(response: FileRspEntity) {
                                    audio.id = response.id
                                    audio.path = response.path

                                    saveAudio(audio)
                                    emitter.onNext(1)
                                }

                                override fun failed(e: Throwable) {
                                    emitter.onError(e)
                                }
                            })
                        }
                    } else
                        emitter.onNext(0)
                } else
                    emitter.onNext(0)
            })

            return observable
        }

        /**
         * Works like uploadAudio, but for the stored video entry.
         */
        internal fun uploadVideo(): Observable<Int> {
            val observable = Observable.create<Int> ({ emitter ->
                val video = getVideo()
                if (video != null) {
                    if (!video.localUrl.isNullOrEmpty() || !video.id.isNullOrEmpty()) {
                        if (!video.id.isNullOrEmpty())  //上传完毕了
                            emitter.onNext(2)
                        else
                            uploadToServer(File(video.localUrl), Constants.FILE_TYPE_VIDEO, object : UploadCallback {
                                override fun success(response: FileRspEntity) {
                                    video.id = response.id
                                    video.path = response.path

                                    saveVideo(video)
                                    emitter.onNext(1)
                                }

                                override fun failed(e: Throwable) {
                                    emitter.onError(e)
                                }
                            })
                    } else
                        emitter.onNext(0)
                } else
                    emitter.onNext(0)

            })

            return observable
        }

        /**
         * 数据已上传完毕发送保存到前置机的请求
         */
        internal fun uploadAreadyData(callback: ReqCallback<Boolean>?): Observable<Int> {
            // Reads the info from the store, fills in the joined file ids and sends it with the
            // presenter's save call.
            val observable = Observable.create<Int> ({ emitter ->
                val xfInfo = getXfInfo()

                if (xfInfo != null) {
                    xfInfo.fileInfoIds = getFileInfos()
                }

                // The info is not written back after fileInfoIds is set, so the stored copy keeps
                // its earlier value until the cache is cleared.
                mPresent?.saveXfjb(xfInfo!!, object : ReqCallback<String> {
                    override fun onReqStart() {
                        LogW.i(">>>uploadAreadyData start...")
                    }

                    override fun onNetResp(response: String?) {
                        LogW.i(">>>uploadAreadyData success!!!")
                        // The cache is wiped only after the server accepts the info, so a failed
                        // save keeps the draft for a retry.
                        OfflineUploadUtil.cleanOfflineCache()
                        uploadingMark = false

                        // This is the only step that completes; the file steps only emit values.
                        emitter.onComplete()
                        callback?.onNetResp(true)
                        ToastUtil.show(ZxwlApplication.instance, "信访举报已提交成功")
                    }

                    override fun onReqError(httpEvent: HttpEvent?) {
                        LogW.i(">>>uploadAreadyData failed:${httpEvent?.message}(${httpEvent?.code})!!!")
                        // The HTTP message and code are carried into the error so the chain's
                        // error handler can log them.
                        emitter.onError(Throwable("uploadAreadyData failed:${httpEvent?.message}(${httpEvent?.code})!!!"))
                    }
                })
            })
            return observable
        }

        /**
         * Used both by the upload chain and for single file uploads. In either case the callback
         * sees success only when the response has both an id and a path.
         */
        fun uploadToServer(file: File?, type: Int, callback: UploadCallback) {
            // A null or missing file fails at once, so an upload chain errors instead of waiting.
            if (file == null || !file.exists()) {
                LogW.i(">>>uploadToServer stop cause file is not exists")
                callback.failed(Throwable("uploadToServer stop cause file is not exists"))
                return
            }

            // Inside a chain the guard is already set and stays with the chain until it ends.
            val ownMark = !uploadingMark
            // ownMark is read once, before the request. A standalone upload sets and clears the
            // flag itself, while a chain leaves it alone so the chain decides when it ends.
            mPresent?.uploadFile(file, type, object : ReqCallback<FileRspEntity> {
                override fun onReqStart() {
                    LogW.i(">>>uploadToServer start...")
                    if (ownMark) uploadingMark = true
                }

                override fun onNetResp(response: FileRspEntity?) {
                    // A response with no body, or with an empty id or path, is treated as a
                    // failure.
                    if (response != null && !response.path.isNullOrEmpty() && !response.id.isNullOrEmpty()) {
                        LogW.i(">>>uploadToServer success response(id=${response.id},url=${response.path})")
                        callback.success(response)
                        if (ownMark) uploadingMark = false
                    } else {
                        LogW.i(">>>uploadToServer failed response(path,id) is empty")
                        callback.failed(Throwable("uploadToServer failed response(path,id) is empty"))
                        if (ownMark) uploadingMark = false
                    }
                }

                override fun onReqError(httpEvent: HttpEvent?) {
                    LogW.i(">>>uploadToServer error: ${httpEvent?.message}(${httpEvent?.code})")
                    callback.failed(Throwable("uploadToServer error: ${httpEvent?.message}(${httpEvent?.code})"))
                    if (ownMark) uploadingMark = false
                }
            })
        }

        /**
         * Compresses an existing image with Luban into the project image folder and then uploads
         * the result as an image file. A null or missing source fails at once.
         */
        fun uploadImage(orginFile: File?, callback: UploadCallback) {
            if (orginFile != null && orginFile.exists()) {
                // ignoreBy(500) sets Luban's size threshold in kilobytes below which an image is
                // not compressed.
                Luban.with(ZxwlApplication.instance)
                        .load(orginFile)
                        .ignoreBy(500)
                        .setTargetDir(FileUtil.PROJECT_IMAGE_DIR)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                                LogW.i(">>>Compress img start ...")
                            }

                            // Luban can report success with a null or missing file, so the result
                            // is checked before it is uploaded.
                            override fun onSuccess(compressedFile: File?) {
                                if (compressedFile != null && compressedFile.exists()) {
                                    LogW.i(">>>Compress img success!")
                                    uploadToServer(compressedFile, Constants.FILE_TYPE_IMAGE, callback)
                                } else {
                                    LogW.i(">>>Compress img failed return empty file")
                                    callback.failed(Throwable("Compress img failed return empty file"))
                                }
                            }

                            // The compression error is wrapped as the cause of a new Throwable
                            // before it reaches the callback.
                            override fun onError(e: Throwable?) {
                                LogW.i(">>>Compress img error:${e?.message}")
                                callback.failed(Throwable(e))
                            }
                        })
                        .launch()
            } else {
                LogW.i(">>>Compress img error file is null ")
                callback.failed(Throwable("Compress img error file is null"))
            }
        }
    }


}
