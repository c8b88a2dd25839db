/*
 * Press-and-hold record button. ACTION_DOWN shows the dialog, and the long-press callback asks the
 * recorder to prepare. The recorder's wellPrepared callback posts MEDIA_PREPARED, which starts a
 * timer thread that adds 0.1 s every 100 ms and posts volume updates. On ACTION_UP the press is
 * handled in one of four ways: dropped if no long press happened, shown as too short if under 0.6
 * s, finished with a callback giving whole seconds and the file path, or cancelled if the finger
 * left the button area. isRecoding and mTime are read and written by both the UI thread and the
 * timer thread, so they are volatile.
 */
package com.jf.audiorecordlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * 自定义语音录制按钮，长按开始录音，上滑取消，停止时抬起生成音频文件并把保存地址，录音时间返回
 */
@SuppressLint("AppCompatCustomView")
public class RecordButton extends Button implements RecorderManager.RecorderManagerListener {

    private static final int STATE_NORMAL = 1;      //正常状态
    private static final int STATE_RECODING = 2;    //正在录音状态
    private static final int STATE_CACLE = 3;       //录音取消状态
    private static final int CHANGE_VOICE = 0x110; //音量变化
    private static final int DIALOG_DISS = 0x111; //Dialog消失
    private static final int MEDIA_PREPARED = 0x112; //准备好了
    private int mCurState = STATE_NORMAL;           //当前状态，默认正常
    private int Y = 50;                             //判断取消时，按钮下方额外允许的滑动距离

    private DialogManager mDialogManager;
    private RecorderManager mRecorderManager;

    /**
     * Written on the UI thread and read by the timer loop; clearing it ends that loop within about
     * 100 ms.
     */
    private volatile boolean isRecoding = false;    //是否在录音中
    private boolean isLongClick = false;            //判断是否满足长按事件

    private volatile float mTime = 0;               //录音时长

    private RecorderButtonListener mListener;

    /**
     * 录音完毕接口回调
     */
    public interface RecorderButtonListener {
        void onFinish(int seconds, String filePath);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialogManager = new DialogManager(context);
        // The directory is read here, once per button, so a later setFilePath does not reach this
        // call.
        mRecorderManager = RecorderManager.getRecorderMananger(AudioRecorderConfig.getFilePath());
        // This button receives wellPrepared, which starts the dialog and the timer.
        mRecorderManager.setOnRecorderManagerListener(this);
        /**
         * 设置按钮的长按事件
         */
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isLongClick = true;
                mRecorderManager.recorderPrepared();//准备就绪
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }


