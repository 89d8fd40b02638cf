// Stand-in for zhy's OkHttpUtils RequestCall (not served): runs the download on OkHttp's thread
// pool and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestCall {
    private final OkHttpClient client;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestCall(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    /**
     * Unlike the library, which also calls onBefore and onAfter and passes the request's id, this
     * stub passes id 0 and calls only inProgress, onResponse and onError.
     */
    public void execute(final FileCallBack callback) {
        final Call call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                mainHandler.post(() -> callback.onError(c, e, 0));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(callback.destFileDir);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + dir);
                    }
                    File file = new File(dir, callback.destFileName);
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final float progress = total > 0 ? done * 1f / total : 0f;
                            mainHandler.post(() -> callback.inProgress(progress, total, 0));
                        }
                    }
                    mainHandler.post(() -> callback.onResponse(file, 0));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(c, e, 0));
                }
            }
        });
    }
}
