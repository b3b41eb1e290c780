/*
 * Holds the base URL and one shared OkHttpClient. The system property is read once, when the
 * object is first used, and setBaseUrl can change the URL later. init must run before client is
 * read, or the lateinit access throws.
 */
package com.braravo.network

import android.app.Application
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetworkUtil {
    /** Server address; the system property "network.baseUrl" points the app at another server. */
    var baseUrl: String = System.getProperty("network.baseUrl") ?: "http://api.release.example/api"

    lateinit var client: OkHttpClient

    fun init(app: Application) {
        client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
