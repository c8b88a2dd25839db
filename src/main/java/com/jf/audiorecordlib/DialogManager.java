/*
 * Manages the recording popup. showDialog inflates a fresh dialog and caches its icon, level image
 * and caption views. The state methods and updateVoiceLevel then change images and text on those
 * cached views. Because the view fields start out null, showDialog must run before any of them.
 * RecordButton drives this class from touch, long-press and timer events.
 */
package com.jf.audiorecordlib;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/***
 *  录音弹窗管理者
 *  1.初始化
 *  2.显示弹窗 showDialog
 *  3.录音时 setStateRecording
 *  4.更新音量 updateVoiceLevel
 *  5.取消录音 setStateCancel
 *  6.录音时间过短 tooShort
 *  7.弹窗消失 dismissDialog
 *
 * */

class DialogManager {

    /**
     * Used for the dialog, inflation and resource lookup by name.
     */
    private Context mContext;

    /**
     * Replaced by each showDialog call; dismissDialog hides it but keeps the reference.
     */
    private Dialog dialog;
    private TextView tvDialog;
    private ImageView imgVoice;
    private ImageView imgDialogRecoder;


    public DialogManager(Context context) {
        mContext = context;
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        //先关闭之前显示的dialog，避免遗留无法关闭的弹窗
        if (dialog != null) {
            dialog.dismiss();
        }
        //自定义dialog样式
        dialog = new Dialog(mContext, R.style.dialogStyle);
        //载入布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_audio_dialog, null);
        imgDialogRecoder = view.findViewById(R.id.iv_audio_icon);
        imgVoice = view.findViewById(R.id.iv_audio_level);
        tvDialog = view.findViewById(R.id.tv_audio_desc);

        // The view fields now point into this dialog, so later state calls change the newest
        // dialog only.
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 正在录音
     */
    public void setStateRecording() {
        //按下开始录音时
        imgDialogRecoder.setVisibility(View.VISIBLE);
        imgVoice.setVisibility(View.VISIBLE);
        imgDialogRecoder.setImageResource(R.drawable.recorder);
        // The level image starts at v1 until the first volume update arrives.
        imgVoice.setImageResource(R.drawable.v1);
        tvDialog.setText(R.string.str_recorder_recording);
    }

    /**
     * 更新音量大小，更换音量图片
     */
    public void updateVoiceLevel(int level) {
        // Finds the drawable by name at run time, so level 3 loads "v3"; if no drawable has that
        // name, getIdentifier returns 0.
        int resId = mContext.getResources().getIdentifier("v" + level, "drawable", mContext.getPackageName());
        imgVoice.setImageResource(resId);
    }

    /**
     * 取消录音
     */
    public void setStateCancel() {
        //手指往上划，取消录音时
        imgDialogRecoder.setVisibility(View.VISIBLE);
        // The level image is hidden in the cancel and too-short states and shown again by
        // setStateRecording.
        imgVoice.setVisibility(View.GONE);
        imgDialogRecoder.setImageResource(R.drawable.cancel);
        tvDialog.setText(R.string.str_recorder_want_cancel);
    }

    /**
     * 录音时间过短
     */
    public void tooShort() {
        //录音时间太短
        imgDialogRecoder.setVisibility(View.VISIBLE);
        imgVoice.setVisibility(View.GONE);
        imgDialogRecoder.setImageResource(R.drawable.voice_to_short);
        tvDialog.setText(R.string.str_recorder_too_short);
    }


    /**
     * 隐藏弹窗
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
