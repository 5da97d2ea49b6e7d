package com.talrinia.networking.api6

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * Unwraps api6 responses. The server answers
 * `{"status": "success", "message": "...", "data": <payload>, "total_results": <n>}`; the
 * payload goes on to the next converter (Gson), so this factory must be added before it. A body
 * that is no envelope is passed on unchanged. An envelope whose status is "error" or "fail"
 * becomes an IOException with its message, so the call fails. For ArrayListWithTotalResultCount
 * results, total_results (or the page size when absent) is stored on the list. String results get
 * the raw body text; ResponseBody results are left to Retrofit's own converter.
 */
class EnvelopeConverterFactory : Converter.Factory() {

    companion object {
        const val KEY_STATUS = "status"
        const val KEY_MESSAGE = "message"
        const val KEY_RESPONSE = "data"
        const val KEY_TOTAL_RESULTS = "total_results"

        /** The envelope of a body, or null when the body is no envelope. */
        fun envelopeOf(element: JsonElement?): JsonObject? {
            if (element == null || !element.isJsonObject) return null
            val obj = element.asJsonObject
            return if (obj.has(KEY_STATUS) && obj.has(KEY_RESPONSE)) obj else null
        }

        fun isErrorStatus(envelope: JsonObject): Boolean {
            val status = envelope.get(KEY_STATUS)
            if (status == null || status.isJsonNull || !status.isJsonPrimitive) return false
            val primitive = status.asJsonPrimitive
            return when {
                primitive.isBoolean -> !primitive.asBoolean
                else -> primitive.asString.equals("error", true) || primitive.asString.equals("fail", true)
            }
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type == ResponseBody::class.java) return null
        if (type == String::class.java) {
            return Converter<ResponseBody, String> { body -> body.use { it.string() } }
        }
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        val wantsTotal = ArrayListWithTotalResultCount::class.java.isAssignableFrom(getRawType(type))
        return Converter<ResponseBody, Any?> { body ->
            val contentType = body.contentType()
            val text = body.use { it.string() }
            val envelope = try {
                envelopeOf(JsonParser.parseString(text))
            } catch (e: Exception) {
                null
            }
            if (envelope == null) {
                delegate.convert(text.toResponseBody(contentType))
            } else {
                if (isErrorStatus(envelope)) {
                    val message = envelope.get(KEY_MESSAGE)
                    throw IOException(
                        if (message != null && message.isJsonPrimitive) message.asString else "api6 request failed"
                    )
                }
                val payload = envelope.get(KEY_RESPONSE)
                if (payload == null || payload.isJsonNull) {
                    null
                } else {
                    val result = delegate.convert(payload.toString().toResponseBody(contentType))
                    if (wantsTotal && result is ArrayListWithTotalResultCount<*>) {
                        val total = envelope.get(KEY_TOTAL_RESULTS)
                        result.totalNumberOfResults =
                            if (total != null && total.isJsonPrimitive) total.asInt else result.size
                    }
                    result
                }
            }
        }
    }
}