    //录音时间线程
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends once reset clears isRecoding.
            while (isRecoding) {    //结束标志
                try {
                    Thread.sleep(100);//睡眠100ms一刷新，即0.1秒一刷新
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mTime += 0.1f;
                // Views may only be changed on the UI thread, so each tick posts CHANGE_VOICE
                // instead of touching the dialog here.
                mHandler.sendEmptyMessage(CHANGE_VOICE);
            }
        }
    };

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, which is the UI
     * thread when the view is inflated there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // showDialog here replaces the dialog opened on ACTION_DOWN with a newly inflated
                // one.
                case MEDIA_PREPARED://准备就绪
                    //显示dialog
                    mDialogManager.showDialog();
                    //更改当前标志
                    // Counting starts from zero: a tick the previous timer thread added after
                    // reset() is dropped.
                    mTime = 0;
                    isRecoding = true;
                    //开启录音时间线程
                    new Thread(mRunnable).start();
                    break;
                case CHANGE_VOICE://音量变化
                    // Passes 7 to getVoiceLevel; the returned level picks the drawable named "v"
                    // plus that number.
                    mDialogManager.updateVoiceLevel(mRecorderManager.getVoiceLevel(7));
                    break;
                case DIALOG_DISS://dialog消失
                    mDialogManager.dismissDialog();
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 手势动作监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();//相对于按钮自身的x坐标
        int y = (int) event.getY();//相对于按钮自身的y坐标

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP://抬起
                //判断是否达到长按时间
                if (!isLongClick) {//未达到
                    mDialogManager.dismissDialog();
                    reset();//结束
                    // Passes the up event to Button and returns early, skipping the recording
                    // branches below.
                    return super.onTouchEvent(event);
                }
                // Treated as too short if the recorder never reported ready or under 0.6 s have
                // passed, e.g. releasing at 0.5 s shows the too-short dialog.
                if (!isRecoding || mTime < 0.6f) {//未开始录音或者时间太短
                    mDialogManager.tooShort();//显示时间太短时候的弹窗
                    mRecorderManager.cancel();//取消录音
                    //2秒后隐藏弹窗
                    mHandler.sendEmptyMessageDelayed(DIALOG_DISS, 2000);//延迟2秒后消失Dialog
                } else if (mCurState == STATE_RECODING) {//正常录制结束
                    mDialogManager.dismissDialog();
                    // The recorder is released before getPath is read for the callback.
                    mRecorderManager.release();
                    if (mListener != null) {
                        // mTime is truncated to whole seconds, so 2.9 s of recording reports 2.
                        mListener.onFinish((int) mTime, mRecorderManager.getPath());
                    }
                } else if (mCurState == STATE_CACLE) {//取消录制
                    mDialogManager.dismissDialog();
                    mRecorderManager.cancel();
                }
                // Every branch of a long press ends here, which stops the timer and restores the
                // button text.
                reset();//状态恢复
                break;
            case MotionEvent.ACTION_DOWN://按下
                // The dialog appears on touch down, before the long press. A short tap dismisses
                // it again on ACTION_UP.
                // A pending dismiss from an earlier too-short press would close this dialog.
                mHandler.removeMessages(DIALOG_DISS);
                mDialogManager.showDialog();
                // The dialog takes its recording look before any long press or recording has
                // started.
                changeState(STATE_RECODING);
                break;
            case MotionEvent.ACTION_CANCEL://父视图拦截了触摸：放弃本次录音
                mDialogManager.dismissDialog();
                // Only a press that reached the long-press stage asked the recorder to prepare, so
                // only that press is cancelled.
                if (isLongClick) {
                    mRecorderManager.cancel();
                }
                reset();
                break;
            case MotionEvent.ACTION_MOVE://移动
                // Checked on every move, so sliding back inside returns the button to the
                // recording state.
                if (wantCancel(x, y)) {//移动范围进入取消区域
                    changeState(STATE_CACLE);
                } else {
                    changeState(STATE_RECODING);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 恢复标志位以及状态
     */
    private void reset() {
        isRecoding = false;
        isLongClick = false;
        mTime = 0;
        mCurState = STATE_NORMAL;
        // mCurState is already NORMAL, so this call only resets the button text.
        changeState(STATE_NORMAL);
    }

    private boolean wantCancel(int x, int y) {
        // Left and right limits are the button edges, as is the top. Below, the finger may go Y
        // (50) pixels past the bottom, so on a 100-pixel-tall button y up to 150 still records.
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < 0 || y > getHeight() + Y) {
            return true;
        }
        return false;
    }

    /**
     * 更改录音状态状态
     */
    private void changeState(int state) {
        // The view updates below run even when the state is unchanged, so while recording every
        // ACTION_MOVE sets the level image back to v1.
        if (mCurState != state) {
            mCurState = state;
        }
        switch (mCurState) {
            // STATE_NORMAL changes only the button text and leaves the dialog as it is.
            case STATE_NORMAL:

                setText(R.string.btn_normal);
                break;
            case STATE_RECODING:

                mDialogManager.setStateRecording();
                setText(R.string.btn_recoding);
                break;

            case STATE_CACLE:

                setText(R.string.btn_cancel);
                mDialogManager.setStateCancel();
                break;
        }

    }

    /**
     * 录音完毕接口回调，计时和文件路径
     */
    public void setOnRecorderButtonListener(RecorderButtonListener listener) {
        mListener = listener;
    }

    @Override
    public void wellPrepared() {
        // Posting to mHandler runs the dialog and timer start on the handler's thread.
        mHandler.sendEmptyMessage(MEDIA_PREPARED);
    }
}
