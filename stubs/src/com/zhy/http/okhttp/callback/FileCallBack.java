// Stand-in for zhy's OkHttpUtils FileCallBack (not served): writes the body to destFileDir/destFileName.
package com.zhy.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;

public abstract class FileCallBack {
    /**
     * Unlike the library, these are public: RequestCall, not this class, saves the file.
     */
    public final String destFileDir;
    public final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** progress from 0 to 1 of total bytes; runs on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);
}
