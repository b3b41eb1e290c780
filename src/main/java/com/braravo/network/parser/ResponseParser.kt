/*
 * Turns an OkHttp response into a T, using the Type given at construction.
 */
package com.braravo.network.parser

import com.braravo.network.exception.ApiException
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import java.lang.reflect.Type

/** Reads the server's envelope {code, msg, data}: code 200 gives data, any other code an ApiException(code, msg). */
class ResponseParser<T>(private val type: Type) {

    @Suppress("UNCHECKED_CAST")
    fun onParse(response: Response): T {
        // Non-2xx HTTP statuses stop here with the status code and reason phrase, before the body
        // is read.
        if (!response.isSuccessful) throw ApiException(response.code, response.message)
        val body = JsonParser.parseString(response.body!!.string()).asJsonObject
        val code = body.get("code").asInt
        val msg = body.get("msg").asString
        if (code != 200) throw ApiException(code, msg)
        val data: Any? = Gson().fromJson(body.get("data"), type)
        // A missing or null data yields msg when T is Any or String, so {code:200, msg:"ok",
        // data:null} read as String returns "ok"; any other type returns null.
        return (data ?: if (type == Any::class.java || type == String::class.java) msg else null) as T
    }
}
