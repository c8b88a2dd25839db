/*
 * Holds one shared directory path for recorded audio, defaulting to a folder under external
 * storage and replaced through the setter.
 */
package com.jf.audiorecordlib;

import android.os.Environment;

/**
 * 项目配置（长按录音环节）
 */
public class AudioRecorderConfig {
    private static String filePath = Environment.getExternalStorageDirectory() + "//MyAudio";

    /**
     * 获取音频临时目录
     */
    public static String getFilePath() {
        return filePath;
    }

    /**
     * 设置录音机生成的音频文件存放的目录
     */
    public static void setFilePath(String filePath) {
        AudioRecorderConfig.filePath = filePath;
    }
}
