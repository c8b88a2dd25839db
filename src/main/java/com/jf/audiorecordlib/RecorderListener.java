/*
 * Callback type handed to RecordDialog, which calls onFinish once recording ends.
 */
package com.jf.audiorecordlib;

/**
 * 录音弹窗完成回调：录音时长（秒）和音频文件地址
 */
public abstract class RecorderListener {
    public abstract void onFinish(int mTime, String filePath);
}
