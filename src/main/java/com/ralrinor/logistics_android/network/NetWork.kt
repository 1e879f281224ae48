/*
 * Builds the app's single Retrofit client and exposes it as api, the MyService instance other code
 * calls. The init block wires an OkHttpClient whose interceptors run in the order added.
 * AddHeaderInterceptor stamps platform, token and optional version headers on each outgoing
 * request. UpdateInterceptor reads a copy of each text reply and posts an APP_UPDATE event when
 * its JSON code is "505". The logging interceptor therefore sees requests only after those headers
 * were added, and replies reach the Gson converter and LiveData call adapter with their bodies
 * still unread.
 */
package com.ralrinor.logistics_android.network

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrinor.common.network.callAdapter.LiveDataCallAdapterFactory
import com.ralrinor.common.network.converter.GsonConverterFactory
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.network.service.MyService
import com.ralrinor.logistics_android.util.APP_UPDATE
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject
import retrofit2.Retrofit
import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * As a Kotlin object, NetWork is created on first access, so init builds the client and Retrofit
 * once and api keeps that instance unless reassigned.
 */
object NetWork {

    /**
     * Retrofit requires a base URL ending in "/"; the relative paths in MyService resolve under
     * it, and a "base.url" system property takes precedence in init.
     */
    const val BASE_URL = "https://api.freight-app.example/"

    const val PRIVACY_POLICY_URL = "https://api.freight-app.example/jxy/privacy_agreement"
    const val USER_AGREEMENT_URL = "https://api.freight-app.example/jxy/service_agreement"

    //获取api接口
    var api: MyService

    //请求头中携带的版本号
    var mobileVersion: String? = null

    //初始化函数
    init {
        //初始化日志拦截器
        val interceptor = HttpLoggingInterceptor()
        // HEADERS level logs request lines and headers but no bodies, which carry passwords, card
        // numbers and identity data; the "token" header is masked below.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        //日志中隐藏token
        interceptor.redactHeader("token")
        //初始化okHttpClient
        val okHttpClient = OkHttpClient.Builder()
            //允许请求重联
            .retryOnConnectionFailure(true)
            //设置链接超时时间
            .connectTimeout(10, TimeUnit.SECONDS)
            //设置读取超时
            .readTimeout(10, TimeUnit.SECONDS)
            //设置写入超时时间
            .writeTimeout(10, TimeUnit.SECONDS)
            //添加token拦截器
            .addInterceptor(AddHeaderInterceptor())
            //更新拦截器
            .addInterceptor(UpdateInterceptor())
            //设置日志拦截器
            .addInterceptor(interceptor)
            //构建
            .build()

        //初始化Retrofit
        val retrofit = Retrofit.Builder()
            //设置BaseUrl
            .baseUrl(System.getProperty("base.url") ?: BASE_URL)
            //设置okHttpClient
            .client(okHttpClient)
            //设置响应数据的转换器 这里是Gson,进行Json解析
            .addConverterFactory(GsonConverterFactory.create())
            //设置自定义响应数据的回调 LiveData
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            //构建
            .build()
        //根据创建接口
        api = retrofit.create(MyService::class.java)
    }

    /**
     * 添加token拦截器
     */
    private class AddHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // newBuilder copies the caller's request and addHeader appends, so existing headers
            // are kept; the token is read on every call, so a new login token applies without
            // rebuilding the client.
            val builder = chain.request().newBuilder()
            //添加平台信息
            builder.addHeader("platform", "android")
            //添加登录的token信息
            builder.addHeader("token", MyApplication.appViewModel.userInfo.token)
            //添加版本信息
            mobileVersion?.let {
                builder.addHeader(
                    "version",
                    it
                )
            }
            return chain.proceed(builder.build())
        }
    }

    /**
     * 更新拦截器
     */
    private class UpdateInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            val responseBody = response.body!!
            val contentLength = responseBody.contentLength()
            val headers = response.headers
            // Bodies that promise nothing (a HEAD reply, 204 or 304) or use an encoding other than
            // identity or gzip, such as "br", are returned untouched.
            if (!response.promisesBody() || bodyHasUnknownEncoding(response.headers)) {
                return response
            }
            val source = responseBody.source()
            // Buffers the whole body in memory; later steps read only clones of this buffer, so
            // the converter still gets the full body.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            // For gzip a clone is decompressed into a fresh Buffer and the local buffer points at
            // it, while the source keeps the compressed bytes.
            if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                //解压gzip内容
                GzipSource(buffer.clone()).use { gzipSource -> buffer = Buffer().let {
                    it.writeAll(gzipSource)
                    it
                } }
            }
            val contentBody: MediaType? = responseBody.contentType()
            val charset = contentBody?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // contentLength() is -1 when unknown, so a chunked reply is still inspected; only an
            // explicit zero length is skipped.
            if (isProbablyUtf8(buffer) && contentLength != 0L) {
                try {
                    val json = JSONObject(buffer.clone().readString(charset))
                    // optString turns a numeric 505 into "505", so {"code":505,"data":{"type":2}}
                    // posts 2; a missing data or type posts 0, and a body that is not a JSON
                    // object is caught and ignored.
                    if ("505" == json.optString("code")) {
                        val data = json.optJSONObject("data")
                        val type = data?.optInt("type", 0) ?: 0
                        //通知进行app更新
                        LiveEventBus.get<Int>(APP_UPDATE).post(type)
                    }
                } catch (e: Exception) {
                }
            }
            return response
        }
    }

    /**
     * 判定某个响应体是否有未知编码，未知则返回true
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null &&
                !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * 判定内容是否为可读文本：前 64 字节中除空白外没有控制字符
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        // Decodes at most the first 64 bytes; control characters other than whitespace fail, so
        // "{\n" passes and a NUL byte does not, and a multibyte character cut off at byte 64
        // throws EOFException, giving false.
        return try {
            val prefix = Buffer()
            buffer.copyTo(prefix, 0, minOf(buffer.size, 64))
            while (!prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

}
