/*
 * A dialog holding a RecordButton; when recording finishes it closes itself and passes the seconds
 * and file path to the given RecorderListener.
 */
package com.jf.audiorecordlib;

import android.app.Dialog;
import android.content.Context;

/**
 * 录音弹窗：长按按钮录音，上滑取消，松开后通过 RecorderListener 返回录音时长和文件地址
 */
public class RecordDialog extends Dialog {

    public RecordDialog(Context context, final RecorderListener listener) {
        super(context, R.style.dialogStyle);
        setContentView(R.layout.audiorecord_dialog_record);
        RecordButton button = findViewById(R.id.btn_audio_record);
        button.setOnRecorderButtonListener(new RecordButton.RecorderButtonListener() {
            @Override
            public void onFinish(int seconds, String filePath) {
                // Dismissed before the listener runs, so the listener may open another dialog.
                dismiss();
                listener.onFinish(seconds, filePath);
            }
        });
    }

    public void showDialog() {
        show();
    }
}
