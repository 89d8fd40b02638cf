/*
 * Adds identity headers to each outgoing request. It then computes a signature over the built
 * request and sends the request with an extra "sign" header.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()

                .addHeader("did", SignUtil.did)
                .addHeader("traceid", SignUtil.traceId)
                .addHeader("platform", SignUtil.platform)
                .addHeader("noncestr", SignUtil.nonceStr)
                .addHeader("timestamp", System.currentTimeMillis().toString())
                .addHeader("token", SignUtil.token)
                .addHeader("version", SignUtil.version)

        request = builder.build()
        // Signing runs after build so that the digest covers the headers just added. The sign
        // header is added afterwards, so it is not part of its own input.
        var sign = SignUtil.signRequest(request)
        val response = chain.proceed(request.newBuilder().addHeader("sign", sign).build())

        return response
    }
}
