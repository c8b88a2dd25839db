/*
 * Plays audio from a local file or from a URL, keeping downloads in a shared cache directory.
 * startPlayByUrl checks the URL and maps it to a cache path. It then plays the cached file
 * directly, or downloads it first and plays it once the download succeeds. The MediaPlayer and the
 * three caller listeners are static, so every instance shares one playback and the latest caller's
 * listeners; the URL, file path and download flag belong to each instance. init sets the cache
 * directory and the server root; until it runs, both are empty.
 */
package com.jf.audiorecordlib;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * 播放器
 */
public class RecoderPlayer {
    private static final String TAG = "RecoderPlayer";
    /**
     * Created lazily by playSound and set back to null by release.
     */
    private static MediaPlayer mMediaPlayer;
    /**
     * Set by pause and cleared by reset, which resumes only while this flag is set.
     */
    private static boolean isPause;//判断音频是否暂停
    //音频下载共享目录PROJECT_AUDIO_DIR为项目音频存储本地地址，没有sd卡时存储至内部存储cache
    private static String PROJECT_AUDIO_DIR = "";
    //    取URL以"http"开头的音频，如果不是以http开头的地址，组装项目的地址专用
    private static String PROJECT_FILE_SERVERROOT = "";

    public static void init(Context context, String projectAudioDir, String projectServerRoot) {
        PROJECT_AUDIO_DIR = projectAudioDir;
        if (AudioUtils.isEmpty(PROJECT_AUDIO_DIR)) {
            // A blank directory falls back to an "audio" folder in the app cache, created if
            // missing.
            PROJECT_AUDIO_DIR = AudioUtils.initFileDir(context, "audio");
        }
        // Used as a prefix for URLs that do not start with "http".
        PROJECT_FILE_SERVERROOT = projectServerRoot;
    }

    //播放错误
    public static final int ERROR_URL_EXCEPTION = 400601;//URL错误

    public static final int ERROR_DOWNLOAD_EXCEPTION = 400604;//下载失败

    /**
     * Replaced on every startPlayByUrl call, including by null.
     */
    private static MediaPlayer.OnPreparedListener mPreparedListener;
    private static MediaPlayer.OnCompletionListener mCompletListener;
    private static MediaPlayer.OnErrorListener mErrorListener;

    private String mFilePath;//音频文件地址
    private String mUrl;//实际URL地址
    /**
     * True from the start of a download until its success or failure callback, or until the next
     * startPlayByUrl.
     */
    private boolean isDownloading = false;

