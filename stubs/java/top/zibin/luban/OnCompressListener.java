/*
 * A small replacement for top.zibin:Luban's OnCompressListener (no registry here serves that library).
 * onStart runs on the caller's thread, onSuccess/onError on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
