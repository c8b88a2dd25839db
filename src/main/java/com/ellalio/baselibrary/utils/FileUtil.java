package com.ellalio.baselibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public class FileUtil {
    public static final String PROJECT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zxwlpro/";
    public static final String PROJECT_IMAGE_DIR = PROJECT_DIR + "image/";

    private static Context sContext;

    /**
     * Keeps the application context (parseImagePath needs it) and creates the project dirs.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        initDir();
    }

    public static void initDir() {
        new File(PROJECT_IMAGE_DIR).mkdirs();
    }

    /**
     * Local path of a picked image uri; null when it cannot be found.
     */
    public static String parseImagePath(Uri uri) {
        return getFileFromUri(sContext, uri);
    }

    /**
     * Local path of a file:// uri, or of a content:// uri through its MediaStore DATA column;
     * null when it cannot be found.
     */
    public static String getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    public static boolean isImage(String path) {
        String type = getFileType(path);
        return "jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)
                || "bmp".equals(type) || "webp".equals(type);
    }

    /**
     * Lower-case extension of a path or url (query and fragment ignored), e.g. "mp4"; null if
     * there is none.
     */
    public static String getFileType(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/') || dot == path.length() - 1) {
            return null;
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