    private void initMediaplayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                Log.e(TAG, "音频播放器初始化错误");
                // Puts the shared player back to idle after an error; errors whose what is
                // MEDIA_ERROR_UNKNOWN are not passed to the caller.
                player.stop();
                player.reset();
                if (mErrorListener != null && what != MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    mErrorListener.onError(player, what, extra);
                }
                // Returning false makes MediaPlayer also call the completion listener.
                return false;
            }
        });
        //        设置音频播放完成事件
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer player) {
                if (mMediaPlayer.isPlaying() || mMediaPlayer.isLooping()) {
                    player.stop();
                    player.reset();
                }
                if (mCompletListener != null) {
                    // The caller's completion listener runs after any stop and reset.
                    mCompletListener.onCompletion(player);
                }
            }
        });
    }

    /**
     * 本地音频播放
     *
     * @param filePath 本地文件地址
     */
    public void playSound(String filePath) {
        // The first call creates the player; later calls stop and reset it so a new data source
        // can be set.
        if (mMediaPlayer == null) {
            initMediaplayer();
        } else {
            mMediaPlayer.stop();
            mMediaPlayer.reset();//重置
        }
        try {
            // Records the local path and clears mUrl.
            setFilePath(filePath);
            //            设置播放类型，多媒体音量
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //数据源
            mMediaPlayer.setDataSource(filePath);
            //设置音频准备好后进行播放
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    if (mPreparedListener != null) {
                        mPreparedListener.onPrepared(mp);
                    }
                }
            });
            // Playback begins in onPrepared. A setup failure is printed and told to the error
            // listener.
            mMediaPlayer.prepareAsync();//准备音频数据
        } catch (Exception e) {
            e.printStackTrace();
            if (mErrorListener != null) {
                // Setup failures, such as a path that cannot be opened, are reported with what
                // MEDIA_ERROR_UNKNOWN and extra MEDIA_ERROR_IO.
                mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    /**
     * 本地音频暂停
     */
    public static void pause() {
        // 正在播放，那么暂停播放
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }

    }

    /**
     * 本地音频重新开始播放
     */
    public static void reset() {
        // Resumes only a pause made by pause(); unlike MediaPlayer.reset, it keeps the data
        // source.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }

    }

    public static void release() {
        // 释放资源
        if (mMediaPlayer != null) {
            // With the field null afterwards, the next playSound builds a new player and attaches
            // new listeners.
            if (mMediaPlayer.isPlaying() || mMediaPlayer.isLooping())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    /**
     * 停止播放
     */
    public static void stopPlay() {
        if (mMediaPlayer == null) {
            Log.e(TAG, "mPlayer is null !");
            return;
        }
        try {
            // Only a playing or looping player is stopped and reset; a paused one keeps its state,
            // and isPause stays set.
            if (mMediaPlayer.isPlaying() || mMediaPlayer.isLooping()) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            }
        } catch (Exception iexcp) {
            Log.e(TAG, "mPlayer is not Playing !");
        }
    }

    /**
     * 通过URL播放音频
     */
    public void startPlayByUrl(String url, MediaPlayer.OnErrorListener l) {
        // Short form that passes no prepared or completion listener.
        startPlayByUrl(url, null, l, null);
    }

    /**
     * 通过URL播放音频
     */
    public void startPlayByUrl(String url, MediaPlayer.OnPreparedListener p, MediaPlayer.OnErrorListener l, MediaPlayer.OnCompletionListener c) {
        // Before the listeners are replaced, the previous completion listener is called with the
        // shared player, which is null if none exists yet.
        if (mCompletListener != null) {
            mCompletListener.onCompletion(mMediaPlayer);
        }
        mCompletListener = c;
        mPreparedListener = p;
        mErrorListener = l;

        // Current playback stops before the new source is resolved.
        stopPlay();
        isDownloading = false;
        //1.音频地址
        if (AudioUtils.isEmpty(url) || !AudioUtils.isVoice(url)) {
            // Blank URLs and URLs whose extension is not amr, mp3 or aac are rejected here.
            if (mErrorListener != null) {
                mErrorListener.onError(mMediaPlayer, -1, ERROR_URL_EXCEPTION);
            }
            Log.e(TAG, "音频地址解析失败");
            return;
        }
        setUrl(url);
        //2.判断是否已下载过，已经下载过直接播放，未下载则先下载再播放
        String tempPath = AudioUtils.getFileAudioTempPath(PROJECT_AUDIO_DIR, url);
        //3.文件是否存在
        if (AudioUtils.checkFileExits(tempPath)) {
            // 文件存在，直接播放
            playSound(tempPath);
        } else {
            // True makes the success callback play the downloaded file.
            startDownload(true);
        }
    }


    /**
     * 设置音频播放来源：文件路径
     *
     * @param localURL 本地地址标志
     */
    public void setFilePath(String localURL) {
        mFilePath = localURL;
        // The two sources exclude each other: setting one clears the other.
        mUrl = "";
    }

    /**
     * 设置URL，不下载也不播放
     */
    public void setUrl(String url) {
        setUrl(url, false);
    }

    /**
     * 设置音频播放来源：URL
     *
     * @param autoplay 为true时立即从URL下载到本地（下载后不自动播放）
     */
    void setUrl(String url, boolean autoplay) {
        mFilePath = "";
        mUrl = url;
        if (autoplay) {
            // Downloads only; nothing plays when the download succeeds.
            startDownload();
        }
    }

    void startDownload() {
        startDownload(false);
    }

    void startDownload(boolean isAutoPlay) {
        if (AudioUtils.isEmpty(this.mUrl) || !AudioUtils.isVoice(this.mUrl)) {
            if (mErrorListener != null) {
                // Here both what and extra are -101, unlike the ERROR_ constants used elsewhere.
                mErrorListener.onError(mMediaPlayer, -101, -101);
            }
            Log.e(TAG, "mUrl is empty or is not a audio url");
            return;
        }

        isDownloading = true;
        // This is the same cache path that startPlayByUrl checks, so once the download succeeds
        // the next request plays the cached file.
        final String tempPath = AudioUtils.getFileAudioTempPath(PROJECT_AUDIO_DIR, mUrl);

        String urlAudio = this.mUrl;
        if (AudioUtils.isEmpty(urlAudio)) {
            Log.e(TAG, "音频文件URL为空");
            return;
        }
        if (!urlAudio.startsWith("http")) {
            if (AudioUtils.isEmpty(PROJECT_FILE_SERVERROOT)) {
                Log.e(TAG, "音频文件URL地址错误：" + urlAudio);
                isDownloading = false;
                if (mErrorListener != null) {
                    mErrorListener.onError(mMediaPlayer, -1, ERROR_URL_EXCEPTION);
                }
                return;
            }
            // Joined by plain concatenation, e.g. root "R/" plus "a.mp3" gives "R/a.mp3", so the
            // root must supply any separating slash.
            urlAudio = PROJECT_FILE_SERVERROOT + (urlAudio);
        }
        DownloadUtil.getInstance().download(urlAudio, tempPath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path, String url) {
                Log.d(TAG, "音频文件下载成功");
                isDownloading = false;
                // Compares the callback's values with mUrl at callback time: playback happens only
                // if the saved path ends with mUrl or the reported url equals it, ignoring case.
                if (isAutoPlay && (path.endsWith(mUrl) || mUrl.equalsIgnoreCase(url))) {
                    playSound(tempPath);
                }
            }

            @Override
            public void onDownloading(int progress) {
                Log.d(TAG, "音频文件下载中：" + progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.e(TAG, "音频文件下载失败");
                isDownloading = false;
                if (mErrorListener != null) {
                    mErrorListener.onError(mMediaPlayer, -1, ERROR_DOWNLOAD_EXCEPTION);
                }
            }
        });
    }

    public boolean isDownloadingAudio(String url) {
        // Case-insensitive match against the URL of the download in progress; false once that
        // download's callback has run.
        return isDownloading && url != null && url.equalsIgnoreCase(mUrl);
    }
}
