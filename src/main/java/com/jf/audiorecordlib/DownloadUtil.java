/*
 * Downloads a URL to a local file with one shared OkHttpClient and reports the result through
 * OnDownloadListener. The request runs on OkHttp's background thread, and every callback
 * (progress, success, failure) is posted to the main looper. Only one of success or failure is
 * delivered for each download call, and a failed download removes the partial file.
 */
package com.jf.audiorecordlib;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载，回调在主线程
 */
public class DownloadUtil {

    /**
     * Created lazily on the first getInstance call.
     */
    private static DownloadUtil mInstance;

    /**
     * One client reused for every download.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public interface OnDownloadListener {
        /**
         * @param path 本地文件地址
         * @param url  下载地址
         */
        void onDownloadSuccess(String path, String url);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static DownloadUtil getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadUtil();
        }
        return mInstance;
    }

    /**
     * 下载 url 到 filePath
     */
    public void download(final String url, final String filePath, final OnDownloadListener listener) {
        // Posts to the main thread, because OkHttp runs the callbacks below on its own worker
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors leave no file behind, because the file is only created in
                // onResponse.
                failed(handler, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(filePath);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx response goes to the same catch path as an I/O error.
                        throw new IOException("HTTP " + response.code());
                    }
                    // -1 when the server sends no length, in which case no progress is reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Computed in long: 2048 bytes of 10000 gives 20; values can
                                // repeat across chunks.
                                final int progress = (int) (sum * 100 / total);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                    // Posted only after the streams close, so the file is fully written when the
                    // listener sees it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(filePath, url);
                        }
                    });
                } catch (IOException e) {
                    // Removes a partial or empty file before reporting failure.
                    file.delete();
                    failed(handler, listener);
                }
            }
        });
    }

    private void failed(Handler handler, final OnDownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
