/*
 * Static helpers for the player. They test for blank strings and audio file extensions. They also
 * map a download URL to a cache file inside a directory taken from the external or internal app
 * cache. The file name is a 16-character slice of the URL's MD5 hex digest plus the URL's own
 * extension. The same URL and directory always give the same path, so a file downloaded earlier is
 * found before a new download starts.
 */
package com.jf.audiorecordlib;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AudioUtils {

    /**
     * 传入的字符串是否为空，传入的是null也是true
     */
    public static boolean isEmpty(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        } else {
            // Whitespace-only text also counts as empty, e.g. "  " trims to "".
            return TextUtils.isEmpty(s.toString().trim());
        }

    }

    /**
     * 验证文件是否为音频文件
     */
    public static boolean isVoice(String filePath) {
        String type = getFileType(filePath);
        // getFileType already lowercases, and a path with no dot yields "", which fails; a URL
        // like "a.mp3?x=1" yields "mp3?x=1" and also fails.
        if (type != null && (type.equalsIgnoreCase("amr") || type.equalsIgnoreCase("mp3") ||
                type.equalsIgnoreCase("aac"))) {
            return true;
        }
        return false;
    }

    /**
     * 根据文件路径获取文件后缀名
     */
    static String getFileType(String path) {
        String type = "";
        if (path != null) {
            int index = path.lastIndexOf(".");
            if (index != -1) {
                // Takes everything after the last dot, so "x/y.tar.AMR" gives "amr"; a dot in a
                // directory name counts too, e.g. "d.v2/f" gives "v2/f".
                type = path.substring(index + 1).toLowerCase(Locale.getDefault());
            }
        }
        return type;
    }

    /**
     * 根据文件网络地址获取文件保存至缓存目录的地址
     */
    static String getFileAudioTempPath(String fileDirPath, String fileURL) {
        return getFileTempPath(fileDirPath, fileURL);
    }

    static String getFileTempPath(String fileDirPath, String fileURL) {
        return fileDirPath + File.separator + getFileTempName(fileURL);
    }

    /**
     * fileURL转成Md5_16后，加上原始文件扩展名，作为临时的文件名称使用（暂存下载到的文件使用）
     */
    static String getFileTempName(String fileURL) {
        String extName = getExtName(fileURL);
        // Example: a URL ending in "/a.mp3" gives 16 hex characters followed by ".mp3".
        return Md5_16(fileURL) + extName;
    }

    /**
     * 获取文件的扩展名，带上“.”
     */
    private static String getExtName(String filename) {
        // A name whose only dot is at index 0 gets no extension;
        // otherwise the slice starts at the last dot, so "a.b.mp3" gives ".mp3".
        if ((filename.indexOf('.')) > 0) {
            return filename.substring(filename.lastIndexOf('.'));
        } else {
            return "";
        }
    }

    /**
     * 截取32位MD5十六进制字符串的第9至24位字符（共16位）
     */
    static String Md5_16(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII characters hash in that
            // encoding.
            md5.update(str.getBytes());
            byte[] encryContext = md5.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < encryContext.length; offset++) {
                i = encryContext[offset];
                // Java bytes are signed, so adding 256 maps -1 to 255; values under 16 get a
                // leading zero, so 10 becomes "0a" and every byte gives two digits.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            // An MD5 digest is 16 bytes, which gives 32 hex characters; indexes 8 to 23 are kept.
            return buf.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return null;
    }

    /**
     * 检查文件是否存在
     */
    static boolean checkFileExits(String filePath) {
        if (isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // A directory at this path returns false.
        return file.exists() && file.isFile();
    }

    /**
     * 根据name，生成文件存储目录
     */
    static String initFileDir(Context context, String name) {
        // The external cache is used when storage is mounted or not removable; otherwise the
        // internal cache is used.
        String dirPath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
        if (name == null) {
            name = "";
        } else if (name.startsWith("/")) {
            // Removes one leading slash so the name is appended as a child, e.g. "/audio" becomes
            // "audio"; a null name leaves the base path plus a trailing separator.
            name = name.replaceFirst("/", "");
        }
        dirPath += File.separator + name;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The mkdirs result is not checked, and the path is returned either way.
            dir.mkdirs();
        }
        return dirPath;
    }
}
