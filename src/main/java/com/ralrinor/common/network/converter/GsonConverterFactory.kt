/*
 * A Retrofit converter factory that uses one Gson instance both to read response bodies and to
 * write request bodies, with JSONObject bodies as a special case.
 */
package com.ralrinor.common.network.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson 转换；请求体为 org.json.JSONObject 时按其 JSON 文本发送
 */
class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is looked up once per type, when Retrofit builds the converter, not once per
        // response.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the body after reading, even when parsing throws.
        return Converter<ResponseBody, Any> { body -> body.use { adapter.read(gson.newJsonReader(it.charStream())) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Compares against the exact class, so subclasses of JSONObject go through Gson instead.
        if (type == JSONObject::class.java) {
            return Converter<JSONObject, RequestBody> { it.toString().toRequestBody(JSON) }
        }
        // Serializes with the declared parameter type, so generic types keep their type arguments.
        return Converter<Any, RequestBody> { gson.toJson(it, type).toRequestBody(JSON) }
    }

    companion object {
        /**
         * Every request body built here carries this JSON media type.
         */
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        @JvmStatic
        fun create() = GsonConverterFactory(Gson())
    }
}
