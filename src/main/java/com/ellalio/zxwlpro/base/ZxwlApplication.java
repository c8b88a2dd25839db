package com.ellalio.zxwlpro.base;

import android.app.Application;

import com.ellalio.baselibrary.db.MyShareDbHelper;
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper;
import com.ellalio.baselibrary.utils.FileUtil;
import com.ellalio.zxwlpro.db.DBHelper;
import com.ellalio.zxwlpro.utils.Constants;
import com.jf.audiorecordlib.RecoderPlayer;
import com.jf.sharelib.SharePlatformConfig;

import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the app's stores, network, push and share. deviceID identifies this install to the
 * server (uuid): made once and kept in MyShareDbHelper.
 */
public class ZxwlApplication extends Application {
    private static final String KEY_DEVICE_ID = "DEVICE_ID";

    public static ZxwlApplication instance;
    public static String deviceID;

    public static ZxwlApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        MyShareDbHelper.init(this);
        deviceID = MyShareDbHelper.getString(KEY_DEVICE_ID, "");
        if (deviceID.isEmpty()) {
            deviceID = UUID.randomUUID().toString();
            MyShareDbHelper.putString(KEY_DEVICE_ID, deviceID);
        }

        DBHelper.init(this);
        RetrofitHelper.init(Constants.INSTANCE.getSERVER_ROOT());
        FileUtil.init(this);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        SharePlatformConfig.init(this);
        // An empty dir lets RecoderPlayer keep downloaded audio in its own cache folder; relative
        // audio paths are read from the server root.
        RecoderPlayer.init(this, "", Constants.INSTANCE.getSERVER_ROOT());
    }
}
