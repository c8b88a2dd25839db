/*
 * Records AMR-NB audio from the microphone into a new randomly named file in one directory,
 * through a single shared instance. recorderPrepared starts a recording and notifies the listener,
 * getVoiceLevel samples loudness while recording, release stops and keeps the file, and cancel
 * stops and deletes it. isPrepared shows whether a recorder is currently running.
 */
package com.jf.audiorecordlib;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 录音管理：MediaRecorder 录制 amr 音频到指定目录
 */
public class RecorderManager {

    private static RecorderManager mInstance;

    private String mDir;                    //录音文件目录
    private String mCurrentFilePath;        //当前录音文件地址
    private MediaRecorder mMediaRecorder;
    private boolean isPrepared = false;     //是否已开始录音

    private RecorderManagerListener mListener;

    /**
     * 录音准备就绪回调
     */
    public interface RecorderManagerListener {
        void wellPrepared();
    }

    private RecorderManager(String dir) {
        mDir = dir;
    }

    /**
     * Only the first call's dir is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static RecorderManager getRecorderMananger(String dir) {
        if (mInstance == null) {
            mInstance = new RecorderManager(dir);
        }
        return mInstance;
    }

    public void setOnRecorderManagerListener(RecorderManagerListener listener) {
        mListener = listener;
    }

    /**
     * 准备并开始录音，成功后回调 wellPrepared
     */
    public void recorderPrepared() {
        try {
            // Reset first, so if a step below throws, getVoiceLevel keeps returning 1.
            isPrepared = false;
            File dir = new File(mDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A random UUID name keeps each recording from overwriting an earlier one.
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            file.createNewFile();
            mCurrentFilePath = file.getAbsolutePath();

            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs source, then format, then encoder, then file, in this order,
            // before prepare.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isPrepared = true;
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 音量等级 1 ~ maxLevel
     */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared) {
            // getMaxAmplitude is 0 to 32767, so the result runs from 1 to maxLevel: with maxLevel
            // 7 and amplitude 16384, 7*16384/32768+1 = 4.
            return maxLevel * mMediaRecorder.getMaxAmplitude() / 32768 + 1;
        }
        return 1;
    }

    /**
     * 停止录音，保留文件
     */
    public void release() {
        // Cleared first, so level polling stops before the recorder goes away.
        isPrepared = false;
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                //录音时间过短或未开始时 stop 会抛出异常
                e.printStackTrace();
            }
            // Runs even when stop failed, so the native recorder is always freed.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * 取消录音，删除文件
     */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            // Delete only when a path exists; clearing it makes getPath return null afterwards.
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getPath() {
        return mCurrentFilePath;
    }
}
