/*
 * A stand-in for cjt2325's CameraLibrary JCameraView, which no registry here serves; a camera device
 * cannot be rebuilt, so this view records nothing. Built in code: a note, a back control (left) and a
 * record control. The record control writes a short placeholder video file (an MP4 header with no
 * frames) under the save path and reports JCameraListener.recordSuccess(path, a black first frame);
 * if the file cannot be written it reports ErrorListener.onError(). The left control reports
 * ClickListener.onClick.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {

    /** ftyp box (isom) followed by an empty mdat box. */
    private static final byte[] PLACEHOLDER_MP4 = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'm', 'd', 'a', 't'
    };

    private String saveVideoPath;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        TextView note = new TextView(context);
        note.setTextColor(Color.WHITE);
        note.setGravity(Gravity.CENTER);
        note.setText("没有可用的摄像头，录制将保存一个占位视频");
        addView(note, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER);
        Button left = new Button(context);
        left.setText("返回");
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) leftClickListener.onClick();
            }
        });
        Button record = new Button(context);
        record.setText("录制");
        record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
        controls.addView(left);
        controls.addView(record);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void record() {
        File dir = new File(saveVideoPath);
        File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(PLACEHOLDER_MP4);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        Bitmap firstFrame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        firstFrame.eraseColor(Color.BLACK);
        if (jCameraListener != null) jCameraListener.recordSuccess(file.getPath(), firstFrame);
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    /** Only recording is offered: there is no camera to take a photo with. */
    public void setFeatures(int state) {
    }

    /** Nothing is encoded, so there is no quality to set. */
    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    /** The library shows its right control only when given an icon, which the app does not do. */
    public void setRightClickListener(ClickListener clickListener) {
    }

    /** The library opens the camera here; there is none. */
    public void onResume() {
    }

    /** The library releases the camera here; there is none. */
    public void onPause() {
    }
}
