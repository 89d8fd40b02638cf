// Stand-in for zhy's OkHttpUtils (not served): GET a URL into a file over OkHttp, with progress on
// the main thread. Only the members the app calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /**
     * One default client; the library's initClient cannot replace it here.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(CLIENT, url);
        }
    }
}
